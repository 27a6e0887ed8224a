/*
 * Carries one stock quote as fourteen read-only strings covering prices, code, type, ratios, total
 * value, volume and change figures.
 */
package com.example.pwx.demo.bean;

/**
 * A stock quote.
 */
public class StockBean {
    /**
     * Each getter keeps the underscore spelling of its field, as in getHigh_price.
     */
    private String high_price;
    private String last_closing_price;
    private String low_price;
    private String name;
    private String code;
    private String type;
    private String opening_price;
    private String pe_ratio;
    private String total_value;
    private String turnover_rate;
    private String volume;
    /**
     * Every price, ratio and volume is text, so arithmetic such as current minus last closing
     * price needs parsing first. change_value and change_rate arrive ready-made and are not
     * derived here.
     */
    private String current_price;
    private String change_value;
    private String change_rate;

    public String getHigh_price() {
        return high_price;
    }

    public String getLast_closing_price() {
        return last_closing_price;
    }

    public String getLow_price() {
        return low_price;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getOpening_price() {
        return opening_price;
    }

    public String getPe_ratio() {
        return pe_ratio;
    }

    public String getTotal_value() {
        return total_value;
    }

    public String getTurnover_rate() {
        return turnover_rate;
    }

    public String getVolume() {
        return volume;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public String getChange_value() {
        return change_value;
    }

    public String getChange_rate() {
        return change_rate;
    }
}
