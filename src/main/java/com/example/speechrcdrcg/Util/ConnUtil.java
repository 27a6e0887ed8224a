package com.example.speechrcdrcg.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps for file names.
 */
public class ConnUtil {

    /**
     * The current time in the given SimpleDateFormat pattern, for example "yyyy-MM-dd-HH-mm-ss".
     */
    public static String date2Str(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
