/*
 * Keeps a list of listeners without duplicates and delivers each onEvent call by posting one
 * Runnable to the main looper. That Runnable calls every listener registered when it runs, in
 * registration order.
 */
package com.example.speechrcdrcg.asr;

import android.os.Handler;
import android.os.Looper;

import com.example.speechrcdrcg.EventListener;
import com.example.speechrcdrcg.EventManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listener plumbing of the event managers: registered listeners hear onEvent on the main
 * thread.
 */
abstract class BaseEventManager implements EventManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so listeners can be added or removed from any thread, even while an event is
     * being delivered, without disturbing the loop over them.
     */
    protected final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void registerListener(EventListener listener) {
        // null is ignored, and registering the same listener again does nothing, so it hears each
        // event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void onEvent(final String name, final String params, final byte[] data, final int offset,
                        final int length) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : listeners) {
                    listener.onEvent(name, params, data, offset, length);
                }
            }
        });
    }
}
