/*
 * Static typed get and put helpers over one MMKV store with the ID "CommonData", which each call
 * looks up by that ID. getAdFlag adds an override on top of the stored boolean for ad switch keys.
 */
package com.velnevio.myapplication.ad;

import com.tencent.mmkv.MMKV;

public class CommonData {

    public static void putBoolean(String key, boolean value) {
        MMKV.mmkvWithID("CommonData").encode(key, value);
    }

    public static void putString(String key, String value) {
        MMKV.mmkvWithID("CommonData").encode(key, value);
    }

    public static void putInt(String key, int value) {
        MMKV.mmkvWithID("CommonData").encode(key, value);
    }
    /**
     * MMKV returns defValue when the key is absent.
     */
    public static int readInt(String key, int defValue) {
        return MMKV.mmkvWithID("CommonData").decodeInt(key, defValue);
    }
    public static String readString(String key, String defValue) {
        return MMKV.mmkvWithID("CommonData").decodeString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return MMKV.mmkvWithID("CommonData").decodeBool(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return readInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return readString(key, defValue);
    }
    public static boolean getAdFlag(String key, boolean defValue) {// is_look_xieyi 为 true 时，广告开关类键一律返回 false
        // Trace: for "BannerAD_bool" with "is_look_xieyi" stored as true, the key check and the
        // inner call are both true, so false is returned without reading "BannerAD_bool". The
        // inner call ends at once because "is_look_xieyi" is not an ad key, so it goes straight to
        // getBoolean.
        return AdKeyChecker.isAdFlagKey(key) && getAdFlag("is_look_xieyi",false) ? false : getBoolean(key, defValue);
    }

}
