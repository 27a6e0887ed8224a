package com.common.lib.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Maps any error of a request to a ResponseThrowable. A server failure (APIException) keeps the
 * server's code and message; transport and parse failures get a code and no message, so the
 * caller shows its own text; any other error keeps its message.
 */
public class ExceptionHandle {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1004;

    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof APIException) {
            return new ResponseThrowable(e, ((APIException) e).getCode(), e.getMessage());
        }
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, HTTP_ERROR, null);
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ResponseThrowable(e, PARSE_ERROR, null);
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, null);
        }
        if (e instanceof IOException) {
            return new ResponseThrowable(e, NETWORK_ERROR, null);
        }
        return new ResponseThrowable(e, UNKNOWN, e.getMessage());
    }

    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code, String message) {
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }
}
