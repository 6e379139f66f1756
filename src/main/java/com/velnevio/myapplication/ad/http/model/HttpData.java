package com.velnevio.myapplication.ad.http.model;

import okhttp3.Headers;

/**
 * Common wrapper of every server reply: a result code, a message and the payload.
 */
public class HttpData<T> {

    /** Code the server sends when the login token has expired. */
    private static final int CODE_TOKEN_FAILURE = 1001;

    /** 响应头, set after parsing; transient so Gson never writes it into the cache. */
    private transient Headers headers;

    /** 返回码 */
    private int code;
    /** 提示语 */
    private String message;
    /** 数据 */
    private T data;

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * 是否请求成功
     */
    public boolean isRequestSuccess() {
        return code == 200;
    }

    /**
     * 是否 Token 失效
     */
    public boolean isTokenFailure() {
        return code == CODE_TOKEN_FAILURE;
    }
}
