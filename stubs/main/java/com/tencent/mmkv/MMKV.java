// Stand-in for MMKV (the served one needs Android native code): each id is a SharedPreferences file, every write committed at once.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public final class MMKV {

    private static Context sContext;

    private final SharedPreferences mPrefs;

    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public boolean encode(String key, boolean value) {
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mPrefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, @Nullable String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    public String decodeString(String key, @Nullable String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public void clearMemoryCache() {
        // Nothing is held beyond what SharedPreferences keeps itself.
    }

    public void clearAll() {
        mPrefs.edit().clear().commit();
    }

    // The SharedPreferences and Editor methods the app calls: every change is written straight
    // away, so commit() has nothing left to do.

    @Nullable
    public String getString(String key, @Nullable String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public MMKV putString(String key, @Nullable String value) {
        encode(key, value);
        return this;
    }

    public boolean commit() {
        return true;
    }
}
