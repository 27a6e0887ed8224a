/*
 * Null-tolerant checks on the text of any object's toString.
 */
package com.example.pwx.demo.utl;

import android.text.TextUtils;

public class TextUtil {
    /**
     * Returns "" for null or empty text, and otherwise the text itself; for example, 12 gives
     * "12".
     */
    public static String isEmpty(Object text){
        if(text == null || TextUtils.isEmpty(text.toString())){
            return "";
        }
        return text.toString();
    }
    /**
     * Returns true for null or for an object whose toString is empty.
     */
    public static boolean isEmptyString(Object text){
        if(text == null || TextUtils.isEmpty(text.toString())){
            return true;
        }
        return false;
    }
}
