/* Stand-in for the pickmedialib result, which no registry serves: the picked items and the code of
 * the request they answer. */
package com.quexin.pickmedialib;

import java.util.Collections;
import java.util.List;

public class MediaPickResult {

    private final int requestCode;
    private final List<MediaItem> items;

    MediaPickResult(int requestCode, List<MediaItem> items) {
        this.requestCode = requestCode;
        this.items = Collections.unmodifiableList(items);
    }

    /**
     * Whether the user picked at least one item (false when cancelled).
     */
    public boolean isPicked() {
        return !items.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * The picked items, at most the request's max count; empty when nothing was picked.
     */
    public List<MediaItem> getResultData() {
        return items;
    }
}
