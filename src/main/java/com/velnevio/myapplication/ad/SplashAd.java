/*
 * Loads a full-screen GroMore splash ad into the given container as soon as it is constructed, and
 * shows it the moment loading succeeds. Load outcomes arrive on loadCallback and display events on
 * adListener. Both turn into onReady, onFail or onClosed on the caller's SplashCallback, each
 * guarded against a null callback. Show and click events also report to AdReporter, and destroy
 * releases the ad.
 */
package com.velnevio.myapplication.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.velnevio.myapplication.ad.http.util.AdReporter;

/**
 * 开屏广告管理类
 */
public class SplashAd {

    public final String tag;
    public Activity activity;
    public String slotId;
    public ViewGroup container;
    public SplashCallback callback;

    // GroMore 融合SDK核心组件
    public GMSplashAd splashAd;
    public GMSplashAdListener adListener;
    public GMSplashAdLoadCallback loadCallback;

    public interface SplashCallback {
        void onReady();
        void onClosed();
        void onFail();
    }

    /**
     * 构造函数
     */
    public SplashAd(Activity activity, ViewGroup container, SplashCallback callback) {
        this.container = container;
        this.activity = activity;
        this.callback = callback;
        // The log tag is per activity class, though the listeners below log under their own fixed
        // tags.
        this.tag = "gomore_kaiping" + activity.getClass().getName();
        this.slotId = AdIds.getSplashAdId();

        // The listeners must be built before loadAd, which hands both of them to the SDK.
        createListeners();
        // Loading begins in the constructor, so constructing the object is enough to start the
        // splash.
        loadAd();
    }

    public final void createListeners() {
        loadCallback = new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.e("111111","load splash ad error : " + adError.code + ", " + adError.message);
                if (callback != null) {
                    callback.onFail();
                }
            }
            @Override
            public void onSplashAdLoadSuccess() {
                Log.e("11111",  "load splash ad success ");
                // 展示开屏广告
                splashAd.showAd(container);
                if (callback != null) {
                    callback.onReady();
                }
            }
            // A timeout is reported as a failure, so the splash moves on.
            @Override
            public void onAdLoadTimeout() {
                if (callback != null) {
                    callback.onFail();
                }
            }
        };
        adListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Log.d("11111", "onAdClicked");
                // The click report passes 4 first and the default priority second, the reverse of
                // the argument order in the show report.
                AdReporter.reportAd(4, AdReporter.defaultPriority, "");
            }
            @Override
            public void onAdDismiss() {
                Log.d("111", "onAdDismiss");
                // Dismiss and skip both map to onClosed.
                if (callback != null) {
                    callback.onClosed();
                }
            }

            @Override
            public void onAdShow() {
                Log.d("1111", "onAdShow");
                // With no ECPM info, no show report is made.
                GMAdEcpmInfo adEcpmInfo = splashAd.getShowEcpm();
                if (adEcpmInfo == null) {
                    return;
                }
                AdReporter.reportAd(AdReporter.defaultPriority, 1, adEcpmInfo.getPreEcpm());
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d("111", "onAdShowFail");
                // An ad that cannot be shown ends the splash as a failed load does.
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onAdSkip() {
                Log.d("111", "onAdSkip");
                if (callback != null) {
                    callback.onClosed();
                }
            }
        };
    }


    /**
     * 加载开屏广告
     */
    public void loadAd() {
        // Each load makes a new GMSplashAd, and the display listener is attached before the load
        // begins.
        splashAd = new GMSplashAd(activity, slotId);
        // 设置广告回调
        splashAd.setAdSplashListener(adListener);
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(ScreenSize.getScreenWidth(), ScreenSize.getScreenHeight())
                .build();
        GMNetworkRequestInfo networkRequestInfo = AdRequestFactory.createRequestInfo();
        splashAd.loadAd(adSlot, networkRequestInfo, loadCallback);
    }

    /**
     * 销毁广告资源
     */
    public void destroy() {
        // The null check makes every destroy call after the first do nothing.
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

}
