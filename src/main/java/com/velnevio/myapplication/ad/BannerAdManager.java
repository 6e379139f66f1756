/*
 * Loads a mediated banner ad into a caller-supplied container and shows it, waiting for the
 * mediation SDK's config before the first load. The constructor builds the load callback and
 * banner listener, then either loads at once or registers a config callback that loads later. A
 * successful load sets adLoaded and, while showOnLoad is true, puts the banner view into the
 * container; a failed load empties the container. Closing the ad empties and hides the container
 * and destroys the ad, and destroy unregisters the config callback and releases any live ad.
 */
package com.velnevio.myapplication.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import com.velnevio.myapplication.ad.http.util.AdReporter;

/**
 * Wraps Pangle GroMore banner ad with activity-scoped callbacks and lifecycle.
 */
public class BannerAdManager {

    public Activity activity;
    /**
     * Set only by a successful load and cleared on load failure, on show and on show failure, so
     * showBannerAd accepts each loaded ad at most once.
     */
    public boolean adLoaded;

    public GMBannerAdListener adListener;
    public GMBannerAd bannerAd;
    public String adSlotId;
    public ViewGroup container;

    /**
     * While true, onAdLoaded calls showBannerAd itself, so no separate show call is needed after
     * the constructor.
     */
    public boolean showOnLoad = true;

    public GMBannerAdLoadCallback loadCallback;
    public GMNativeToBannerListener nativeToBannerListener;
    public GMSettingConfigCallback configCallback;

    /**
     * Includes the activity's class name so log lines from managers in different activities can be
     * told apart.
     */
    public final String logTag;

    /**
     * Only type 0 sets adSlotId. Callbacks are built before loading because loadBannerAd
     * hands them to the new ad.
     */
    public BannerAdManager(Activity activity, ViewGroup container, int type) {
        this.container = container;
        this.activity = activity;
        this.logTag = "gomore_banner" + activity.getClass().getName();
        if (type == 0) {
            adSlotId = AdIds.getBannerAdId();
        }
        initCallbacks();
        loadAdWhenReady();
    }

    public final void initCallbacks() {
        loadCallback = new GMBannerAdLoadCallback() {
            @Override public void onAdLoaded() {
                adLoaded = true;
                if (showOnLoad) showBannerAd();
                Log.i(logTag, "banner load success ");
            }

            @Override public void onAdFailedToLoad(AdError error) {
                adLoaded = false;
                // The clearing is posted to the container's message queue so it runs on the UI
                // thread whatever thread reports the failure.
                container.post(() -> container.removeAllViews());
                Log.e(logTag, "load banner ad error : " + error.code + ", " + error.message);
            }
        };


        adListener = new GMBannerAdListener() {
            @Override public void onAdClicked() {
                Log.d(logTag, "onAdClicked");
            }

            @Override public void onAdOpened() {
                Log.d(logTag, "onAdOpened");
            }

            @Override public void onAdLeftApplication() {
                Log.d(logTag, "onAdLeftApplication");
            }

            // Closing hides the container and drops the ad, so a new banner needs another
            // loadBannerAd call.
            @Override public void onAdClosed() {
                Log.d(logTag, "onAdClosed");
                if (container != null) {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
                if (bannerAd != null) {
                    bannerAd.destroy();
                    bannerAd = null;
                }
            }

            @Override public void onAdShow() {
                Log.d(logTag, "onAdShow");
                // Clearing the flag here makes a second showBannerAd for the same ad fall through
                // to the "load first" toast.
                adLoaded = false;
                GMAdEcpmInfo adEcpmInfo = bannerAd.getShowEcpm();
                // Nothing is reported when the SDK has no eCPM info for the shown ad.
                if (adEcpmInfo == null) { return; }
                AdReporter.reportAd(AdReporter.defaultPriority,
                        5,
                        adEcpmInfo.getPreEcpm());
            }

            @Override public void onAdShowFail(AdError adError) {
                Log.d(logTag, "onAdShowFail");
                adLoaded = false;
            }
        };
    }

    /**
     * Any earlier ad is destroyed first, so each manager holds one live banner. The image size is
     * the screen width by two thirds of it, e.g. 1080 wide gives 1080 by 720.
     */
    public final void loadBannerAd() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        bannerAd = new GMBannerAd(activity, adSlotId);
        bannerAd.setAdBannerListener(adListener);
        bannerAd.setNativeToBannerListener(nativeToBannerListener);
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(ScreenSize.getScreenWidth(), ScreenSize.getScreenWidth() * 2 / 3)
                .build();
        bannerAd.loadAd(adSlot, loadCallback);
    }

    /**
     * A load requested before the mediation config is ready is deferred to the config callback.
     * Each deferred call registers its own callback; destroy unregisters the last one.
     */
    public final void loadAdWhenReady() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBannerAd();
        } else {
            configCallback = new GMSettingConfigCallback() {
                @Override public void configLoad() { loadBannerAd(); }
            };
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public void destroy() {
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
            this.bannerAd = null;
        }
    }


    /**
     * The container is made visible and emptied before the readiness check, so an ad that is no
     * longer ready leaves an empty visible container and only a toast.
     */
    public final void showBannerAd() {
        if (adLoaded && bannerAd != null) {
            container.setVisibility(View.VISIBLE);
            container.removeAllViews();
            if (!bannerAd.isReady()) {
                TToast.show(activity, "广告已经无效，建议重新请求");
                return;
            }
            View adView = bannerAd.getBannerView();
            if (adView != null) {
                container.addView(adView);
            } else {
                TToast.show(activity, "请重新加载广告");
            }
        } else {
            TToast.show(activity, "请先加载广告");
        }
    }
}
