// Stand-in for the GroMore mediation SDK (not served here): the banner request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {

    public final int width;
    public final int height;

    private GMAdSlotBanner(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
    }

    public static class Builder {

        private int width;
        private int height;

        /**
         * Ignored here, whereas in the SDK this picks the banner's size.
         */
        public Builder setBannerSize(int bannerSize) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
