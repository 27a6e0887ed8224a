/*
 * Stores one trending-list suggestion as a Room row. Room reads and writes every column through
 * the paired getters and setters, and each row keeps its locale string beside the query.
 */
package com.example.pwx.demo.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A suggested query of the trending list (table HdcDataResult): its type, text, picture and the
 * locale it belongs to.
 */
@Entity(tableName = "HdcDataResult")
public class HdcData {
    /**
     * Room fills the key on insert when it is left at 0, so a caller creating a new row should not
     * set an id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String type;
    private String query;
    /**
     * An int picture id held separately from the logo string; neither is derived from the other.
     */
    private int picId;
    private String logo;
    private String local;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
