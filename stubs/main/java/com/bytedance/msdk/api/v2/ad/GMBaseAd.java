// Stand-in for the GroMore mediation SDK (not served here): shared plumbing of the ad classes (main-thread callbacks, ready state, placeholder view).
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.function.Consumer;

public abstract class GMBaseAd {

    public static final int ERROR_NO_AD = 20005;
    public static final int ERROR_NOT_READY = 40001;

    protected final Activity activity;
    // One handler per ad, so destroy can drop this ad's pending callbacks only.
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected boolean ready;
    protected boolean destroyed;

    protected GMBaseAd(Activity activity) {
        this.activity = activity;
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo("0");
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Runs the task on the main thread after the delay, unless the ad is destroyed first. */
    protected final void post(Runnable task, long delayMillis) {
        handler.postDelayed(() -> {
            if (!destroyed) {
                task.run();
            }
        }, delayMillis);
    }

    /**
     * Posts the load outcome: the ad becomes ready and each loaded callback runs in order, or,
     * while GMMediationAdSdk.failLoads is set, failed gets an AdError.
     */
    protected final void load(Consumer<AdError> failed, Runnable... loaded) {
        ready = false;
        if (GMMediationAdSdk.failLoads) {
            post(() -> failed.accept(new AdError(ERROR_NO_AD, "no ad filled")), 0);
            return;
        }
        post(() -> ready = true, 0);
        for (Runnable callback : loaded) {
            post(callback, 0);
        }
    }

    protected static AdError notReady() {
        return new AdError(ERROR_NOT_READY, "ad not ready");
    }

    /** A plain labelled view standing in for the ad creative; a tap runs onClick. */
    protected final View placeholder(Runnable onClick) {
        TextView view = new TextView(activity);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> {
            if (!destroyed) {
                onClick.run();
            }
        });
        return view;
    }
}
