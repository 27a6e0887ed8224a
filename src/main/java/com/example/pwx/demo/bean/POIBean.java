/*
 * Describes a place as eight read-only strings: star rating, name, series, distance, area, street,
 * review count and average price.
 */
package com.example.pwx.demo.bean;

/**
 * A place (restaurant, shop) of an answer.
 */
public class POIBean {
    private String star;
    private String name;
    private String series;
    /**
     * Distance, star, comment count and price are all text, and nothing here converts them to
     * numbers.
     */
    private String distance;
    private String area;
    private String street;
    private String comment_num;
    private String average_price;

    public String getStar() {
        return star;
    }

    public String getName() {
        return name;
    }

    public String getSeries() {
        return series;
    }

    public String getDistance() {
        return distance;
    }

    public String getArea() {
        return area;
    }

    public String getStreet() {
        return street;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getAverage_price() {
        return average_price;
    }
}
