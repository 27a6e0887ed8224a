package com.huawei.hianalytics.process;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the HiAnalytics SDK's registry of instances by tag.
 */
public class HiAnalyticsManager {
    private static final Map<String, HiAnalyticsInstance> INSTANCES = new ConcurrentHashMap<>();

    static void register(String tag, HiAnalyticsInstance instance) {
        INSTANCES.put(tag, instance);
    }

    public static HiAnalyticsInstance getInstanceByTag(String tag) {
        return INSTANCES.get(tag);
    }
}
