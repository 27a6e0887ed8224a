package com.common.lib.exception;

/**
 * An answer the server sent with a failure code; the message is the server's text.
 */
public class APIException extends Exception {
    private final int code;

    public APIException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
