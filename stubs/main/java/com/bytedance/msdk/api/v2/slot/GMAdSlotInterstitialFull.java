// Stand-in for the GroMore mediation SDK (not served here): the full-screen interstitial request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {

    public final int width;
    public final int height;
    public final String userId;
    public final int orientation;

    private GMAdSlotInterstitialFull(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.userId = builder.userId;
        this.orientation = builder.orientation;
    }

    public static class Builder {

        private int width;
        private int height;
        private String userId;
        private int orientation;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull(this);
        }
    }
}
