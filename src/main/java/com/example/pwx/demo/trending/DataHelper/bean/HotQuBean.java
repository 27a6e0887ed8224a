/*
 * Gson model mapping three string lists from the JSON keys meetingTime, meetingSch and
 * mettingTheme. Because each field is bound through SerializedName, renaming a field keeps the
 * JSON mapping, while changing a key string breaks it unless the JSON changes too.
 */
package com.example.pwx.demo.trending.DataHelper.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotQuBean {
    @Expose
    @SerializedName("meetingTime")
    private List<String> meetingTimeQList;

    @Expose
    @SerializedName("meetingSch")
    private List<String> meetingSchQList;

    /**
     * The key is spelled mettingTheme, and the JSON must use that exact spelling for this list to
     * be filled.
     */
    @Expose
    @SerializedName("mettingTheme")
    private List<String> mettingThemeQList;

    public List<String> getMeetingTimeQList() {
        return meetingTimeQList;
    }

    public void setMeetingTimeQList(List<String> meetingTimeQList) {
        this.meetingTimeQList = meetingTimeQList;
    }

    public List<String> getMeetingSchQList() {
        return meetingSchQList;
    }

    public void setMeetingSchQList(List<String> meetingSchQList) {
        this.meetingSchQList = meetingSchQList;
    }

    public List<String> getMettingThemeQList() {
        return mettingThemeQList;
    }

    public void setMettingThemeQList(List<String> mettingThemeQList) {
        this.mettingThemeQList = mettingThemeQList;
    }
}
