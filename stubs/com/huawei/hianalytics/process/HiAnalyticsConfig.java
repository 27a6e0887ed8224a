package com.huawei.hianalytics.process;

/**
 * Stand-in for the HiAnalytics SDK's reporting configuration. Plain stand-in: the collect URL and
 * the other settings are ignored.
 */
public class HiAnalyticsConfig {
    private HiAnalyticsConfig() {
    }

    public static class Builder {
        public Builder setCollectURL(String url) {
            return this;
        }

        public Builder setUdid(String udid) {
            return this;
        }

        public Builder setEnableUUID(boolean enable) {
            return this;
        }

        public HiAnalyticsConfig build() {
            return new HiAnalyticsConfig();
        }
    }
}
