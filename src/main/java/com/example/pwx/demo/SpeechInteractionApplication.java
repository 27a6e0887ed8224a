package com.example.pwx.demo;

import android.content.Context;

import com.common.lib.base.BaseApplication;

/**
 * The app's Application: holds the application context for code that runs outside any screen.
 */
public class SpeechInteractionApplication extends BaseApplication {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
