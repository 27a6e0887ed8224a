package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the map SDK's initialiser. Nothing to set up: the stand-in GeoCoder asks the server
 * named by the demo.server setting.
 */
public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
