/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: the dislike choices of an ad. */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public final class DislikeInfo {

    private final List<FilterWord> filterWords;

    DislikeInfo(List<FilterWord> filterWords) {
        this.filterWords = filterWords;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    /** Null: the placeholder has no personalization page to point to. */
    public PersonalizationPrompt getPersonalizationPrompt() {
        return null;
    }
}
