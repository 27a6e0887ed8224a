/*
 * Dumps a byte array to the error log as comma-separated decimal values and splits the text into
 * pieces of at most 4000 characters.
 */
package com.example.pwx.demo.tts.util;

import android.text.TextUtils;

import com.example.pwx.demo.utl.LogUtil;

public class TtsByteOutUtil {

    public static void printf(String tag, byte[] bytes) {
        LogUtil.e(tag, "printf - read length："
                + (bytes == null ? 0 : bytes.length));
        // For null or empty input only the length line (0) is logged.
        if (bytes != null && bytes.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Bytes are signed, so 0xFF appears as -1.
                sb.append(b);
                sb.append(",");
            }
            String maxString = sb.toString();
            logOut(tag, maxString);
        }
    }

    private static void logOut(String tag, String msg) {
        int len = 4000;// log输出功能，最多只能打印4000个字符，这里控制最大的打印长度
        String var = msg;
        // A 9000-character string logs 4000 and then 4000 in the loop, and the last 1000 after it.
        while (!TextUtils.isEmpty(var) && var.length() > len) {
            String temp = var.substring(0, len);
            LogUtil.e(tag, temp);
            var = var.substring(len);
        }
        LogUtil.e(tag, var);
    }

}
