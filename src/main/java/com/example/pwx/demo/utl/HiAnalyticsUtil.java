/*
 * Creates an analytics instance registered under the tag "WiseBrainTag", and reports events
 * through the instance found by that tag. initBuryingPoint must run first: until it does,
 * reportEvent finds no instance and quietly drops the event.
 */
package com.example.pwx.demo.utl;

import android.content.Context;

import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;
import com.huawei.hianalytics.process.HiAnalyticsManager;

import java.util.LinkedHashMap;

public class HiAnalyticsUtil {
    public static void initBuryingPoint(Context context) {
        new HiAnalyticsInstance
                .Builder(context)
                .setOperConf(
                        new HiAnalyticsConfig
                                .Builder()
                                .setCollectURL
                                        ("https://metrics1.data.hicloud.com:6447")
                                .setUdid(CommonUtil.getUUID())
                                .setEnableUUID(true)
                                .build())
                .create("WiseBrainTag");
    }

    public static void reportEvent(String event,  LinkedHashMap<String, String> value) {
        HiAnalyticsInstance instance = HiAnalyticsManager.getInstanceByTag("WiseBrainTag");
        if (instance != null) {
            instance.onEvent(
                    event, value);
            // Each event is reported as soon as it is recorded, so events are not held back to go
            // out together.
            instance.onReport(0);
        }
    }
}
