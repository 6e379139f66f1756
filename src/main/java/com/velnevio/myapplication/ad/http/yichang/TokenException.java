/*
 * Thrown when the server reports that the login token has expired.
 */
package com.velnevio.myapplication.ad.http.yichang;

import com.hjq.http.exception.HttpException;

/**
 * Token 失效异常
 */
public final class TokenException extends HttpException {

    public TokenException(String message) {
        super(message);
    }
}
