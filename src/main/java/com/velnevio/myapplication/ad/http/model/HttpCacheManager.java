package com.velnevio.myapplication.ad.http.model;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.request.HttpRequest;
import com.tencent.mmkv.MMKV;

/**
 * Keys and storage for cached responses. All entries live in the MMKV instance "http_cache_id".
 */
public final class HttpCacheManager {

    private HttpCacheManager() {
    }

    /**
     * The key is the api path followed by the api object as JSON, so the same path with other
     * parameters gets its own entry.
     */
    public static String generateCacheKey(HttpRequest<?> request) {
        IRequestApi requestApi = request.getRequestApi();
        return requestApi.getApi() + " " + GsonFactory.getSingletonGson().toJson(requestApi);
    }

    public static MMKV getMmkv() {
        return MMKV.mmkvWithID("http_cache_id");
    }
}
