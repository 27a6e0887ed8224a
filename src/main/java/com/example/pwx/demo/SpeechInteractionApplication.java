package com.example.pwx.demo;

import android.content.Context;

import com.common.lib.base.BaseApplication;

/**
 * The app's Application: gives the application context to code that runs outside any screen.
 */
public class SpeechInteractionApplication extends BaseApplication {

    public static Context getContext() {
        return getInstance();
    }
}
