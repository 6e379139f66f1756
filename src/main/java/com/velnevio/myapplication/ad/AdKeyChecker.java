/*
 * Tells whether a preference key is one of the ad switch keys, so CommonData.getAdFlag can force
 * those keys off.
 */
package com.velnevio.myapplication.ad;

import android.text.TextUtils;

public class AdKeyChecker {
    /**
     * The key must exactly match one of ten fixed keys, case included; null or empty gives false,
     * and "BannerAD_bool " with a trailing space also gives false.
     */
    public static boolean isAdFlagKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return key.equals("FullScreenAD_bool") || key.equals("fristopen_bool") || key.equals("MainPageWindowA_bool")
                || key.equals("OtherPageWindowB_bool") || key.equals("OtherPageWindowC_bool") || key.equals("BannerAD_bool")
                || key.equals("DoubleAD_bool") || key.equals("RewardA_bool") || key.equals("RewardB_bool") || key.equals("ForceloadAD_bool");
    }
}
