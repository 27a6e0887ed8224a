/*
 * Holds one movie show for a card as four read-only strings: name, release series, image and link.
 */
package com.example.pwx.demo.bean;

/**
 * A movie show of a card.
 */
public class MovieBean {
    private String name;
    private String release_series;
    private String img;
    private String link;

    public String getName() {
        return name;
    }

    public String getRelease_series() {
        return release_series;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
