/*
 * Loads and shows one GroMore rewarded video for an activity. The constructor builds the
 * listeners, and resetState then starts a load, either at once when the SDK config is ready or
 * later from a registered config callback. loadAd creates a new GMRewardAd and loads it with
 * loadCallback. When the video is cached and autoShow is set, showAd attaches rewardListener and
 * plays it. The shared rewardLoaded flag gates showAd, and destroy unregisters the config callback
 * and releases the ad.
 */
package com.velnevio.myapplication.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.velnevio.myapplication.ad.http.util.AdReporter;

/**
 * 激励视频广告管理类
 */
public class RewardVideoAd {

    /**
     * The log tag is built per activity class, so logs from different screens can be told apart.
     */
    public final String tag;
    public Activity activity;
    public String slotId;
    public RewardCallback callback;

    // GroMore 融合SDK核心组件
    public GMRewardAd rewardAd;

    // 状态管理
    public boolean autoShow;
    /**
     * True from a load or cache success until the next show or load failure; showAd refuses to
     * play while it is false.
     */
    public boolean rewardLoaded;

    /**
     * These listeners are made once in createListeners and reused for every load and show.
     */
    public GMRewardedAdListener rewardListener;
    public GMRewardedAdLoadCallback loadCallback;
    /**
     * Kept so destroy can unregister it; it stays null when the config was already loaded at the
     * first load.
     */
    public GMSettingConfigCallback configCallback;

    /**
     * Events go back to the caller: onReady when a load starts, onFail on a load failure and also
     * from onRewardVideoCached, and onClosed when the ad closes.
     */
    public interface RewardCallback {
        void onReady();
        void onClosed();
        void onFail();
    }

    public RewardVideoAd(Activity activity, int placementId, RewardCallback callback) {
        this.callback = callback;
        this.activity = activity;
        this.tag = "gomore_jili" + activity.getClass().getName();
        // Only placementId 0 picks the reward slot; any other value leaves slotId unset.
        if (placementId == 0) {
            this.slotId = AdIds.getRewardAdId();
        }
        // Because init runs in the constructor, creating the object starts a load right away.
        init();
    }

    /**
     * The listeners must exist before resetState, because the load it starts may call loadAd at
     * once, and loadAd passes loadCallback.
     */
    public final void init() {
        createListeners();
        resetState();
    }

    /**
     * 重置状态
     */
    public final void resetState() {
        rewardLoaded = false;
        // With autoShow true, the video plays as soon as onRewardVideoCached fires, with no
        // further call from the caller.
        autoShow = true;
        loadWhenConfigReady();
    }

    /**
     * 创建回调监听器
     */
    public final void createListeners() {
        loadCallback = new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                rewardLoaded = true;
                Log.e(tag, "load RewardVideo ad success !");
            }
            @Override
            public void onRewardVideoCached() {
                rewardLoaded = true;
                callback.onFail();
                Log.d(tag, "onRewardVideoCached....缓存成功");
                if (autoShow) {
                    showAd();
                }
            }
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                rewardLoaded = false;
                Log.e(tag, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                callback.onFail();
            }
        };
        rewardListener = new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                Log.d(tag, "onRewardClick");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.d(tag, "onRewardVerify");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(tag, "onRewardedAdClosed");
                callback.onClosed();
            }

            @Override
            public void onRewardedAdShow() {
                Log.d(tag, "onRewardedAdShow");
                // getShowEcpm may return null; in that case nothing is reported.
                GMAdEcpmInfo adEcpmInfo = rewardAd.getShowEcpm();
                if (adEcpmInfo == null) {
                    return;
                }
                // Reports the shown ad's pre-ECPM with 3 as the second argument; SplashAd makes
                // the same call with 1.
                AdReporter.reportAd(AdReporter.defaultPriority, 3, adEcpmInfo.getPreEcpm());
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // A null error is ignored, so the log line never dereferences null.
                if (adError == null) {
                    return;
                }
                Log.d(tag, "onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message);
            }

            @Override
            public void onSkippedVideo() {
                Log.d(tag, "onSkippedVideo");
            }

            @Override
            public void onVideoComplete() {
                Log.d(tag, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(tag, "onVideoError");
            }
        };
    }

    /**
     * 加载激励视频广告
     */
    public final void loadAd() {
        // onReady is sent when the load request starts, before any result arrives.
        callback.onReady();
        rewardAd = new GMRewardAd(activity, slotId);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                    .setUserID("user123") // 用户唯一标识
                    .setOrientation(1) // 视频播放方向：竖屏
                    .build();
        rewardAd.loadAd(adSlot, loadCallback);
    }

    /**
     * 加载激励视频广告
     */
    public final void loadWhenConfigReady() {
        // 检查SDK配置是否加载完成
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            // 设置配置加载完成回调
            configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadAd();
                }
            };
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * 销毁广告资源
     */
    public void destroy() {
        // Unregistering first means a config that loads later cannot start a new load on this
        // object.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        if (rewardAd != null) {
            rewardAd.destroy();
            // Setting the field to null makes showAd's null check reject any later show.
            rewardAd = null;
        }
    }

    /**
     * 展示激励视频广告
     */
    public final void showAd() {
        // Three gates: the ad must be marked loaded, the ad object must exist, and the SDK must
        // report it ready. If any check fails, the method returns silently.
        if (!rewardLoaded || rewardAd == null || !rewardAd.isReady()) {
            return;
        }
        // The listener is attached only at show time, so show events reach rewardListener from
        // this point on.
        rewardAd.setRewardAdListener(rewardListener);
        // 设置再玩一次监听器
        rewardAd.setRewardPlayAgainListener(PlayAgainListenerFactory.create());

        // 展示广告
        rewardAd.showRewardAd(activity);
        // Cleared after showing so the same ad cannot be shown again without a new load.
        rewardLoaded = false;
    }
}
