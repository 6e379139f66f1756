// Stand-in for the GroMore mediation SDK (not served here): a full-screen interstitial that closes right after it shows.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {

    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        load(callback::onInterstitialFullLoadFail, callback::onInterstitialFullAdLoad, callback::onInterstitialFullCached);
    }

    /** Posts onInterstitialFullShow then onInterstitialFullClosed; an ad shows once. */
    public void showAd(Activity activity) {
        if (!isReady()) {
            post(() -> {
                if (listener != null) listener.onInterstitialFullShowFail(notReady());
            }, 0);
            return;
        }
        ready = false;
        post(() -> {
            if (listener != null) listener.onInterstitialFullShow();
        }, 0);
        // Closed follows show at once in this stub, while the SDK reports closing only when the
        // user dismisses the ad.
        post(() -> {
            if (listener != null) listener.onInterstitialFullClosed();
        }, 0);
    }
}
