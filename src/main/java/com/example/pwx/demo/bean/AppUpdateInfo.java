package com.example.pwx.demo.bean;

/**
 * The newest app version the update server offers.
 */
public class AppUpdateInfo {
    private String versionCode;
    private String description;
    private String downloadUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
