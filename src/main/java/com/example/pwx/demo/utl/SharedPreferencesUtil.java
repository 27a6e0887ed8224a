/*
 * Wraps one SharedPreferences file with typed put and get helpers. getInstance binds to the
 * private file "check_state" through the application context. put, remove and clear each commit
 * synchronously through the one editor created in the constructor.
 */
package com.example.pwx.demo.utl;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.pwx.demo.SpeechInteractionApplication;

import java.util.Map;

public class SharedPreferencesUtil {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private static SharedPreferencesUtil instance;

    /**
     * Leaves both fields null, so only instances built with the two-argument constructor can read
     * or write.
     */
    public SharedPreferencesUtil() {
    }

    public static SharedPreferencesUtil getInstance() {
        if (instance == null){
            instance = new SharedPreferencesUtil(SpeechInteractionApplication.getContext() , "check_state");
        }
        return instance;
    }

    public SharedPreferencesUtil(Context context, String spName) {
        sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Types other than the five handled are stored via toString. For example, a Double 1.5 is
     * saved as the string "1.5" and must be read back with getString.
     */
    public void put(String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }else{
            editor.putString(key,value.toString());
        }
        editor.commit();
    }

    /**
     * The runtime type of defaultValue picks the getter. A default of any other type, or null,
     * reads a string with null as the default.
     */
    public Object getSharedPreference(String key, Object defaultValue) {
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }
        return sharedPreferences.getString(key, null);
    }

    public Boolean getBoolean(String key) {
        return (Boolean) getSharedPreference(key, false);
    }

    /**
     * A missing key yields "" rather than null.
     */
    public String getString(String key) {
        return (String) getSharedPreference(key, "");
    }

    public int getInt(String key) {
        return (int) getSharedPreference(key, 0);
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public Boolean contain(String key) {
        return sharedPreferences.contains(key);
    }

    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }
}
