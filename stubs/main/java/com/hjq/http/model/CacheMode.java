// Stand-in for EasyHttp (not served here): cache modes; USE_CACHE_AFTER_FAILURE answers from the cache when a request fails.
package com.hjq.http.model;

public enum CacheMode {
    USE_CACHE_AFTER_FAILURE
}
