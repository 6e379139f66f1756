// Stand-in for the MSA OAID SDK (not served here): answers synchronously as a phone with ad tracking limited.
package com.bun.miitmdid.core;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {

    /** Returned when the listener was answered before InitSdk returns. */
    public static final int INIT_INFO_RESULT_OK = 1008610;
    /** The OAID a phone gives when the user limits ad tracking. */
    public static final String LIMITED_OAID = "00000000-0000-0000-0000-000000000000";

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (isLogOn) {
            Log.d("MdidSdkHelper", "InitSdk");
        }
        if (listener != null) {
            listener.onSupport(new IdSupplier() {
                @Override public boolean isSupported() { return true; }

                @Override public String getOAID() { return LIMITED_OAID; }
            });
        }
        return INIT_INFO_RESULT_OK;
    }
}
