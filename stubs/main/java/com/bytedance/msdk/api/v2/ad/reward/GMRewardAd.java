// Stand-in for the GroMore mediation SDK (not served here): a reward video that rewards and closes right after it shows.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {

    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** The stand-in never offers a second play. */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        load(callback::onRewardVideoLoadFail, callback::onRewardVideoAdLoad, callback::onRewardVideoCached);
    }

    /** Posts onRewardedAdShow, onRewardVerify, then onRewardedAdClosed; an ad shows once. */
    public void showRewardAd(Activity activity) {
        if (!isReady()) {
            post(() -> {
                if (listener != null) listener.onRewardedAdShowFail(notReady());
            }, 0);
            return;
        }
        ready = false;
        post(() -> {
            if (listener != null) listener.onRewardedAdShow();
        }, 0);
        post(() -> {
            if (listener != null) listener.onRewardVerify(new RewardItem());
        }, 0);
        post(() -> {
            if (listener != null) listener.onRewardedAdClosed();
        }, 0);
    }
}
