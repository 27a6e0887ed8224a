/*
 * Static helpers that build JSON request bodies with Gson, get a MainAPI service from
 * RetrofitUtils for a chosen base URL, and return the call's Observable after a response
 * transformer. The query and playMusice methods post the same query payload; in a flatMap they
 * send a success event to three analytics SDKs, and query also normalizes the response and stores
 * it in ResponseDataManage. Retrofit Observables are cold, so no request goes out until a caller
 * subscribes. The two query methods return null when building the request throws, while the others
 * let such exceptions reach the caller.
 */
package com.example.pwx.demo.network.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.lib.base.BaseApplication;
import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.bean.AppUpdateInfo;
import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.bean.PositionBean;
import com.example.pwx.demo.bean.VoiceBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResponseDataManage;
import com.example.pwx.demo.global.countrycode.SystemUtils;
import com.example.pwx.demo.network.http.ApiHttpUrl;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.network.retrofit.RetrofitUtils;
import com.example.pwx.demo.rxandroid.AppUpdateTransformer;
import com.example.pwx.demo.rxandroid.DownLoadTransformer;
import com.example.pwx.demo.rxandroid.FullResponseTransformer;
import com.example.pwx.demo.rxandroid.HotDataformer;
import com.example.pwx.demo.rxandroid.LocationTransformer;
import com.example.pwx.demo.searchContent.ContentUtils;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no state; each call builds its own body and service.
 */
public class MainImplAPI {

    /**
     * Convenience overload that passes a null location; with Gson's default settings a null map
     * value is left out of the JSON.
     */
    public static Observable<BaseResponse> query(final long time, final String query, String uid){
        return query(time,query,uid,null);
    }


    @SuppressLint("CheckResult")
    public static Observable<BaseResponse> query(final long time, final String query, String uid,Map<String,Object> mapLocation) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("query", query);
            map.put("uid", uid);
            // A fresh random UUID with its hyphens removed gives a 32-character hex trace id for
            // every request.
            map.put("trace_id", UUID.randomUUID().toString().replace("-", ""));
            map.put("scenario_id", SystemUtils.getScenarioId());
            map.put("locale", SystemUtils.getLocale());
            map.put("sregion", SystemUtils.getCountryCode());
            map.put("location", mapLocation);
            map.put("apk_version", AppUtil.getVersionName(BaseApplication.getInstance().getApplicationContext()));
            String jsonInfor = new Gson().toJson(map);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, jsonInfor);

            // A service is requested per call against HOST, with the application context rather
            // than a caller's context.
            MainAPI retrofitAPI = RetrofitUtils.getInstance().createServer(MainAPI.class, ApiHttpUrl.HOST, BaseApplication.getInstance().getApplicationContext());

            // The flatMap only runs for items FullResponseTransformer emits, which is why every
            // event below is reported as Success; an exception thrown inside it reaches
            // subscribers as onError, not the catch below.
            return retrofitAPI.queryResult(ApiHttpUrl.MAIN_QUERY_INTERFACE, body).compose(new FullResponseTransformer()).flatMap(new Function<BaseResponse, ObservableSource<BaseResponse>>() {
                @Override
                public ObservableSource<BaseResponse> apply(BaseResponse baseResponse) throws Exception {
                    //上报华为和MOB、AGC
                    LinkedHashMap<String,String> map = new LinkedHashMap<>();
                    map.put("response_type","Success");
                    // Elapsed milliseconds since the caller's start time, for example time taken
                    // 850 ms before the response gives "850"; time must come from
                    // System.currentTimeMillis.
                    map.put("response_use_time",(System.currentTimeMillis()-time)+"");
                    map.put("response_use_srcid",baseResponse.getSrcid()+"");
                    // query is read again here, after the response arrives; a null query throws at
                    // this trim and fails the stream.
                    map.put("response_use_query",query.trim());
                    map.put("app_version",AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                    HiAnalyticsUtil.reportEvent("2001",map);
                    LinkedHashMap<String,String> map1 = new LinkedHashMap<>();
                    map1.put("app_version",AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                    map1.put("response_use_srcid",baseResponse.getSrcid()+"");
                    // The event id depends on the build flag: "2101" when IS_RELEASE is true,
                    // otherwise "2001".
                    MobclickAgent.onEvent(SpeechInteractionApplication.getContext(), CommonConfig.IS_RELEASE? "2101":"2001",map1);

                    // The same fields as the first map are sent again as a Bundle, because
                    // AgcConnectUtil takes a Bundle.
                    Bundle agcResponseBundle = new Bundle();
                    agcResponseBundle.putString("response_type","Success");
                    agcResponseBundle.putString("response_use_time",(System.currentTimeMillis()-time)+"");
                    agcResponseBundle.putString("response_use_srcid",baseResponse.getSrcid()+"");
                    agcResponseBundle.putString("response_use_query",query.trim());
                    agcResponseBundle.putString("app_version",AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                    AgcConnectUtil.reportEvent("AGC_2001",agcResponseBundle);
                    // Content is copied from avoice, with null or empty becoming "", so later
                    // readers of content never see null.
                    baseResponse.setContent(TextUtils.isEmpty(baseResponse.getAvoice()) ? "" : baseResponse.getAvoice());
                    baseResponse.setType(ContentUtils.CONTENT_TYPE_SECOND);
                    baseResponse.setLanguageType(CommonConfig.getLanguageTypeIndex());
                    // The answer is stored before it is re-emitted, so subscribers already find it
                    // in ResponseDataManage.
                    ResponseDataManage.getInstance().addAnswerItem(baseResponse);
                    return Observable.just(baseResponse);
                }
            });
        } catch (Exception e) {
            // A failure while building the request, for example from SystemUtils or Gson, is only
            // logged, and the method falls through to return null.
            e.printStackTrace();
            LogUtil.e("TAG", "" + e.getMessage());
        }
        // Callers must check for null before subscribing.
        return null;
    }

    /**
     * Sends the same payload and endpoint as query, but with a string-valued location map; the
     * response is re-emitted unchanged and is never stored.
     */
    public static Observable<BaseResponse> playMusice(final long time, final String query, String uid,Map<String,String> location) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("query", query);
            map.put("uid", uid);
            map.put("trace_id", UUID.randomUUID().toString().replace("-", ""));
            map.put("scenario_id", SystemUtils.getScenarioId());
            map.put("locale", SystemUtils.getLocale());
            map.put("sregion", SystemUtils.getCountryCode());
            map.put("location", location);

            map.put("apk_version", AppUtil.getVersionName(BaseApplication.getInstance().getApplicationContext()));
            String jsonInfor = new Gson().toJson(map);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, jsonInfor);

            MainAPI retrofitAPI = RetrofitUtils.getInstance().createServer(MainAPI.class, ApiHttpUrl.HOST, BaseApplication.getInstance().getApplicationContext());

            return retrofitAPI.queryResult(ApiHttpUrl.MAIN_QUERY_INTERFACE, body).compose(new FullResponseTransformer())
                    .flatMap(new Function<BaseResponse, ObservableSource<BaseResponse>>() {
                        @Override
                        public ObservableSource<BaseResponse> apply(BaseResponse baseResponse) throws Exception {
                            //上报华为和MOB、AGC
                            LinkedHashMap<String, String> map = new LinkedHashMap<>();
                            map.put("response_type", "Success");
                            map.put("response_use_time", (System.currentTimeMillis() - time) + "");
                            map.put("response_use_srcid", baseResponse.getSrcid() + "");
                            map.put("response_use_query", query.trim());
                            map.put("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                            HiAnalyticsUtil.reportEvent("2001", map);
                            LinkedHashMap<String, String> map1 = new LinkedHashMap<>();
                            map1.put("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                            map1.put("response_use_srcid", baseResponse.getSrcid() + "");
                            MobclickAgent.onEvent(SpeechInteractionApplication.getContext(), CommonConfig.IS_RELEASE ? "2101" : "2001", map1);

                            Bundle agcResponseBundle = new Bundle();
                            agcResponseBundle.putString("response_type", "Success");
                            agcResponseBundle.putString("response_use_time", (System.currentTimeMillis() - time) + "");
                            agcResponseBundle.putString("response_use_srcid", baseResponse.getSrcid() + "");
                            agcResponseBundle.putString("response_use_query", query.trim());
                            agcResponseBundle.putString("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                            AgcConnectUtil.reportEvent("AGC_2001", agcResponseBundle);
                            return Observable.just(baseResponse);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("TAG", "" + e.getMessage());
        }
        // As in query, a failure while building the request yields null instead of an Observable.
        return null;
    }

    /**
     * Posts user feedback to a fixed base URL using the caller's context; without a try block, an
     * exception while building the body reaches the caller directly.
     */
    @SuppressLint("CheckResult")
    public static Observable<BaseResponse> report(String query, String uid, String feedback_msg,Context context) {
        MainAPI apis = RetrofitUtils.getInstance().createServer(MainAPI.class, "https://203.0.113.10:8001",context);

        Map<String, Object> map = new HashMap<>();
        map.put("query", query);
        map.put("uid", uid);
        map.put("feedback_msg", feedback_msg);
        // The version is read through getVersion with "name", while the query payloads use
        // getVersionName.
        map.put("apk_version", AppUtil.getVersion(BaseApplication.getInstance().getApplicationContext(),"name"));// 传APK版本
        String jsonInfor = new Gson().toJson(map);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonInfor);
        // The leading slash in the feedback path makes it resolve at the fixed host's root.
        return apis.getReportReturnMsg(body).compose(new FullResponseTransformer());
    }


    /**
     * Fetches the latest app version record from the same fixed host, shaped by
     * AppUpdateTransformer.
     */
    @SuppressLint("CheckResult")
    public static Observable<AppUpdateInfo> getAppVersionInfor(final Context context) {
        MainAPI apis = RetrofitUtils.getInstance().createServer(MainAPI.class, "https://203.0.113.10:8001", context);
        return apis.getAPPVersion().compose(new AppUpdateTransformer());
    }


    @SuppressLint("CheckResult")
    public static Observable<PositionBean> getPosition(Context context, String address,String city) {
        // The geocoding host is fixed here, and output is always "json" so LocationTransformer
        // receives a JSON PositionBean.
        MainAPI apis = RetrofitUtils.getInstance().createServer(MainAPI.class, "http://api.map.baidu.com",context);
        return apis.getPosition(address,city, "json").compose(new LocationTransformer());
    }

    /**
     * Asks the speech host to synthesize text; the only body field is the text, and
     * DownLoadTransformer gets the context, text and language to handle the audio.
     */
    public static Observable<VoiceBean> getTextSpeech(Context context, String text,String languageType) {
        LogUtil.e("MainImplAPI","---------request----------");
        MainAPI retrofitAPI = RetrofitUtils.getInstance().createServer(MainAPI.class, ApiHttpUrl.HOST_SPEECH, context);
        LogUtil.e("MainImplAPI","---------Retrofit,start ----------");
        Map<String, Object> map = new HashMap<>();
        map.put("text", text);
        String jsonInfor = new Gson().toJson(map);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonInfor);
        LogUtil.e("MainImplAPI","---------RequestBody，quest----------");
        // TEXT_SPEECH fills the encoded domain segment, and languageType becomes the final path
        // segment, URL-encoded by Retrofit.
        return retrofitAPI.getTextSpeech(ApiHttpUrl.TEXT_SPEECH,languageType, body).compose(new DownLoadTransformer(context,text,languageType));
    }

    /**
     * Requests trending items for the current locale only; HotDataformer turns the returned
     * HotDataBean into the emitted list of HdcData.
     */
    @SuppressLint("CheckResult")
    public static Observable<List<HdcData>> getHotData(final Context context) {
        MainAPI apis = RetrofitUtils.getInstance().createServer(MainAPI.class, ApiHttpUrl.HOST,context);
        Map<String,Object> map = new HashMap<>();
        map.put("locale",SystemUtils.getLocale());
        String jsonInfor = new Gson().toJson(map);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonInfor);
        // The relative endpoint path is appended to HOST's own path instead of replacing it.
        return apis.getHotData(body).compose(new HotDataformer());
    }
}
