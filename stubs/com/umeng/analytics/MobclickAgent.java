package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the Umeng analytics SDK's event API. Plain stand-in: events go nowhere. (Maven
 * Central's com.umeng.umsdk:common holds the real class, but its bytecode fails the JVM's
 * verifier, so it cannot load under Robolectric.)
 */
public class MobclickAgent {
    public static void onEvent(Context context, String eventId, Map<String, String> values) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
