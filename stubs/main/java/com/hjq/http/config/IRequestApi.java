// Stand-in for EasyHttp (not served here): the path part of a request.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestApi {

    @NonNull
    String getApi();
}
