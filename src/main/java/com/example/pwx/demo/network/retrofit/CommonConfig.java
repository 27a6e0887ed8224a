/*
 * Keeps two flags both as static fields and in shared preferences: setters update the field and
 * persist it, getters return the stored value and use the field only as the default. The language
 * index is only read here, defaulting to 1.
 */
package com.example.pwx.demo.network.retrofit;

import android.content.Context;

import com.common.lib.base.BaseApplication;
import com.common.lib.utils.SharedPreferencesUtils;

public class CommonConfig {
    //是否取正式网络地址还是培训网络 给默认值为true
    public static boolean IS_RELEASE = true;//正式地址
    //是否已经进行过唤醒了 给默认值为false
    public static boolean IS_WAKEUP = false;

    /**
     * 重置host地址
     *
     */
    public static void resetHost(boolean is_release, Context context) {
        IS_RELEASE = is_release;
        // Resets RetrofitUtils after the flag changes, before the new value is persisted.
        RetrofitUtils.getInstance().setRetrofitUtilsNull();
        SharedPreferencesUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).
                saveData(CommonKey.KEY_IS_RELEASE, IS_RELEASE);
    }

    /**
     * 获取正式还是预置网络
     */

    public static boolean getIsRelease() {
        // IS_RELEASE starts as true in each process while this returns the persisted choice, so
        // the two can differ until resetHost runs.
        return (boolean) SharedPreferencesUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).
                getData(CommonKey.KEY_IS_RELEASE, IS_RELEASE);
    }

    /**
     * 记录是否唤醒的标志
     */
    public static void setWakeUp(boolean isWakeup) {
        IS_WAKEUP = isWakeup;
        SharedPreferencesUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).
                saveData(CommonKey.KEY_IS_WAKEUP, IS_WAKEUP);
    }

    /**
     * 获取是否唤醒的标志位
     */
    public static boolean getIsWakeUp() {
        return (boolean) SharedPreferencesUtils.
                getInstance(BaseApplication.getInstance().getApplicationContext()).
                        getData(CommonKey.KEY_IS_WAKEUP, IS_WAKEUP);
    }

    /**
     * 获取语种类型值
     */
    public static int getLanguageTypeIndex() {
        // The cast expects an int stored under this key; 1 is returned when nothing is saved.
        return (int) SharedPreferencesUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).
                getData(CommonKey.KEY_SET_LANGUAGE, 1);
    }
}
