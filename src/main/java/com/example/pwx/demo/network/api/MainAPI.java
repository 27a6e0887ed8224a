/*
 * Retrofit declarations of the HTTP endpoints this app calls, each returning an RxJava Observable.
 * Paths starting with a slash resolve against the base URL's host root, and relative ones are
 * appended to the base URL's path.
 */
package com.example.pwx.demo.network.api;

import com.example.pwx.demo.bean.AppUpdateInfo;
import com.example.pwx.demo.bean.PositionBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.trending.DataHelper.bean.HotDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Description Data request interface declaration
 */

public interface MainAPI {

    /**
     * APP upgrade
     *
     * @return download link and version information
     */
    @GET("/apk_version")
    Observable<AppUpdateInfo> getAPPVersion();

    /**
     * With encoded set to true, slashes in the domain value stay literal, so it can hold a
     * multi-segment prefix; local is URL-encoded as a single segment.
     */
    @POST("{domain}/{local}")
    Observable<ResponseBody> getTextSpeech(@Path(value = "domain", encoded = true) String localName,@Path("local") String local, @Body RequestBody query);

    @GET("/geocoder")
    Observable<PositionBean> getPosition(@Query("address") String address, @Query("city") String city, @Query("output") String output);

    @POST("/conversation")
    Observable<BaseResponse> queryResultDev(@Body RequestBody query);

    /**
     * The whole path comes from the caller, unencoded, so one declaration serves any query
     * endpoint passed in.
     */
    @POST("{domain}")
    Observable<BaseResponse> queryResult(@Path(value = "domain", encoded = true) String domain, @Body RequestBody query);

    @POST("/feedback")
    Observable<BaseResponse> getReportReturnMsg(@Body RequestBody query);

    /**
     * With no leading slash, this path is appended to the base URL's own path.
     */
    @POST("search/api/dispatchpolicy/conversation_skills")
    Observable<HotDataBean> getHotData(@Body RequestBody query);
}
