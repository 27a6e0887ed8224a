package com.common.lib.base;

import android.app.Application;

/**
 * Base Application of the common library: keeps the running instance so that code without a
 * Context of its own can reach resources and the application context.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
