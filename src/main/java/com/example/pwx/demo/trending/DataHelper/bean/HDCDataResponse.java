/*
 * Gson model for a response carrying three lists of HdcFuncBean under the JSON keys hotQus,
 * functions and hotQuery. The field names differ from those keys, so only the SerializedName
 * values tie them to the JSON. A key missing from the JSON leaves its list null.
 */
package com.example.pwx.demo.trending.DataHelper.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HDCDataResponse {


    /**
     * Expose only takes effect when the Gson instance excludes fields without it; then all three
     * fields here are both read and written.
     */
    @Expose
    @SerializedName("hotQus")
    private List<HdcFuncBean> hotQUBeanList;

    @Expose
    @SerializedName("functions")
    private List<HdcFuncBean> funcBeanList;

    @Expose
    @SerializedName("hotQuery")
    private List<HdcFuncBean> hotQueryList;

    public List<HdcFuncBean> getHotQUBeanList() {
        return hotQUBeanList;
    }

    public void setHotQUBeanList(List<HdcFuncBean> hotQUBeanList) {
        this.hotQUBeanList = hotQUBeanList;
    }

    public List<HdcFuncBean> getFuncBeanList() {
        return funcBeanList;
    }

    public void setFuncBeanList(List<HdcFuncBean> funcBeanList) {
        this.funcBeanList = funcBeanList;
    }

    public List<HdcFuncBean> getHotQueryList() {
        return hotQueryList;
    }

    public void setHotQueryList(List<HdcFuncBean> hotQueryList) {
        this.hotQueryList = hotQueryList;
    }
}
