package com.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings in one preferences file. getData reads with the getter that matches the
 * default value's type and returns the default when the key is unset. The framework keeps one
 * SharedPreferences per file, so every instance sees the same values.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "common_config";
    private final SharedPreferences preferences;

    private SharedPreferencesUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtils getInstance(Context context) {
        return new SharedPreferencesUtils(context);
    }

    public void saveData(String key, Object data) {
        SharedPreferences.Editor editor = preferences.edit();
        if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else {
            editor.putString(key, data == null ? null : data.toString());
        }
        editor.apply();
    }

    public Object getData(String key, Object defValue) {
        if (defValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return preferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return preferences.getFloat(key, (Float) defValue);
        }
        return preferences.getString(key, defValue == null ? null : defValue.toString());
    }
}
