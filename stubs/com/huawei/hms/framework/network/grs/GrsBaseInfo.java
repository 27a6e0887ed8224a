package com.huawei.hms.framework.network.grs;

/**
 * Stand-in for the route service SDK's request info: the app name and country the routes are asked
 * for. The stand-in's routes do not depend on them.
 */
public class GrsBaseInfo {
    private String appName;
    private String countrySource;
    private String serCountry;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCountrySource(String countrySource) {
        this.countrySource = countrySource;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }
}
