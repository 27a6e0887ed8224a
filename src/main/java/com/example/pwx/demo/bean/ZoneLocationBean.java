/*
 * Groups a date-time word, a place word and a date word with a list of OtherTimeZone entries. The
 * list is marked with Room's OtherTimeZoneBeanConverter so Room can convert it to and from a
 * storable value, while the three strings map directly.
 */
package com.example.pwx.demo.bean;

import androidx.room.TypeConverters;

import com.example.pwx.demo.bean.roomdb.OtherTimeZoneBeanConverter;

import java.util.List;

public class ZoneLocationBean {

    private String datetimeWord;
    private String placeWord;
    /**
     * The getter returns this same list and the setter keeps the given reference, so changes made
     * through either side show in this bean. The list stays null until it is set.
     */
    @TypeConverters(OtherTimeZoneBeanConverter.class)
    private List<OtherTimeZone> otherTimeZonesInCountry;
    private String dateWord;

    public String getDatetimeWord() {
        return datetimeWord;
    }

    public void setDatetimeWord(String datetimeWord) {
        this.datetimeWord = datetimeWord;
    }

    public String getPlaceWord() {
        return placeWord;
    }

    public void setPlaceWord(String placeWord) {
        this.placeWord = placeWord;
    }

    public List<OtherTimeZone> getOtherTimeZonesInCountry() {
        return otherTimeZonesInCountry;
    }

    public void setOtherTimeZonesInCountry(List<OtherTimeZone> otherTimeZonesInCountry) {
        this.otherTimeZonesInCountry = otherTimeZonesInCountry;
    }

    public String getDateWord() {
        return dateWord;
    }

    public void setDateWord(String dateWord) {
        this.dateWord = dateWord;
    }
}
