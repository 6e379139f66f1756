package com.velnevio.myapplication.ad.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.d;
import com.hjq.http.config.n;
import com.hjq.http.model.BodyType;

public final class SwitchJieKo implements d, n {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        // Parameters are fixed inside the path string. The class has no fields of its own.
        return "config/getCommonConfig.do?vestId=YOUR_VEST_ID&version=2";
    }

}
