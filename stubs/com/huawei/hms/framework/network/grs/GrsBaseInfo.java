package com.huawei.hms.framework.network.grs;

/**
 * Stand-in for the route service SDK's request info: the app name and country the routes are asked
 * for. The stand-in's routes do not depend on them.
 */
public class GrsBaseInfo {
    public void setAppName(String appName) {
    }

    public void setCountrySource(String countrySource) {
    }

    public void setSerCountry(String serCountry) {
    }
}
