package com.common.lib.utils;

import android.content.Context;

import com.example.pwx.demo.utl.SharedPreferencesUtil;

/**
 * Key-value settings in one preferences file, kept by a SharedPreferencesUtil. getData reads with
 * the getter that matches the default value's type and returns the default when the key is unset.
 * The framework keeps one SharedPreferences per file, so every instance sees the same values.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "common_config";
    private final SharedPreferencesUtil preferences;

    private SharedPreferencesUtils(Context context) {
        preferences = new SharedPreferencesUtil(context.getApplicationContext(), FILE_NAME);
    }

    public static SharedPreferencesUtils getInstance(Context context) {
        return new SharedPreferencesUtils(context);
    }

    public void saveData(String key, Object data) {
        preferences.put(key, data);
    }

    public Object getData(String key, Object defValue) {
        return preferences.getSharedPreference(key, defValue);
    }
}
