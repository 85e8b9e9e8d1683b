/* Stand-in for the pickmedialib media item, which no registry serves: one picked file. */
package com.quexin.pickmedialib;

public class MediaItem {

    private final String path;

    MediaItem(String path) {
        this.path = path;
    }

    /**
     * The picked file's content uri, as a string.
     */
    public String getPath() {
        return path;
    }
}
