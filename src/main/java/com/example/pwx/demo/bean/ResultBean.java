/*
 * Holds one song or album for a card: its name, image, link, album and artist name lists, and a
 * list of play list URLs.
 */
package com.example.pwx.demo.bean;

import java.util.List;

/**
 * A song or album of a card.
 */
public class ResultBean {
    private String name;
    private String img;
    private String link;
    private List<String> albumlist;
    private List<String> artistlist;
    /**
     * Typed as List<Object>, so callers must cast each element before using it.
     */
    private List<Object> playListUrl;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public List<String> getAlbumlist() {
        return albumlist;
    }

    public List<String> getArtistlist() {
        return artistlist;
    }

    public List<Object> getPlayListUrl() {
        return playListUrl;
    }
}
