// Stand-in for EasyHttp (not served here): the host every api path is appended to, and its cache mode.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.CacheMode;

public interface IRequestServer {

    @NonNull
    String getHost();

    @NonNull
    CacheMode getCacheMode();
}
