/*
 * Describes one answer-list entry: a name plus nested rating, image and source objects, each
 * wrapping a single string.
 */
package com.example.pwx.demo.bean;

/**
 * An entry of an answer list (recipes, apps).
 */
public class ListBean {
    private String name;
    /**
     * Each nested bean may be null, and callers reach its string through two getters, as in
     * getRating().getScore().
     */
    private RatingBean rating;
    private ImageBean image;
    private SourceBean source;

    public String getName() {
        return name;
    }

    public RatingBean getRating() {
        return rating;
    }

    public ImageBean getImage() {
        return image;
    }

    public SourceBean getSource() {
        return source;
    }

    public static class RatingBean {
        /**
         * The score is text, not a number, so sorting or comparing needs parsing first.
         */
        private String score;

        public String getScore() {
            return score;
        }
    }

    public static class ImageBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class SourceBean {
        private String link;

        public String getLink() {
            return link;
        }
    }
}
