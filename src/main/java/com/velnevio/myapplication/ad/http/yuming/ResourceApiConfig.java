package com.velnevio.myapplication.ad.http.yuming;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;
import com.velnevio.myapplication.GymooApplication;

// 资源域名
public class ResourceApiConfig implements IRequestServer {

    /**
     * Base address for resource requests, read from the webUrlV2 setting (assets/configs.properties).
     */
    @NonNull
    @Override
    public String getHost() {
        return GymooApplication.Companion.getWebUrlV2();
    }


    @NonNull
    @Override
    public CacheMode getCacheMode() {
        // 缓存策略
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

}
