package com.example.pwx.demo.utl;

import android.text.TextUtils;

import com.huawei.hms.framework.common.SystemPropUtils;

/**
 * Tells whether the phone runs Huawei's EMUI: that ROM sets the system property
 * ro.build.version.emui.
 */
public class EmuiUtil {

    public static boolean isEMUI() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"));
    }

    /** Reads a system property through android.os.SystemProperties; "" when unset or unreadable. */
    public static String getSystemProperty(String key) {
        return SystemPropUtils.getProperty("get", key, "android.os.SystemProperties", "");
    }
}
