/*
 * Plain holder for one answer parsed from JSON. Each private field takes the key of the same name,
 * and nested objects map to the bean types. A key absent from the reply leaves its field null, or
 * 0 for show_flag. Outside parsing, the only writes are setDate and TaskvalueBean.setFlag. Because
 * field names are the key names, renaming a field changes which key it reads.
 */
package com.example.pwx.demo.bean;

import java.util.List;
import java.util.Map;

/**
 * One answer of a server reply (an element of BaseResponse.answer); fields are the reply's JSON keys.
 */
public class AnswerBean {
    private String text;
    private String value;
    private String question;
    private String title;
    private String desc;
    private String img;
    private String image;
    private String name;
    private String link;
    private String url;
    /**
     * entityBean is declared as a String, so it holds text, not a nested bean object.
     */
    private String entityBean;
    private String entityShortName;
    private String versionname;
    /**
     * The getter is getOPackagename; the field keeps the lower-case o so it matches the key.
     */
    private String oPackagename;
    private String packagename;
    private String releasedate;
    private String author;
    /**
     * Snake_case fields such as news_source and issue_time keep the reply's underscores so their
     * names match the keys.
     */
    private String news_source;
    private String issue_time;
    private String date;
    private String subject;
    private String predicate;
    private String zh;
    private String en;
    private String answerWord;
    /**
     * source_value and target_value are strings, like the units, so they must be parsed before any
     * arithmetic.
     */
    private String source_unit;
    private String source_value;
    private String target_unit;
    private String target_value;
    /**
     * show_flag is the only primitive field, so an absent key gives 0 rather than null.
     */
    private int show_flag;
    private List<String> director;
    private List<String> albumList;
    private List<String> artistList;
    private List<String> playList_url;
    private List<String> holiday;
    private List<String> tags;
    private List<String> phonetic;
    private List<String> antonyms;
    private List<String> synonyms;
    /**
     * These three are typed Object so they accept whatever JSON shape the key holds; callers must
     * check the runtime type before casting.
     */
    private Object regionalReleaseDate;
    private Object location;
    private Object definition;
    /**
     * Holds one string-to-string map for each JSON object in the array.
     */
    private List<Map<String, String>> attributes;
    private ExtrainfoBean extrainfo;
    private ChineseBean chinese;
    private WeatherBean weather;
    private StockBean stock;
    private POIBean poi;
    private GoodsBean goodsBean;
    private List<CalenderBean> calendar;
    private List<CardInfoBean> cardInfoList;
    private List<DictResult> result;
    private List<ListBean> list;
    private List<ItemBean> items;
    /**
     * latest reuses ItemBean's nested MatchListBean type rather than a type of its own.
     */
    private List<ItemBean.MatchListBean> latest;
    private TaskvalueBean taskvalue;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public String getQuestion() {
        return question;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getEntityBean() {
        return entityBean;
    }

    public String getEntityShortName() {
        return entityShortName;
    }

    public String getVersionname() {
        return versionname;
    }

    public String getOPackagename() {
        return oPackagename;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public String getAuthor() {
        return author;
    }

    public String getNews_source() {
        return news_source;
    }

    public String getIssue_time() {
        return issue_time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSubject() {
        return subject;
    }

    public String getPredicate() {
        return predicate;
    }

    public String getZh() {
        return zh;
    }

    public String getEn() {
        return en;
    }

    public String getAnswerWord() {
        return answerWord;
    }

    public String getSource_unit() {
        return source_unit;
    }

    public String getSource_value() {
        return source_value;
    }

    public String getTarget_unit() {
        return target_unit;
    }

    public String getTarget_value() {
        return target_value;
    }

    public int getShow_flag() {
        return show_flag;
    }

    /**
     * List getters return the held list itself, not a copy, so a caller that changes it changes
     * the bean.
     */
    public List<String> getDirector() {
        return director;
    }

    public List<String> getAlbumList() {
        return albumList;
    }

    public List<String> getArtistList() {
        return artistList;
    }

    public List<String> getPlayList_url() {
        return playList_url;
    }

    public List<String> getHoliday() {
        return holiday;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getPhonetic() {
        return phonetic;
    }

    public List<String> getAntonyms() {
        return antonyms;
    }

    public List<String> getSynonyms() {
        return synonyms;
    }

    /**
     * Returns the raw parsed value; see the note on the field for how it must be cast.
     */
    public Object getRegionalReleaseDate() {
        return regionalReleaseDate;
    }

    public Object getLocation() {
        return location;
    }

    public Object getDefinition() {
        return definition;
    }

    public List<Map<String, String>> getAttributes() {
        return attributes;
    }

    public ExtrainfoBean getExtrainfo() {
        return extrainfo;
    }

    public ChineseBean getChinese() {
        return chinese;
    }

    public WeatherBean getWeather() {
        return weather;
    }

    public StockBean getStock() {
        return stock;
    }

    public POIBean getPoi() {
        return poi;
    }

    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public List<CalenderBean> getCalendar() {
        return calendar;
    }

    public List<CardInfoBean> getCardInfoList() {
        return cardInfoList;
    }

    public List<DictResult> getResult() {
        return result;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public List<ItemBean.MatchListBean> getLatest() {
        return latest;
    }

    public TaskvalueBean getTaskvalue() {
        return taskvalue;
    }

    /**
     * What a task answer asks the phone to do; flag "5" marks a task already done.
     */
    public static class TaskvalueBean {
        /**
         * Every field is text, including hour and minute, so time values must be parsed before
         * use.
         */
        private String task_type;
        private String hour;
        private String minute;
        private String flag;
        private String wechat_msg;
        private String wechat_to;
        private String service_id;
        private String service_area;
        private String sort_type;
        private String service_city;
        private String destination;
        private String depCity;
        private String arrCity;
        private String goDate;
        private String hotel_city;
        private String hotel_stars;
        /**
         * The check-in and check-out dates are kept as text; nothing here parses or checks their
         * order.
         */
        private String check_in_date;
        private String check_out_date;
        private String cityUrl;
        private String travel_type;
        private String departure_city;
        private String app_id;

        public String getTask_type() {
            return task_type;
        }

        public String getHour() {
            return hour;
        }

        public String getMinute() {
            return minute;
        }

        public String getFlag() {
            return flag;
        }

        /**
         * setFlag is the nested class's only setter. A change is seen by every holder of this same
         * TaskvalueBean, since the object itself is shared.
         */
        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getWechat_msg() {
            return wechat_msg;
        }

        public String getWechat_to() {
            return wechat_to;
        }

        public String getService_id() {
            return service_id;
        }

        public String getService_area() {
            return service_area;
        }

        public String getSort_type() {
            return sort_type;
        }

        public String getService_city() {
            return service_city;
        }

        public String getDestination() {
            return destination;
        }

        public String getDepCity() {
            return depCity;
        }

        public String getArrCity() {
            return arrCity;
        }

        public String getGoDate() {
            return goDate;
        }

        public String getHotel_city() {
            return hotel_city;
        }

        public String getHotel_stars() {
            return hotel_stars;
        }

        public String getCheck_in_date() {
            return check_in_date;
        }

        public String getCheck_out_date() {
            return check_out_date;
        }

        public String getCityUrl() {
            return cityUrl;
        }

        public String getTravel_type() {
            return travel_type;
        }

        public String getDeparture_city() {
            return departure_city;
        }

        public String getApp_id() {
            return app_id;
        }
    }
}
