/*
 * Carries a site name, a publish time string and a list of related words. The list is marked with
 * Room's StringTypeConverter so Room can convert it to and from a storable value, while the two
 * strings map as plain fields.
 */
package com.example.pwx.demo.bean;

import androidx.room.TypeConverters;

import com.example.pwx.demo.bean.roomdb.StringTypeConverter;

import java.util.List;

public class ExtrainfoBean {


   private String  sitename;
   private String publish_time;
    @TypeConverters({StringTypeConverter.class})
   private List<String> relatedWords;

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public List<String> getRelatedWords() {
        return relatedWords;
    }

    public void setRelatedWords(List<String> relatedWords) {
        this.relatedWords = relatedWords;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }
}
