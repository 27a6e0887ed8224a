/*
 * Sends each analytics event to three backends in turn: HiAnalyticsUtil with a LinkedHashMap,
 * Umeng's MobclickAgent, and AgcConnectUtil with a Bundle under an id that starts with "AGC_".
 * Every HiAnalytics map and AGC bundle carries app_version from AppUtil.getVersion(..., "name").
 * The failure, turns and search-type events pick a different Umeng id when CommonConfig.IS_RELEASE
 * is true (2101, 1101, 3101 instead of 2001, 1001, 3001). Their HiAnalytics and AGC ids do not
 * change. Numbers become strings by concatenation with "".
 */
package com.example.pwx.demo.utl;

import android.content.Context;
import android.os.Bundle;

import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

public class AnalyticsDataReportUtil {

    /**
     * 响应失败统计
     */
    public static void reportResponseFail(long startTime,String query,String error) {
        LinkedHashMap <String,String> map = new LinkedHashMap();
        map.put("response_type","fail");
        // Elapsed time is computed separately here and for the bundle, so the two reported values
        // can differ by a few milliseconds.
        map.put("response_use_time",(System.currentTimeMillis() - startTime) + "");
        map.put("response_use_query",query);
        map.put("response_eorror",error);
        map.put("app_version",AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
        HiAnalyticsUtil.reportEvent("2001",map);

        // Umeng gets only the event id with the label "error"; the query and the error text go
        // only to HiAnalytics and AGC.
        MobclickAgent.onEvent(SpeechInteractionApplication.getContext(),
                CommonConfig.IS_RELEASE ? "2101"
                        : "2001", "error");

        Bundle bundle = new Bundle();
        bundle.putString("response_type","fail");
        bundle.putString("response_use_time",(System.currentTimeMillis() - startTime) + "");
        bundle.putString("response_use_query",query);
        bundle.putString("response_eorror",error);
        bundle.putString("app_version",AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
        AgcConnectUtil.reportEvent("AGC_2001",bundle);
    }

    /**
     * 停留时长
     */
    public static void reportStayTime(long startTime,Context context,boolean open){

        LinkedHashMap <String,String> map = new LinkedHashMap();
        // open=true marks a launch and sends app_open without stay_time; false marks leaving and
        // sends stay_time, e.g. a startTime 5000 ms ago gives "5000".
        if (!open) {
            map.put("stay_time", (System.currentTimeMillis() - startTime) + "");
        }
        map.put("app_version",AppUtil.getVersion(context, "name"));
        if (open){
            map.put("app_open","fromIcon");
        }
        // This event and reportTurns share the ids 1001 and AGC_1001 and differ only in their
        // keys.
        HiAnalyticsUtil.reportEvent("1001",map);
        // The Umeng id here stays "1001" in every build, and the call uses the application
        // context, not the context passed in.
        MobclickAgent.onEvent(SpeechInteractionApplication.getContext(),
                "1001",map);

        Bundle bundle = new Bundle();
        if (!open) {
            bundle.putString("stay_time",(System.currentTimeMillis() - startTime)+"");
        }
        bundle.putString("app_version",AppUtil.getVersion(context, "name"));
        if (open){
            bundle.putString("app_open","fromIcon");
        }
        AgcConnectUtil.reportEvent("AGC_1001",bundle);
    }

    /**
     * 多轮数
     */
    public static void reportTurns(Context context, int turnCount, int turnInputCount){

        LinkedHashMap <String,String> map = new LinkedHashMap();
        map.put("turn_count", turnCount+"");
        // The total is the sum of both counts, e.g. 3 and 2 give "5".
        map.put("turn_total_count",(turnCount + turnInputCount)+"");
        map.put("turnInput_count", turnInputCount+"");
        map.put("app_version",AppUtil.getVersion(context, "name"));
        HiAnalyticsUtil.reportEvent("1001",map);
        MobclickAgent.onEvent(context, CommonConfig.IS_RELEASE ? "1101"
                : "1001", map);

        Bundle bundle = new Bundle();
        bundle.putString("turn_count", turnCount+"");
        bundle.putString("turn_total_count",(turnCount + turnInputCount)+"");
        bundle.putString("turnInput_count", turnInputCount+"");
        bundle.putString("app_version",AppUtil.getVersion(context, "name"));
        AgcConnectUtil.reportEvent("AGC_1001",bundle);
    }

    /**
     * 输入方式及内容上报
     */
    public static void reportEnventSearchType(Context context,String inputContent,
            String inputSource,String contentType) {
        LinkedHashMap<String,String> hiMap = new LinkedHashMap();
        // The Umeng map keeps only input_source and app_version; the typed content and its type go
        // only to HiAnalytics and AGC.
        LinkedHashMap<String ,String> umMap = new LinkedHashMap();
        hiMap.put("input_source",inputSource);
        hiMap.put("input_content",inputContent);
        hiMap.put("content_type",contentType);
        hiMap.put("app_version",AppUtil.getVersion(context, "name"));
        HiAnalyticsUtil.reportEvent("3001", hiMap);

        umMap.put("input_source",inputSource);
        umMap.put("app_version",AppUtil.getVersion(context, "name"));
        MobclickAgent.onEvent(context,
                CommonConfig.IS_RELEASE ? "3101"
                        : "3001",umMap);

        Bundle bundle = new Bundle();
        bundle.putString("input_source",inputSource);
        bundle.putString("input_content",inputContent);
        bundle.putString("content_type",contentType);
        bundle.putString("app_version",AppUtil.getVersion(context, "name"));

        AgcConnectUtil.reportEvent("AGC_3001",bundle);
    }

    /**
     *热词展示点击上报
     */
    public static void reportHotWordShowClick(Context context,String hiKey,String hiValue
            ,String umId,String agcKey){
        // The caller supplies the key, the value, the id used for both HiAnalytics and Umeng, and
        // the AGC id, so one method serves every hot-word show or click event.
        LinkedHashMap<String,String> hiMap = new LinkedHashMap();
        hiMap.put(hiKey,hiValue);
        hiMap.put("app_version",AppUtil.getVersion(context, "name"));
        HiAnalyticsUtil.reportEvent(umId,hiMap);
        MobclickAgent.onEvent(context,umId,hiMap);
        Bundle bundle = new Bundle();
        bundle.putString(hiKey,hiValue);
        bundle.putString("app_version",AppUtil.getVersion(context,"name"));
        AgcConnectUtil.reportEvent(agcKey,bundle);
    }

    /**
     * position must be a valid index into getAnswer().
     * Values are concatenated into strings, so a null is sent as "null".
     */
    public static void reportEnventLink(Context context, BaseResponse baseResponse,int position){
        LinkedHashMap<String,String> hiMap = new LinkedHashMap();
        LinkedHashMap<String,String> umMap = new LinkedHashMap();
        hiMap.put("InterlocutionContent_click_srcid",baseResponse.getSrcid()+"");
        // The answer at position is looked up again for the bundle, so the same index must be
        // valid both times.
        hiMap.put("InterlocutionContent_click_url", baseResponse.getAnswer()
                .get(position).getLink()+"");
        hiMap.put("InterlocutionContent_click_query",baseResponse.getQuery()+"");

        hiMap.put("app_version",AppUtil.getVersion(context, "name"));
        HiAnalyticsUtil.reportEvent("7001",hiMap);

        // Umeng receives only the source id and app_version, not the link or the query.
        umMap.put("InterlocutionContent_click_srcid",baseResponse.getSrcid()+"");
        umMap.put("app_version",AppUtil.getVersion(context, "name"));
        MobclickAgent.onEvent(SpeechInteractionApplication.getContext(),
                "7001",umMap);

        Bundle bundle = new Bundle();
        bundle.putString("InterlocutionContent_click_srcid",baseResponse.getSrcid()+"");
        bundle.putString("InterlocutionContent_click_url",baseResponse.getAnswer()
                .get(position).getLink()+"");
        bundle.putString("InterlocutionContent_click_query",baseResponse.getQuery()+"");
        bundle.putString("app_version",AppUtil.getVersion(context, "name"));

        AgcConnectUtil.reportEvent("AGC_7001",bundle);
    }

    /**
     * 语音识别状态
     */
    public static void reportSpeechRecognitionState(Context context, String state){
        LinkedHashMap<String,String> hiMap = new LinkedHashMap();
        LinkedHashMap<String,String> umMap = new LinkedHashMap();
        // The recognition state is sent under the fixed ids 9001 and AGC_9001 in every build.
        hiMap.put("speech_recognition_state",state);
        hiMap.put("app_version",AppUtil.getVersion(context, "name"));
        HiAnalyticsUtil.reportEvent("9001",hiMap);

        umMap.put("speech_recognition_state",state);
        umMap.put("app_version",AppUtil.getVersion(context, "name"));
        MobclickAgent.onEvent(context,
                "9001",umMap);

        Bundle bundle = new Bundle();
        bundle.putString("speech_recognition_state",state);
        bundle.putString("app_version",AppUtil.getVersion(context, "name"));

        AgcConnectUtil.reportEvent("AGC_9001",bundle);
    }
}
