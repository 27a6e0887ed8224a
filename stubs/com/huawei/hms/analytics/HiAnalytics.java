package com.huawei.hms.analytics;

import android.app.Activity;

/**
 * Stand-in for the HMS analytics kit's entry point. Plain stand-in: nothing is collected or sent.
 */
public class HiAnalytics {
    private static HiAnalyticsInstance instance;

    public static synchronized HiAnalyticsInstance getInstance(Activity activity) {
        if (instance == null) {
            instance = new HiAnalyticsInstance();
        }
        return instance;
    }
}
