package com.velnevio.myapplication.ad.http.yuming;

import androidx.annotation.NonNull;

import com.hjq.http.config.m;
import com.hjq.http.model.CacheMode;

// 资源域名
public class ResourceApiConfig implements m {

    /**
     * Fixed base address for resource requests; changing it moves every request that uses this
     * config.
     */
    @NonNull
    @Override
    public String getHost() {
        return "http://api-host.example/resource-api/api/";
    }


    @NonNull
    @Override
    public CacheMode getCacheMode() {
        // 缓存策略
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

}
