/*
 * Holds one step of an answer as strings: an image URL, a step URL, a description and an up-vote
 * count. The count is kept as text, so numeric use needs parsing.
 */
package com.example.pwx.demo.bean;

public class StepAnswerBean {
    private String ImgUrl;
    private String StepUrl;
    private String desc;
    private String upVote;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getStepUrl() {
        return StepUrl;
    }

    public void setStepUrl(String stepUrl) {
        StepUrl = stepUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUpVote() {
        return upVote;
    }

    public void setUpVote(String upVote) {
        this.upVote = upVote;
    }
}
