/*
 * Holds one Chinese character, word or poem entry behind read-only getters. Nothing in the class
 * assigns a field, so each one stays null unless it is set from outside.
 */
package com.example.pwx.demo.bean;

import java.util.List;

/**
 * A Chinese character, word or poem of an answer.
 */
public class ChineseBean {
    private String type;
    private String title;
    private String period;
    private String author;
    private String num;
    /**
     * Pronunciation and meaning pairs, one YinyiBean each, or null when unset.
     */
    private List<YinyiBean> yinyi;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPeriod() {
        return period;
    }

    public String getAuthor() {
        return author;
    }

    public String getNum() {
        return num;
    }

    public List<YinyiBean> getYinyi() {
        return yinyi;
    }
}
