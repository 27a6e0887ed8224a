/*
 * Holds one hot skill for display: its name, its logo value and example queries the user can say,
 * read through getters only.
 */
package com.example.pwx.demo.trending.DataHelper.bean;

import java.util.List;

/**
 * A hot skill: name, icon and example queries.
 */
public class HotSkillBean {
    private String skillname;
    private String logo;
    private List<String> querys;

    public String getSkillname() {
        return skillname;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getQuerys() {
        return querys;
    }
}
