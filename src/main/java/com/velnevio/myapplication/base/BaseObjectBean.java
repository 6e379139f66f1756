package com.velnevio.myapplication.base;

/**
 * Common API answer: code, msg and the typed result.
 */
public class BaseObjectBean<T> {

    public int code;
    public String msg;
    public T result;

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
