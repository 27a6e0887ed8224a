/*
 * Holder for one answer card, with only getters. Text fields hold the card's labels, times and
 * links. img_list, movieShows, result, seasonList and answer carry nested lists, mostly of other
 * bean types. Keys missing from the JSON leave fields null.
 */
package com.example.pwx.demo.bean;

import java.util.List;

/**
 * A card of an answer (AnswerBean.cardInfoList): question cards, movie shows and similar.
 */
public class CardInfoBean {
    /**
     * type and cardType are separate keys, both kept as strings.
     */
    private String type;
    private String cardType;
    private String question;
    private String sourceName;
    private String time;
    /**
     * answerNum is text, so a count must be parsed before arithmetic or comparison.
     */
    private String answerNum;
    private String desc;
    private String imgUrl;
    private String desc_link;
    private String desc_source;
    private List<ImgBean> img_list;
    private List<MovieBean> movieShows;
    private List<ResultBean> result;
    private List<String> seasonList;
    /**
     * This answer list holds StepAnswerBean items, a different type from the lists in AnswerBean.
     */
    private List<StepAnswerBean> answer;

    public String getType() {
        return type;
    }

    public String getCardType() {
        return cardType;
    }

    public String getQuestion() {
        return question;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTime() {
        return time;
    }

    public String getAnswerNum() {
        return answerNum;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDesc_link() {
        return desc_link;
    }

    public String getDesc_source() {
        return desc_source;
    }

    public List<ImgBean> getImg_list() {
        return img_list;
    }

    public List<MovieBean> getMovieShows() {
        return movieShows;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public List<String> getSeasonList() {
        return seasonList;
    }

    public List<StepAnswerBean> getAnswer() {
        return answer;
    }
}
