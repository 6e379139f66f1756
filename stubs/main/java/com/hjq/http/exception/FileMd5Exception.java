// Stand-in for EasyHttp (not served here): request error subtype.
package com.hjq.http.exception;

public final class FileMd5Exception extends HttpException {

    public FileMd5Exception(String message) {
        super(message);
    }
}
