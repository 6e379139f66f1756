/*
 * Reads the display size in pixels from the application context's resources; SplashAd uses the
 * width and height as the splash image size.
 */
package com.velnevio.myapplication.ad;

import com.velnevio.myapplication.GymooApplication;

public class ScreenSize {

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        return GymooApplication.Companion.getContext().getResources().getDisplayMetrics().heightPixels;
    }
    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        return GymooApplication.Companion.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
