/*
 * Creates an event manager by name: "asr" and "wp" each get their own implementation, built on the
 * application context.
 */
package com.example.speechrcdrcg;

import android.content.Context;

import com.example.speechrcdrcg.asr.EventManagerAsr;
import com.example.speechrcdrcg.asr.EventManagerWp;

public class EventManagerFactory {
    private static final String TAG = "EventManagerFactory";

    public static final EventManager create(Context context, String name) {
        // Defaults remote to false.
        return create(context, name, false);
    }

    /**
     * Returns null for a null context, a null or empty name, remote set to true, or any name other
     * than "asr" or "wp", so callers must check the result.
     */
    public static final EventManager create(Context context, String name, boolean remote) {
        if (context == null || name == null || name.equals("")) {
            return null;
        }
        // Managers receive the application context, not the caller's context.
        final Context context2 = context.getApplicationContext();


        if (remote) {
            return null;
        } else if (name.equals("asr")) {
            return new EventManagerAsr(context2);
        } else if (name.equals("wp")) {
            // 唤醒
            return new EventManagerWp(context2);
        } else {
            return null;
        }
    }
}
