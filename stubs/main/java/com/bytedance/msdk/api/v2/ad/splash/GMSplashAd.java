// Stand-in for the GroMore mediation SDK (not served here): a splash that shows a labelled placeholder and dismisses itself after 3 s.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {

    public static final long SHOW_MILLIS = 3000;

    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo networkRequestInfo, GMSplashAdLoadCallback callback) {
        load(callback::onSplashAdLoadFail, callback::onSplashAdLoadSuccess);
    }

    /** Adds the placeholder to the container, posts onAdShow, and onAdDismiss 3 s later. */
    public void showAd(ViewGroup container) {
        if (!isReady() || container == null) {
            post(() -> {
                if (listener != null) listener.onAdShowFail(notReady());
            }, 0);
            return;
        }
        ready = false;
        container.addView(placeholder(() -> {
            if (listener != null) listener.onAdClicked();
        }), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        post(() -> {
            if (listener != null) listener.onAdShow();
        }, 0);
        post(() -> {
            if (listener != null) listener.onAdDismiss();
        }, SHOW_MILLIS);
    }
}
