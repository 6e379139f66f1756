/*
 * Static getters return fixed ad slot identifier strings. RewardVideoAd reads the reward slot and
 * SplashAd reads the splash slot, while the interstitial, native and banner getters return the
 * same string.
 */
package com.velnevio.myapplication.ad;

public class AdIds {
    public static String getInterstitialAdId() { return "YOUR_AD_SLOT_ID"; }
    public static String getRewardAdId() { return "YOUR_REWARD_AD_SLOT_ID"; }
    public static String getFeedAdId() {
        return "YOUR_FEED_AD_SLOT_ID";
    }

    public static String getNativeAdId() {
        return "YOUR_AD_SLOT_ID";
    }
    public static String getBannerAdId() {
        return "YOUR_AD_SLOT_ID";
    }

    public static String getSplashAdId() {
        return "YOUR_SPLASH_AD_SLOT_ID";
    }

}
