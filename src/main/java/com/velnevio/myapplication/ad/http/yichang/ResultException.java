package com.velnevio.myapplication.ad.http.yichang;

import androidx.annotation.NonNull;

import com.hjq.http.exception.HttpException;
import com.velnevio.myapplication.ad.http.model.HttpData;

/**
 * 返回结果异常: the server answered but its code was not a success. Carries the parsed reply.
 */
public final class ResultException extends HttpException {

    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    @NonNull
    public HttpData<?> getHttpData() {
        return mData;
    }
}
