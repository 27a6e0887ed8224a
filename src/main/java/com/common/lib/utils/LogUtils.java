package com.common.lib.utils;

import android.util.Log;

/**
 * Log helper of the common library.
 */
public class LogUtils {
    private static final String TAG = "CommonLib";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
