/*
 * Requests the common configuration. Its query parameters are written straight into the path
 * returned by getApi, and the class has no fields of its own to send.
 */
package com.velnevio.myapplication.ad.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class SwitchJieKo implements IRequestType, IRequestApi {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "config/getCommonConfig.do?vestId=YOUR_VEST_ID&version=2";
    }

}
