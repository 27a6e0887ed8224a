/*
 * Offers the same query path as Api_China but repeats the base host as a separate speech-host
 * literal, so changing one host leaves the other unchanged.
 */
package com.example.pwx.demo.network.http;

public class Api_Foreign implements ApiInterface {

    @Override
    public String getBaseHost() {
        return "https://www.petalsearch.com/";
    }


    @Override
    public String getQuery() {
        return "search/api/dispatchpolicy/conversation";
    }

    @Override
    public String getTextSpeechHost() {
        return  "https://www.petalsearch.com/";
    }

    @Override
    public String getTextSpeechQuery() {
        return "texttospeech";
    }

}
