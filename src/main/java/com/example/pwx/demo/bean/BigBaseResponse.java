package com.example.pwx.demo.bean;

/**
 * A reply whose result is a BaseResponse as JSON text.
 */
public class BigBaseResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
