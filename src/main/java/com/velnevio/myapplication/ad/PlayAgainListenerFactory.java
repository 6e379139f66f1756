/*
 * Builds the listener that the rewarded ad SDK calls during a play-again round. Every callback
 * only writes a line under the tag below and changes no state, so nothing here can start, end or
 * reward the flow. The main reward listener in RewardVideoAd drives it instead.
 */
package com.velnevio.myapplication.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

/**
 * Builds the reward ad's play-again listener. It only logs; the reward flow is driven by the main
 * listener in RewardVideoAd.
 */
public class PlayAgainListenerFactory {

    /**
     * Log tag shared by every callback, so play-again events can be filtered apart from the main
     * reward listener's lines.
     */
    public static final String TAG = "gomore_jili_again";

    /**
     * Returns a new anonymous listener on each call; the listeners keep no state, so each ad can
     * get its own.
     */
    public static GMRewardedAdListener create() {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.d(TAG, "onRewardVerify");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed");
            }

            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // A null error is skipped without logging, so the log line below never reads code
                // or message from null.
                if (adError == null) {
                    return;
                }
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message);
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "onSkippedVideo");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
            }
        };
    }
}
