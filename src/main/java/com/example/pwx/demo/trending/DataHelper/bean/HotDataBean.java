/*
 * Holds a list of HotSkillBean under skills and an int under ret; ret stays 0 unless set, and
 * skills stays null.
 */
package com.example.pwx.demo.trending.DataHelper.bean;

import java.util.List;

public class HotDataBean
{
    private List<HotSkillBean> skills;
    private int ret;

    public List<HotSkillBean> getSkills() {
        return skills;
    }

    public void setSkills(List<HotSkillBean> skills) {
        this.skills = skills;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
