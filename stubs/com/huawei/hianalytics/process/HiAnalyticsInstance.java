package com.huawei.hianalytics.process;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Stand-in for the HiAnalytics SDK's instance. Plain stand-in: events and reports go nowhere.
 */
public class HiAnalyticsInstance {
    HiAnalyticsInstance() {
    }

    public void onEvent(String eventId, LinkedHashMap<String, String> values) {
    }

    public void onReport(int type) {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setOperConf(HiAnalyticsConfig config) {
            return this;
        }

        /**
         * Registers the new instance under tag, where HiAnalyticsManager.getInstanceByTag finds it.
         */
        public HiAnalyticsInstance create(String tag) {
            HiAnalyticsInstance instance = new HiAnalyticsInstance();
            HiAnalyticsManager.register(tag, instance);
            return instance;
        }
    }
}
