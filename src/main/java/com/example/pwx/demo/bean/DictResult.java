/*
 * Carries a dictionary or wiki entry as five read-only strings. The class never assigns them, so
 * any field that is not set reads as null.
 */
package com.example.pwx.demo.bean;

/**
 * A dictionary or wiki entry of an answer.
 */
public class DictResult {
    private String value;
    private String name;
    private String desc;
    private String img;
    private String link;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
