package com.example.pwx.demo.utl.notch;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Notch support on Huawei phones before Android 9, through the ROM's own classes (absent
 * elsewhere, where there is no notch and nothing is changed).
 */
public class HwNotchUtils {
    /** The ROM's layout flag that lets a window use the notch area. */
    private static final int FLAG_NOTCH_SUPPORT = 0x00010000;

    public static boolean hasNotch(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            return (Boolean) util.getMethod("hasNotchInScreen").invoke(null);
        } catch (Exception e) {
            return false;
        }
    }

    public static void setFullScreenWindowLayoutInDisplayCutout(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            Class<?> paramsEx = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Object ex = paramsEx.getConstructor(WindowManager.LayoutParams.class).newInstance(params);
            paramsEx.getMethod("addHwFlags", int.class).invoke(ex, FLAG_NOTCH_SUPPORT);
            window.setAttributes(params);
        } catch (Exception e) {
            // not a Huawei ROM: the default layout stays
        }
    }
}
