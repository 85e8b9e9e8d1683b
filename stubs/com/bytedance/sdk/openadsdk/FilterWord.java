/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: one dislike reason, possibly with
 * second options under it. */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public final class FilterWord {

    private final String name;

    private final List<FilterWord> options;

    FilterWord(String name, List<FilterWord> options) {
        this.name = name;
        this.options = options;
    }

    public String getName() {
        return name;
    }

    public boolean hasSecondOptions() {
        return options != null && !options.isEmpty();
    }

    /** The second options, or null when there are none. */
    public List<FilterWord> getOptions() {
        return options;
    }
}
