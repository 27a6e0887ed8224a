package com.example.pwx.demo.network.http;

import com.example.pwx.demo.global.grs.GRSUtil;
import com.example.pwx.demo.utl.TextUtil;

/**
 * 其他公共API
 */
public class ApiHttpUrl {
    public static final String BAIDU_DITU = "http://api.map.baidu.com";//百度定位
    public static final String BASE_URL = "http://203.0.113.10:8001";
    public static final String QUERY_HOT_DATA = "search/api/dispatchpolicy/conversation_skills";
    private static final ApiInterface apiInterface;

    static {
        // This block must stay above the fields that call apiInterface. Static initializers run in
        // textual order, so moved below them those fields would see null.
        apiInterface = new Api_China();
    }

    /**
     * host地址的获取
     */
    public static String HOST = apiInterface.getBaseHost();

    /**
     * 查询接口
     */
    public static final String MAIN_QUERY_INTERFACE = apiInterface.getQuery();


    /**
     * 获取语音合成的host
     */
    public static String HOST_SPEECH = apiInterface.getTextSpeechHost();
    public static final  String TEST_TEXT_SPEECH = "texttospeech/";

    /**
     * 语音合成接口
     */
    public static final String TEXT_SPEECH = apiInterface.getTextSpeechQuery();
    /**
     * Falls back to the fixed render URL when GRSUtil has no explore address. Read on each call, so
     * the address GRS sets later is picked up.
     */
    public static String getVoiceUrl() {
        return TextUtil.isEmptyString(GRSUtil.BASE_URL_EXPLORE)
                ? "https://render-test.example/render_server_hdc/v1.0.0/" : GRSUtil.BASE_URL_EXPLORE;
    }
}
