/*
 * One class serves both as the parsed server reply and as a Room row of the conversation history,
 * so the reply fields and the app-set fields live together. Room stores each column through its
 * getter and setter pair. The two list fields are turned into single column values by the named
 * type converters.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.RecommendBean;

import java.util.List;

/**
 * A server reply (the JSON keys are the field names) and, as a row of ResponseResult, one item of
 * the conversation history. type, languageType and Content are set by the app: type tells a
 * question (1, 3) from an answer (2), languageType is the language index the item belongs to and
 * Content is the text shown and spoken.
 */
@Entity(tableName = "ResponseResult")
public class BaseResponse {
    /**
     * A public constant 0 for comparing against ret.
     */
    public static final int SUCCESS_CODE = 0;

    /**
     * Room fills the key on insert when it is left at 0, so a parsed reply can be stored without
     * setting an id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String srcid;
    private int ret;
    private String source;
    private String answertype;
    private String query;
    private String msg;
    private String logo;
    private String avoice;
    /**
     * AnswerBeanConverter turns the list into one column value and back; Room cannot store a List
     * field without such a converter.
     */
    @TypeConverters({AnswerBeanConverter.class})
    private List<AnswerBean> answer;
    /**
     * RecommendBean declares no fields, so converted entries carry no data of their own.
     */
    @TypeConverters({RecommendBeanConverter.class})
    private List<RecommendBean> recommend;
    /**
     * Capitalized unlike the other fields. Renaming it changes both the stored column name and the
     * JSON key.
     */
    private String Content;
    /**
     * A plain int with no range check, so any value is stored as given.
     */
    private int type;
    /**
     * Stays 0 until set, so an item stored without it is counted under language index 0.
     */
    private int languageType;
    /**
     * Stored beside languageType; nothing here keeps the locale and the index consistent.
     */
    private String locale;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSrcid() {
        return srcid;
    }

    public void setSrcid(String srcid) {
        this.srcid = srcid;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAnswertype() {
        return answertype;
    }

    public void setAnswertype(String answertype) {
        this.answertype = answertype;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAvoice() {
        return avoice;
    }

    public void setAvoice(String avoice) {
        this.avoice = avoice;
    }

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLanguageType() {
        return languageType;
    }

    public void setLanguageType(int languageType) {
        this.languageType = languageType;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
