/*
 * Holds the time details for one other time zone as plain strings: an answer time, a date-time, a
 * zone, a UTC-offset name, a zone name and a city. It has only getters and setters and does no
 * parsing or checking, so every value is stored exactly as given and may be null.
 */
package com.example.pwx.demo.bean;

/**
 * 其他时区
 *   answerTime": "

 * "时间, utcTimeZoneName": "时区UTC时间差(若需要)",
 * "timeZoneName": "时区名(若需要)",
 * "city": "城市名(示时间时可能需要)"
 */

public class OtherTimeZone {
    private String answerTime;
    private String dateTime;
    /**
     * timeZone and timeZoneName are separate fields with separate accessors; setting one does not
     * change the other.
     */
    private String timeZone;
    private String utcTimeZoneName;

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getUtcTimeZoneName() {
        return utcTimeZoneName;
    }

    public void setUtcTimeZoneName(String utcTimeZoneName) {
        this.utcTimeZoneName = utcTimeZoneName;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * These two fields are declared after their accessors; that placement does not change how the
     * accessors work.
     */
    private String timeZoneName;
    private String city;

}
