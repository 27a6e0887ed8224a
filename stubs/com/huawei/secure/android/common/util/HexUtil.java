package com.huawei.secure.android.common.util;

import java.util.Locale;

/**
 * Stand-in for the secure kit's hex helper: hex text to bytes and back.
 */
public class HexUtil {
    /**
     * Surrounding whitespace is ignored; text of odd length or with a non-hex digit gives an empty
     * array.
     */
    public static byte[] hexStr2ByteArray(String str) {
        if (str == null) {
            return new byte[0];
        }
        String hex = str.trim();
        if (hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return new byte[0];
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    public static String byteArray2HexStr(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02X", b & 0xff));
        }
        return sb.toString();
    }
}
