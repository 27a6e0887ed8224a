/*
 * Static helpers that read the device locale and OS release, build a scenario id from the
 * language, and keep a generated UUID in SharedPreferencesUtil under key_sp_uuid. getLanguage
 * delegates to LanguageUtil's singleton, while getCountryCode and getLocale read the default
 * Locale directly and fall back to ww or en when it is empty.
 */
package com.example.pwx.demo.global.countrycode;

import android.os.Build;
import android.text.TextUtils;

import com.example.pwx.demo.utl.SharedPreferencesUtil;

import java.util.Locale;
import java.util.UUID;

public class SystemUtils {

    public static final String KEY_LOCAL_ZH = "zh";

    /**
     * Stores a new random UUID only when none is stored, so later calls return the same value.
     */
    public static String getUUID() {
        String uuid = SharedPreferencesUtil.getInstance().getString("key_sp_uuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPreferencesUtil.getInstance().put("key_sp_uuid", uuid);
        }
        return uuid;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取国家码
     */
    public static String getCountryCode() {
        String countryCode = Locale.getDefault().getCountry().toLowerCase().trim();
        if (TextUtils.isEmpty(countryCode)) {
            return "ww";
        }
        return countryCode;
    }

    /**
     * 获取语言码
     */
    public static String getLocale() {
        String language = Locale.getDefault().getLanguage().toLowerCase().trim();
        if (TextUtils.isEmpty(language)) {
            return "en";
        }
        return language;
    }

    /**
     * 获取具体场景 id
     */
    public static String getScenarioId() {
        // zh gives xiaobao; any other language is appended, e.g. fr gives xiaobao_fr.
        String language = getLocale();
        if (language.equals(KEY_LOCAL_ZH)) {
            return "xiaobao";
        }
        return "xiaobao_" + language;
    }

    /**
     * 获取语言码
     */
    public static String getLanguage(){
        // Lowercases LanguageUtil's tag, e.g. zh-HK becomes zh-hk.
        String locale = LanguageUtil.instance().getMobileEmuiLan().toLowerCase();
        if (TextUtils.isEmpty(locale)) {
            return "en-ww";
        }
        return locale;
    }
}
