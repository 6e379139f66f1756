// Stand-in for the GroMore mediation SDK (not served here): SDK state and config callbacks; no network.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {

    /** Set only by tests: while true every ad load fails with an AdError. */
    public static boolean failLoads;

    private static boolean started;
    // Callbacks registered before startUp; the same instance is kept once.
    private static final List<GMSettingConfigCallback> pending = new ArrayList<>();

    public static synchronized void init(Context context, GMAdConfig config) {
    }

    /** Marks the config loaded and posts every waiting callback to the main thread. */
    public static synchronized void startUp() {
        started = true;
        for (GMSettingConfigCallback callback : pending) {
            post(callback);
        }
        pending.clear();
    }

    public static synchronized boolean configLoadSuccess() {
        return started;
    }

    /** Runs configLoad on the main thread once started; still posted if already started. */
    public static synchronized void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        if (started) {
            post(callback);
        } else if (!pending.contains(callback)) {
            pending.add(callback);
        }
    }

    /** Drops a callback that has not run yet; null or an unknown callback is ignored. */
    public static synchronized void unregisterConfigCallback(GMSettingConfigCallback callback) {
        pending.remove(callback);
    }

    private static void post(GMSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::configLoad);
    }
}
