// Stand-in for EasyHttp (not served here): request logging through android.util.Log when logging is enabled.
package com.hjq.http;

import android.util.Log;

import com.hjq.http.request.HttpRequest;

public final class EasyLog {

    private static final String TAG = "EasyHttp";

    private EasyLog() {
    }

    public static void printJson(HttpRequest<?> request, String json) {
        printLog(request, json);
    }

    public static void printLog(HttpRequest<?> request, String text) {
        if (EasyConfig.getInstance().isLogEnabled()) {
            Log.d(TAG, text == null ? "null" : text);
        }
    }
}
