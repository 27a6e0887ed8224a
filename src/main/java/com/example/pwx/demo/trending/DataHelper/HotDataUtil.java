/*
 * Builds HdcData entries from a type, a query text and either a drawable resource id or a logo
 * URL. Both overloads stamp the entry with the locale SystemUtils.getLocale() reports at that
 * moment.
 */
package com.example.pwx.demo.trending.DataHelper;

import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.global.countrycode.SystemUtils;

public class HotDataUtil
{

    public static HdcData createHdcData(String type, String query, int picId){
        HdcData hdcData = new HdcData();
        hdcData.setType(type);
        hdcData.setQuery(query);
        hdcData.setPicId(picId);
        hdcData.setLocal(SystemUtils.getLocale());
        return hdcData;
    }

    /**
     * Same as the drawable overload, except the picture comes from logoUrl and picId is left
     * unset.
     */
    public static HdcData createHdcData(String type, String queryString, String logoUrl){

        HdcData hdcData = new HdcData();
        hdcData.setType(type);
        hdcData.setQuery(queryString);
        hdcData.setLogo(logoUrl);
        hdcData.setLocal(SystemUtils.getLocale());
        return hdcData;
    }
}
