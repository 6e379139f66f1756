// Stand-in for EasyHttp (not served here): cache modes; only USE_CACHE_AFTER_FAILURE changes behaviour here.
package com.hjq.http.model;

public enum CacheMode {
    DEFAULT,
    USE_CACHE_ONLY,
    USE_CACHE_FIRST,
    USE_CACHE_AFTER_FAILURE
}
