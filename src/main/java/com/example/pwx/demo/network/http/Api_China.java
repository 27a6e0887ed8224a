/*
 * Returns fixed endpoint strings and is the implementation ApiHttpUrl loads; the speech host
 * delegates to getBaseHost, so changing the base host moves speech requests too.
 */
package com.example.pwx.demo.network.http;

public class Api_China implements ApiInterface {
    @Override
    public String getTextSpeechHost() {
        return getBaseHost();
    }

    @Override
    public String getBaseHost() {
        return "https://api-test.example/";
    }

    @Override
    public String getQuery() {
        return "search/api/dispatchpolicy/conversation";
    }

    @Override
    public String getTextSpeechQuery() {
        return "texttospeech/0.0.1";
    }

}
