package com.example.pwx.demo.utl.notch;

import android.content.Context;
import android.view.Window;

import com.example.pwx.demo.utl.EmuiUtil;

/**
 * Notch support on Xiaomi phones before Android 9: the ROM reports the notch in the system
 * property ro.miui.notch and takes extra window flags to lay out into it.
 */
public class XiaomiNotchUtils {
    /** Portrait and landscape use of the notch area. */
    private static final int FLAG_NOTCH = 0x00000100 | 0x00000200 | 0x00000400;

    public static boolean hasNotch(Context context) {
        return "1".equals(EmuiUtil.getSystemProperty("ro.miui.notch"));
    }

    public static void setFullScreenWindowLayoutInDisplayCutout(Window window) {
        try {
            Window.class.getMethod("addExtraFlags", int.class).invoke(window, FLAG_NOTCH);
        } catch (Exception e) {
            // not a Xiaomi ROM: the default layout stays
        }
    }
}
