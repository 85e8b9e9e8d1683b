/* Stand-in for the pickmedialib request, which no registry serves: what to pick, how many, and
 * the request code handed back with the result. */
package com.quexin.pickmedialib;

public class MediaPickRequest {

    private String mimeType = "image/*";
    private int maxCount = 1;
    private int requestCode;

    /**
     * Picks images (the default).
     */
    public MediaPickRequest pickImage() {
        mimeType = "image/*";
        return this;
    }

    public MediaPickRequest pickVideo() {
        mimeType = "video/*";
        return this;
    }

    public MediaPickRequest pickAudio() {
        mimeType = "audio/*";
        return this;
    }

    /**
     * The most items to pick (1 by default); over one lets the user pick several.
     */
    public MediaPickRequest setMaxCount(int maxCount) {
        if (maxCount < 1) {
            throw new IllegalArgumentException("maxCount must be at least 1: " + maxCount);
        }
        this.maxCount = maxCount;
        return this;
    }

    /**
     * The code the result carries back, to tell requests apart.
     */
    public MediaPickRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    String getMimeType() {
        return mimeType;
    }

    int getMaxCount() {
        return maxCount;
    }

    int getRequestCode() {
        return requestCode;
    }
}
