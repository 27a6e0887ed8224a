/*
 * Starts FloatingWindowService with a boolean extra that asks it to show or hide the floating
 * window. A show flag is also kept in shared preferences under a separate key, and only
 * setFloatingShowState writes that flag.
 */
package com.example.pwx.demo.utl;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.example.pwx.demo.FloatingWindowService;

public class FloatingWindowUtil {
    private static String KEY_IS_FLOATING_WINDOW_SHOW = "key.is.floatwindow.show";

    public static void showFloatingWindow(Context context) {
        Intent serviceIntent = new Intent(context, FloatingWindowService.class);
        serviceIntent.putExtra("key.is.floating.window.show", true);
        context.startService(serviceIntent);
    }

    public static void hideFloatingWindow(Context context) {
        Intent serviceIntent = new Intent(context, FloatingWindowService.class);
        serviceIntent.putExtra("key.is.floating.window.show", false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    }

    public static void setFloatingShowState(boolean isShow) {
        SharedPreferencesUtil.getInstance().put(KEY_IS_FLOATING_WINDOW_SHOW, isShow);
    }

    public static boolean isFloatingWindowShow() {
        // Returns false when the flag was never stored; the cast expects the stored value to be a
        // Boolean.
        return (boolean) SharedPreferencesUtil.getInstance().getSharedPreference(KEY_IS_FLOATING_WINDOW_SHOW, false);
    }
}
