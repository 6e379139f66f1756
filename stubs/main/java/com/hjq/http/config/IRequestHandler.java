// Stand-in for EasyHttp (not served here): turns responses into results and errors, and keeps the cache.
package com.hjq.http.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    @NonNull
    Object requestSuccess(@NonNull HttpRequest<?> request, @NonNull Response response,
                          @NonNull Type type) throws Exception;

    @NonNull
    Exception requestFail(@NonNull HttpRequest<?> request, @NonNull Exception e);

    @NonNull
    Exception downloadFail(@NonNull HttpRequest<?> request, @NonNull Exception e);

    @Nullable
    Object readCache(@NonNull HttpRequest<?> request, @NonNull Type type, long cacheTime);

    boolean writeCache(@NonNull HttpRequest<?> request, @NonNull Response response,
                       @NonNull Object result);

    void clearCache();
}
