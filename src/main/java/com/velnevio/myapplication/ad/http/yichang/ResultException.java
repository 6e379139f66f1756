package com.velnevio.myapplication.ad.http.yichang;

import com.hjq.http.exception.HttpException;
import com.velnevio.myapplication.ad.http.model.HttpData;

/**
 * 返回结果异常: the server answered but its code was not a success.
 */
public final class ResultException extends HttpException {

    public ResultException(String message, HttpData<?> data) {
        super(message);
    }
}
