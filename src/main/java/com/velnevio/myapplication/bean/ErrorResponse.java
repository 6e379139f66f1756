package com.velnevio.myapplication.bean;

/**
 * Error body of a failed HTTP request: {"error": {"message": "..."}}.
 */
public class ErrorResponse {

    public ErrorBean error;

    public ErrorBean getError() {
        return error;
    }

    @Override
    public String toString() {
        return "ErrorResponse{error=" + error + "}";
    }

    public static class ErrorBean {
        public String message;

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "{message=" + message + "}";
        }
    }
}
