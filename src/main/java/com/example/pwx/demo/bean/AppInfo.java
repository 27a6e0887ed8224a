package com.example.pwx.demo.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app that can open a link: name, icon, package and the link.
 */
public class AppInfo {
    private String appName;
    private Drawable appLunacher;
    private String appPackageName;
    private String url;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppLunacher(Drawable appLunacher) {
        this.appLunacher = appLunacher;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
