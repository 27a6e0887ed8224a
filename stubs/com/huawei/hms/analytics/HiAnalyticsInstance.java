package com.huawei.hms.analytics;

import android.os.Bundle;

/**
 * Stand-in for the HMS analytics kit's instance. Plain stand-in: events go nowhere.
 */
public class HiAnalyticsInstance {
    public void setAutoCollectionEnabled(boolean enabled) {
    }

    public void logEvent(String eventId, Bundle params) {
    }
}
