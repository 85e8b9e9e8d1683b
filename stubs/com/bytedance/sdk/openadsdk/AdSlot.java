/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: an ad request (code id and sizes). */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    final String codeId;

    /** Accepted express view size in dp; 0 when not set. */
    final float expressWidth;

    final float expressHeight;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        expressWidth = builder.expressWidth;
        expressHeight = builder.expressHeight;
    }

    public static class Builder {

        private String codeId;

        private float expressWidth;

        private float expressHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            this.expressWidth = widthDp;
            this.expressHeight = heightDp;
            return this;
        }

        /** Accepted and ignored: the placeholder has no image. */
        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        /** Accepted and ignored: the placeholder has no landing page. */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        /** Accepted and ignored: the placeholder fits any orientation. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** Accepted and ignored: a banner load always gives one ad. */
        public Builder setAdCount(int count) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
