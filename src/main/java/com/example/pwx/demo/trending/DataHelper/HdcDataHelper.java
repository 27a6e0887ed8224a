/*
 * Picks a small random set of hot-word suggestions for the current locale. getRandomHdcDatas first
 * gets the Chinese, Arabic, Spanish or English list from getDataByLanguage. getNumbsData then
 * draws random entries from that list, keeping at most one entry per type.
 */
package com.example.pwx.demo.trending.DataHelper;

import android.text.TextUtils;

import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.global.countrycode.SystemUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 热词数据访问helper
 */
public class HdcDataHelper {

    private static HdcDataHelper hdcDataHelper;
    private List<HdcData> hotData;

    /**
     * The instance is created on first use. The outer null check skips locking once the instance
     * exists, and the check inside syncInit stops two racing threads from both creating one.
     */
    public static HdcDataHelper getInstance() {
        if (hdcDataHelper == null) {
            syncInit();
        }

        return hdcDataHelper;
    }

    private static synchronized void syncInit() {
        if (hdcDataHelper == null) {
            hdcDataHelper = new HdcDataHelper();
        }
    }

    private HdcDataHelper() {
    }

    public List<HdcData> getRandomHdcDatas(int size) {
        // The locale list is rebuilt on every call, so a language change takes effect on the next
        // call.
        return getNumbsData(getDataByLanguage(), size);
    }

    private List<HdcData> getNumbsData(List<HdcData> oldData, int size) {
        if (oldData == null) return null;
        List<HdcData> picked = new ArrayList<>();
        Set<String> pickedTypes = new HashSet<>();

        int count = oldData.size();

        if (size < count) {
            // Keeps drawing until size distinct types are collected and skips any draw whose type
            // was already seen, so size must not exceed the number of distinct types in the list.
            // For example, size 3 returns three entries of three different types, in draw order.
            while (pickedTypes.size() != size) {
                int index = (int) (Math.random() * count);

                if (!pickedTypes.contains(oldData.get(index).getType())) {
                    pickedTypes.add(oldData.get(index).getType());
                    picked.add(oldData.get(index));
                }
            }

            return picked;
        }

        // Returns null when size is not below the list length, for example size 124 with the
        // 124-entry English list.
        return null;
    }

    /**
     * 根据当前配置的多语言，决定使用哪个语言的热词库
     *
     * @return 热点数据
     */
    private List<HdcData> getDataByLanguage() {
        String countryCode = SystemUtils.getLocale();
        // Chinese matches by prefix, so any code starting with zh qualifies. Arabic and Spanish
        // need an exact match, and every other value gets the English list.
        if (countryCode.startsWith("zh")) {
            // 中文热词
            return HdcDataChinese.getHdcData();
        } else if (TextUtils.equals(countryCode, "ar")){
            // 阿拉伯热词
            return HdcDataArabic.getHdcData();
        } else if (TextUtils.equals(countryCode, "es")){
            // 西班牙语热词
            return HdcDataSpin.getHdcData();
        }  else {
            // 英文热词
            return HdcDataEnglish.getHdcData();
        }
    }

}
