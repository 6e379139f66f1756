// Stand-in for the GroMore mediation SDK (not served here): the splash request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {

    public final int width;
    public final int height;

    private GMAdSlotSplash(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
    }

    public static class Builder {

        private int width;
        private int height;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
