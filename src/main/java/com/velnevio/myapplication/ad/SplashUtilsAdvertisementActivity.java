/*
 * Full-screen splash activity that hosts a SplashAd in fl_ad and moves on to MainActivity when the
 * ad closes or fails to load. Views are bound in onCreate before init, so the ad gets its
 * container; onStop marks the activity stopped so the next onResume finishes it, and onDestroy
 * releases the ad.
 */
package com.velnevio.myapplication.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.MainActivity;
import com.velnevio.myapplication.tools.AppUtils;

public class SplashUtilsAdvertisementActivity extends AppCompatActivity {

    public SplashAd adController;
    public boolean stopped;

    /**
     * The new-task flag lets this be started from a non-activity context such as the application.
     */
    public static void launch(Context ctx, int adType) {
        ctx.startActivity(
                new Intent(ctx, SplashUtilsAdvertisementActivity.class)
                        .putExtra("type", adType)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Assigned by ButterKnife.bind in onCreate; init must run after that or the ad would get a
     * null container.
     */
    @BindView(R.id.fl_ad) public FrameLayout fl_ad;

    public void init() {
        adController = new SplashAd(this, fl_ad, new SplashAd.SplashCallback() {
            @Override public void onClosed() { proceedToMain(); }
            @Override public void onFail() { proceedToMain(); }
            @Override public void onReady() {}
        });
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @Override public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.setupActivity(this);
        setContentView(R.layout.activity_advertisement);
        ButterKnife.bind(this);
        init();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (adController != null) adController.destroy();
    }

    @Override public void onResume() {
        // Coming back after the activity was stopped (e.g. the ad was opened) closes the splash.
        if (stopped) { finish(); }
        super.onResume();
    }

    @Override public void onStop() {
        super.onStop();
        stopped = true;
    }

    /**
     * Finishing here keeps the splash out of the back stack, so pressing back in MainActivity does
     * not return to it.
     */
    public final void proceedToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
