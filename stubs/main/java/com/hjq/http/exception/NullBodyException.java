// Stand-in for EasyHttp (not served here): request error subtype.
package com.hjq.http.exception;

public final class NullBodyException extends HttpException {

    public NullBodyException(String message) {
        super(message);
    }
}
