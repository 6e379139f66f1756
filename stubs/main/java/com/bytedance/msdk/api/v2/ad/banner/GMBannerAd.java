// Stand-in for the GroMore mediation SDK (not served here): a banner whose view is a labelled placeholder.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {

    private GMBannerAdListener listener;
    private GMAdSlotBanner adSlot;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        this.adSlot = adSlot;
        bannerView = null;
        load(callback::onAdFailedToLoad, callback::onAdLoaded);
    }

    /** The placeholder view, sized as the slot asked; null until loaded. The first call posts onAdShow. */
    public View getBannerView() {
        if (!isReady()) {
            return null;
        }
        if (bannerView == null) {
            bannerView = placeholder(() -> {
                if (listener != null) listener.onAdClicked();
            });
            if (adSlot != null && adSlot.width > 0 && adSlot.height > 0) {
                bannerView.setLayoutParams(new ViewGroup.LayoutParams(adSlot.width, adSlot.height));
            }
            post(() -> {
                if (listener != null) listener.onAdShow();
            }, 0);
        }
        return bannerView;
    }
}
