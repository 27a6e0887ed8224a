package com.example.speechrcdrcg.Http;

/**
 * The answer of one upload: the response body, or why there is none.
 */
public interface IHttpCallbackListener {
    void onSuccessCallBack(String response);

    void onFailureCallBack(Throwable error);
}
