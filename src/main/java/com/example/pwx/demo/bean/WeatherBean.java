/*
 * Holds one day's weather as fourteen read-only strings; none of them is parsed or checked here.
 */
package com.example.pwx.demo.bean;

/**
 * The weather of one day.
 */
public class WeatherBean {
    private String dhl;
    private String city;
    private String wendu;
    private String date;
    /**
     * High and low are text, so any comparison between them needs parsing first.
     */
    private String high;
    private String low;
    private String quality;
    private String type;
    /**
     * Two picture link fields sit side by side, and the class does not choose between them; that
     * is left to the caller.
     */
    private String piclink;
    private String newpiclink;
    private String week;
    /**
     * A second date field next to date; both are stored as given, with no format check.
     */
    private String ymd;
    private String fx;
    private String fl;

    public String getDhl() {
        return dhl;
    }

    public String getCity() {
        return city;
    }

    public String getWendu() {
        return wendu;
    }

    public String getDate() {
        return date;
    }

    public String getHigh() {
        return high;
    }

    public String getLow() {
        return low;
    }

    public String getQuality() {
        return quality;
    }

    public String getType() {
        return type;
    }

    public String getPiclink() {
        return piclink;
    }

    public String getNewpiclink() {
        return newpiclink;
    }

    public String getWeek() {
        return week;
    }

    public String getYmd() {
        return ymd;
    }

    public String getFx() {
        return fx;
    }

    public String getFl() {
        return fl;
    }
}
