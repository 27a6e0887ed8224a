/*
 * Holder for one calendar day parsed from an answer, with only getters, so values come only from
 * parsing. Every scalar field is text, including day, month and year. festival is the only list.
 */
package com.example.pwx.demo.bean;

import java.util.List;

/**
 * One day of a calendar answer.
 */
public class CalenderBean {
    private String id;
    private String day;
    private String week;
    private String month;
    private String year;
    private String cnday;
    private String cnmonth;
    private String hyear;
    private String animal;
    private String jieqi;
    /**
     * A day without a festival key gives null, not an empty list, so callers must check for both.
     */
    private List<String> festival;

    public String getId() {
        return id;
    }

    public String getDay() {
        return day;
    }

    public String getWeek() {
        return week;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public String getCnday() {
        return cnday;
    }

    public String getCnmonth() {
        return cnmonth;
    }

    public String getHyear() {
        return hyear;
    }

    public String getAnimal() {
        return animal;
    }

    public String getJieqi() {
        return jieqi;
    }

    public List<String> getFestival() {
        return festival;
    }
}
