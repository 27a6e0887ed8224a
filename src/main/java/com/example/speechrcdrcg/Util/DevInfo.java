package com.example.speechrcdrcg.Util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The device number (sn) sent with each audio upload.
 */
public class DevInfo {
    private static final String WAKE_UP_WORDS_PREFIX = "wakeup-";

    /**
     * The device's ANDROID_ID, or "unknown" when the system gives none.
     */
    public static String getSNNumber(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "unknown" : id;
    }

    /**
     * The device number marked for uploads whose audio begins with the wake-up words.
     */
    public static String getSNNumberForWakeUpWords(Context context) {
        return WAKE_UP_WORDS_PREFIX + getSNNumber(context);
    }
}
