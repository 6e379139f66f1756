/*
 * Sets up the GroMore mediation SDK once. buildConfig makes the app config, and initIfNeeded
 * passes it to init and then calls startUp, guarded by a static flag.
 */
package com.velnevio.myapplication.ad;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class AdSdkInit {

    /**
     * Set only after both init and startUp have returned; while it is true, later initIfNeeded
     * calls do nothing.
     */
    public static boolean initialized = false;

    public static GMAdConfig buildConfig(Context context) {
        return new GMAdConfig.Builder()
                .setAppId("YOUR_APP_ID")  // 替换为你的Gromore AppID
                .setAppName("违章") // 替换为你的应用名称
                .setDebug(false) // 生产环境应关闭Debug模式
                .build();
    }

    public static void initIfNeeded(@NonNull Context context) {
        if (!initialized) {
            GMAdConfig config = buildConfig(context);
            GMMediationAdSdk.init(context, config);
            GMMediationAdSdk.startUp();
            initialized = true;
        }
    }

    /**
     * Delegates to initIfNeeded, so every call after the first does nothing.
     */
    public static void init(Context context) {
        initIfNeeded(context);
    }
}
