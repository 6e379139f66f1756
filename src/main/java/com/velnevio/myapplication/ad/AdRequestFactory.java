/*
 * Builds the Pangle network request info that SplashAd.loadAd passes to GroMore with each splash
 * load.
 */
package com.velnevio.myapplication.ad;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class AdRequestFactory {

    /**
     * 创建网络请求信息（传递给Gromore SDK）
     */
    public static GMNetworkRequestInfo createRequestInfo() {
        // A new object is made on every call from the same fixed app and slot identifiers.
        return new PangleNetworkRequestInfo("YOUR_APP_ID", "YOUR_PANGLE_SLOT_ID"); // Pangle广告位
    }
}
