/*
 * Keeps one shared HiAnalytics instance and forwards events to it. initAgcConnect must run first;
 * until it does, reportEvent drops events without any error.
 */
package com.example.pwx.demo.utl;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;

/**
 * AgcConnect工具
 */
public class AgcConnectUtil {

    private static HiAnalyticsInstance instance;

    /**
     * 初始华HiAnalytics
     */
    public static void initAgcConnect(Activity activity) {
        instance = HiAnalytics.getInstance(activity);
        // Turns on automatic event collection in addition to the events sent through reportEvent.
        instance.setAutoCollectionEnabled(true);
    }

    /**
     * 上报参数
     */
    public static void reportEvent(String eventId,Bundle bundle){
        if (instance != null) {
            instance.logEvent(eventId, bundle);
        }
    }
}
