/*
 * Describes the ad-event upload request, a form-encoded request to event/data/upload.do. It pairs
 * fixed identity fields with the eCPM, ad type, priority and OAID that callers supply through the
 * setters before the request is sent.
 */
package com.velnevio.myapplication.ad.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class AdReportApi implements IRequestType, IRequestApi {

    private String vestId = "YOUR_VEST_ID";
    private String productId = "YOUR_PRODUCT_ID";
    private String version = "2";
    private String channel = "vivo";
    private String osType = "android";
    private String eventType = "1";
    private String pkgName = "com.carillegal.lvdanmei";
    /**
     * Until their setters are called, adType and priorityType stay 0 and adEcpm and oaid stay
     * null.
     */
    private String adEcpm;
    private int adType;
    private int priorityType;
    private String oaid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }


    @NonNull
    @Override
    public String getApi() {
        return "event/data/upload.do";
    }

    public void setAdEcpm(String adEcpm) {
        this.adEcpm = adEcpm;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }
}
