package com.example.pwx.demo.bean;

/**
 * An image of a card.
 */
public class ImgBean {
    private String image;

    public String getImage() {
        return image;
    }
}
