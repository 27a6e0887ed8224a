/*
 * Holds the shared-preference key strings; CommonConfig uses the release, wake-up and language
 * keys.
 */
package com.example.pwx.demo.network.retrofit;

public class CommonKey {
    /**
     * 唤醒词的key
     */
    public static final String KEY_IS_HAVE_SETTING_WAKEUP_WORDS = "key.is.Have.Setting.Wakeup.Words";
    public static final String KEY_IS_RELEASE = "key.is.release";
    public static final String KEY_IS_FIRST_LAUNCH = "key.is.first.launch";//是否第一次进入程序
    public static final String KEY_IS_FIRST_NEW = "first.launch";
    public static final String KEY_IS_WAKEUP = "key.is.wakeup";
    public static final String KEY_IS_OPEN_THE_VOICE_BROADCAST = "open.the.voice.broadcast";//是否开启语音播报
    public static final String KEY_SETTING_ACTIVITY_SPINNER_SELECT_POSITION = "key.setting_activity.spinner.select.position";//设置选中的语言项
    /**
     * Read by getLanguageTypeIndex, whose result selects which cached answers loadCacheData loads.
     */
    public static final String KEY_SET_LANGUAGE = "key.set.language";//第三页语言设置
}
