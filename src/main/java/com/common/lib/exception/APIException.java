package com.common.lib.exception;

/**
 * An answer the server sent with a failure code; the message is the server's text.
 */
public class APIException extends Exception {

    public APIException(int code, String msg) {
        super(msg);
    }
}
