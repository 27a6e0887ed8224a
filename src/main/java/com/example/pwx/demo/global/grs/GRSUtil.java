/*
 * Resolves service base URLs through the GRS SDK and stores them in public static fields. init
 * must run first with an Activity: it calls GRSStrategy.instance(context, true) and reads grs_name
 * from the application's manifest metadata. initGRS then builds a GrsBaseInfo from that name and a
 * country code, initializes the SDK and asks for every URL of the DEF_HWSEARCH service
 * asynchronously. On success refreshBaseUrl copies the SEARCH and SEARCH2 entries into
 * BASE_URL_EXPLORE and UPDATES_BASE, and a non-empty SEARCH value also triggers an HdcDataApi data
 * fetch.
 */
package com.example.pwx.demo.global.grs;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.common.lib.base.BaseApplication;
import com.example.pwx.demo.global.countrycode.GRSStrategy;
import com.example.pwx.demo.trending.DataHelper.HdcDataApi;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.IQueryUrlsCallBack;

import java.util.Map;

public class GRSUtil {

    /**
     * Stays empty until a URL map carries a non-empty SEARCH entry, and keeps its last value when
     * later maps lack one.
     */
    public static String BASE_URL_EXPLORE = "";

    public static final String DEF_HWSEARCH = "com.huawei.cloud.hwsearch";
    private String TAG = getClass().getSimpleName();

    private static final String UNKNOWN = "UNKNOWN";
    /**
     * Reset to empty whenever a refreshed map has no non-empty SEARCH2, unlike BASE_URL_EXPLORE.
     */
    public static String UPDATES_BASE = "";
    public static String SPEECH_PATH = "voicesearch/";

    private static GRSUtil instance = null;
    /**
     * Set only by init; initGRS logs an error and returns while it is null or empty.
     */
    private String grs_name;

    private GRSUtil() {
    }

    public static GRSUtil getInstance() {
        if (instance == null) {
            instance = new GRSUtil();
        }

        return instance;
    }

    public void initGRS(Context context, String countryCode){
        Logger.i(TAG, "Begin to init GRS.");
        String appName = grs_name;
        if (TextUtils.isEmpty(appName)) {
            Logger.e(TAG, "Failed to get grs name!!");
            return;
        }
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        grsBaseInfo.setAppName(appName);
        Logger.i(TAG, "Method initGRS the appName is: " + appName);
        // 获取 grs 国家码
        if (TextUtils.isEmpty(countryCode)) {
            // An empty countryCode argument is replaced by GRSStrategy's country code.
            Logger.i(TAG, "Method initGRS the countryCode is isEmpty");
            countryCode = GRSStrategy.instance(context,true).getCountryCode();
        }
        // If no code is found, UNKNOWN is set as the country source instead of a service country.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = UNKNOWN;
            grsBaseInfo.setCountrySource(UNKNOWN);
        } else {
            grsBaseInfo.setSerCountry(countryCode);
        }
        Logger.i(TAG, "Method initGRS the countryCode is: " + countryCode);
        // grs 初始化
        try {
            GrsApi.grsSdkInit(context, grsBaseInfo);
        } catch (Exception e) {
            // A failed SDK init is only logged, and the asynchronous URL request still runs.
            Logger.e(TAG, e.getMessage());
        }
        // 异步获取 grs 服务下所有 url
        asyncServicesUrls();
    }

    /**
     * 异步获取 grs 服务下所有 url
     */
    private void asyncServicesUrls() {
        // The result arrives through the callback; on failure only an error code is logged and the
        // static URLs keep their previous values.
        GrsApi.ayncGetGrsUrls(DEF_HWSEARCH, new IQueryUrlsCallBack() {
            @Override
            public void onCallBackSuccess(Map<String, String> urlMap) {
                Logger.i(TAG, "asyncServicesUrl: success");
                refreshBaseUrl(urlMap);
            }

            @Override
            public void onCallBackFail(int i) {
                Logger.e(TAG, "asyncServicesUrl: failed i= " + i);
            }
        });
    }


    public void init(Activity context){
        // Returns without reading metadata when the application is not a BaseApplication, which
        // leaves grs_name unset so initGRS stops early.
        if (context == null || !(context.getApplication() instanceof BaseApplication)) {
            return;
        }
        GRSStrategy.instance(context,true);
        try {
            ApplicationInfo appInfo = context.getPackageManager().
                    getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            grs_name = appInfo.metaData.getString("grs_name");
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("GlobalData", "Get application info failed." + e.getMessage());
        }
    }

    /**
     * Static, so it can be called outside the SDK callback; the map is dereferenced without a null
     * check, so callers must pass a non-null map.
     */
    public static void refreshBaseUrl(Map<String, String> map) {
        if (!TextUtils.isEmpty(map.get("SEARCH"))) {
            BASE_URL_EXPLORE = map.get("SEARCH");
            HdcDataApi.getInstance().getHdcData();
        }

        if (!TextUtils.isEmpty(map.get("SEARCH2"))) {
            UPDATES_BASE = map.get("SEARCH2");
            Logger.i("GRSUtil", UPDATES_BASE);
        } else {
            UPDATES_BASE = "";
        }


        Logger.i("GRSUtil", "GRS refresh url success, sending refresh message.");
    }
}
