package com.velnevio.myapplication.bean;

/**
 * Error body of a failed HTTP request: {"error": {"message": "..."}}.
 */
public class ErrorResponse {

    public ErrorBean error;

    @Override
    public String toString() {
        return "ErrorResponse{error=" + error + "}";
    }

    public static class ErrorBean {
        public String message;

        @Override
        public String toString() {
            return "{message=" + message + "}";
        }
    }
}
