/*
 * Singleton helper that looks up a string resource, optionally adding a trailing space.
 */
package com.example.pwx.demo.utl;

import android.content.Context;

public class ResourceValueUtil {
    private static ResourceValueUtil instance;

    public static ResourceValueUtil getInstance(){
        if (instance == null){
            instance = new ResourceValueUtil();
        }
        return instance;
    }

    /**
     * type 1 returns the text as is. Any other value appends one space, so "OK" becomes "OK ".
     */
    public String getResourceStringValue(Context context , int resId , int type){
        if (type == 1){
            return  context.getResources().getString(resId);
        }else{
            return (context.getResources().getString(resId))+" ";
        }
    }

}
