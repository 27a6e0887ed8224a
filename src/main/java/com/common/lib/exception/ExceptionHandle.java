package com.common.lib.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Maps any error of a request to a ResponseThrowable. Transport and parse failures get no
 * message, so the caller shows its own text; any other error, a server failure (APIException)
 * among them, keeps its message.
 */
public class ExceptionHandle {

    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException || e instanceof JsonParseException || e instanceof JSONException
                || e instanceof IOException) {
            return new ResponseThrowable(e, null);
        }
        return new ResponseThrowable(e, e.getMessage());
    }

    public static class ResponseThrowable extends Exception {
        public String message;

        public ResponseThrowable(Throwable throwable, String message) {
            super(message, throwable);
            this.message = message;
        }
    }
}
