/*
 * Loads a full-screen interstitial for one activity and shows it as soon as the SDK reports it
 * cached, retrying failed loads. The constructor picks the slot id and either loads at once or
 * registers configCallback to load when the mediation config arrives. Every load first releases
 * the previous ad, which also unregisters configCallback, so a config arriving later cannot start
 * a second load. showPending marks an ad as ready to show and is consumed by showInterstitialAd,
 * whose listener dismisses the loading dialog and reports the ad's eCPM.
 */
package com.velnevio.myapplication.ad;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import com.velnevio.myapplication.ad.dialog.LoadingDialog;
import com.velnevio.myapplication.ad.http.util.AdReporter;

/**
 * Wraps Pangle GroMore full-screen interstitial ad with per-activity callbacks and lifecycle.
 */
public class InterstitialAdManager {

    public String adSlotId;
    public Activity activity;
    public GMInterstitialFullAd interstitialAd;

    /**
     * Set by the loaded and cached callbacks, cleared on load failure and after showAd, so each
     * loaded ad is shown at most once.
     */
    public boolean showPending;
    public LoadingDialog loadingDialog;
    public final String logTag;
    /**
     * Counts failed loads for this manager; nothing in this class resets it, so the retry limit
     * covers the manager's whole lifetime.
     */
    public int retryCount;
    /**
     * When true the cached callback shows the ad immediately; loadWhenConfigReady sets it before
     * each load.
     */
    public boolean shouldShowOnCache;

    /**
     * Kept in a field so destroyInterstitial can unregister the same instance that
     * loadWhenConfigReady registered.
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadInterstitialAd();
        }
    };

    public InterstitialAdManager(Activity activity, int type) {
        this.activity = activity;
        this.logTag = "gomore_chapin" + activity.getClass().getName();
        // Types 0, 1 and 2 all use the same interstitial id; any other type leaves adSlotId null.
        if (type == 0) {
            adSlotId = AdIds.getInterstitialAdId();
        } else if (type == 1) {
            adSlotId = AdIds.getInterstitialAdId();
        } else if (type == 2) {
            adSlotId = AdIds.getInterstitialAdId();
        }
        loadWhenConfigReady();
    }

    public final void loadWhenConfigReady() {
        showPending = false;
        shouldShowOnCache = true;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadInterstitialAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public final void loadInterstitialAd() {
        // Each call, including each retry, builds a fresh GMInterstitialFullAd for the same slot;
        // the ad of an earlier attempt is released first.
        destroyInterstitial();
        interstitialAd = new GMInterstitialFullAd(activity, adSlotId);
        GMAdSlotInterstitialFull adSlotInterstitialFull = new GMAdSlotInterstitialFull.Builder()
                .setImageAdSize(600, 600)
                .setUserID("user123")
                .setOrientation(1)
                .build();

        // Read from the app's stored flags, defaulting to false when the key is absent.
        boolean forceLoadAd = CommonData.getAdFlag("ForceloadAD_bool", false);
        // The loading dialog is shown only under this flag and is dismissed when the ad starts
        // showing or the load fails.
        if (forceLoadAd) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.show();
        }

        interstitialAd.loadAd(adSlotInterstitialFull, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                Log.e(logTag, "load interaction ad success ! ");
                // A successful load only marks the ad as pending; showing waits for the cached
                // callback.
                showPending = true;
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                Log.e(logTag, "load interaction ad error : " + adError.code + ", " + adError.message);
                showPending = false;
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                // Retries while the incremented count is below 4: failures one to three each
                // trigger a new load and the fourth stops, giving at most four attempts in total.
                retryCount++;
                if (retryCount < 4) loadInterstitialAd();
            }

            @Override
            public void onInterstitialFullCached() {
                Log.d(logTag, "onFullVideoCached....缓存成功！");
                showPending = true;
                if (shouldShowOnCache) showInterstitialAd();
            }
        });
    }

    public void destroyInterstitial() {
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
            this.interstitialAd = null;
        }
    }

    /**
     * Does nothing unless a load has completed and the SDK reports the ad ready; no message is
     * shown in that case.
     */
    public final void showInterstitialAd() {
        if (showPending) {
            if (interstitialAd != null && interstitialAd.isReady()) {
                // The listener is attached just before showAd, so show, click and close events are
                // only handled for ads shown through this method.
                interstitialAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                    @Override
                    public void onInterstitialFullShow() {
                        Log.d(logTag, "onInterstitialFullShow");
                        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                        GMAdEcpmInfo adEcpmInfo = interstitialAd.getShowEcpm();
                        // Without eCPM info from the SDK the impression is not reported.
                        if (adEcpmInfo == null) return;
                        AdReporter.reportAd(AdReporter.defaultPriority,
                                2,
                                adEcpmInfo.getPreEcpm());
                    }

                    @Override
                    public void onInterstitialFullShowFail(@NonNull AdError adError) {
                        Log.d(logTag, "onInterstitialFullShowFail");
                    }

                    @Override
                    public void onInterstitialFullClick() {
                        Log.d(logTag, "onInterstitialFullClick");
                        AdReporter.reportAd(3,
                                AdReporter.defaultPriority, "");
                    }

                    @Override
                    public void onInterstitialFullClosed() {
                        Log.d(logTag, "onInterstitialFullClosed");
                    }

                    @Override
                    public void onAdOpened() {
                        Log.d(logTag, "onAdOpened");
                    }

                    @Override
                    public void onAdLeftApplication() {
                        Log.d(logTag, "onAdLeftApplication");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(logTag, "onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.d(logTag, "onVideoError");
                    }

                    @Override
                    public void onRewardVerify(@NonNull RewardItem rewardItem) {
                        Log.d(logTag, "onRewardVerify");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(logTag, "onSkippedVideo");
                    }
                });
                interstitialAd.showAd(activity);
                // Cleared after showing so a repeated call cannot show the same ad twice.
                showPending = false;
            }
        }
    }
}
