package com.velnevio.myapplication.ad;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Asks the MSA SDK for the device ids and hands the OAID to the callback. The native library whose
 * name the constructor takes is loaded by GymooApplication, not here.
 */
public class OaidHelper implements IIdentifierListener {

    public static final String TAG = "OaidHelper";

    public interface OaidCallback {
        void onOaidValid(String oaid);
    }

    public final OaidCallback callback;
    public boolean getOaid;

    public OaidHelper(OaidCallback callback, String libName) {
        this.callback = callback;
    }

    /**
     * The SDK answers through onSupport, which may run before this returns.
     */
    public void getDeviceIds(Context context, boolean getOaid, boolean getVaid, boolean getAaid) {
        this.getOaid = getOaid;
        int code = MdidSdkHelper.InitSdk(context, true, this);
        Log.d(TAG, "InitSdk result: " + code);
    }

    /**
     * The callback always hears back: the OAID when it was asked for and the device supports it, an
     * empty string otherwise.
     */
    @Override
    public void onSupport(IdSupplier supplier) {
        String oaid = "";
        if (supplier != null && supplier.isSupported()) {
            if (getOaid && supplier.getOAID() != null) oaid = supplier.getOAID();
        }
        if (callback != null) {
            callback.onOaidValid(oaid);
        }
    }
}
