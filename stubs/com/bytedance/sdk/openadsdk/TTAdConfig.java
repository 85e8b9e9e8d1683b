/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: the SDK config, keeping the app id
 * and the data string; the other settings tune parts of the real service the placeholder has not. */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    private final String appId;

    volatile String data;

    private TTAdConfig(String appId, String data) {
        this.appId = appId;
        this.data = data;
    }

    public String getAppId() {
        return appId;
    }

    /** The data string pushed by the app (its personalization setting), or null. */
    public String getData() {
        return data;
    }

    public static class Builder {

        private String appId;

        private String data;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /** Accepted and ignored: the placeholder downloads nothing. */
        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        /** Accepted and ignored: the placeholder plays no video. */
        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        /** Accepted and ignored: the placeholder posts no notifications. */
        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        /** Accepted and ignored. */
        public Builder debug(boolean debug) {
            return this;
        }

        /** Accepted and ignored: the placeholder runs in the caller's process. */
        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId, data);
        }
    }
}
