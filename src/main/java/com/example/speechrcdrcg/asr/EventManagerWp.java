package com.example.speechrcdrcg.asr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.speechrcdrcg.Audio.SpeechUtil;
import com.example.speechrcdrcg.EventListener;
import com.example.speechrcdrcg.EventManager;

import edu.cmu.pocketsphinx.Decoder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wake-up ("wp"): "wp.start" listens for the wake words through SpeechRecognizerWp, "wp.stop" ends
 * that. The listeners hear, on the main thread, SpeechRecognizerWp's status events under the same
 * names, "wp.error" when the recognizer cannot be set up or started, and the recognition of what
 * is said after the wake words, which SpeechUtil uploads ("asr.end" / "asr.error").
 */
public class EventManagerWp implements EventManager, WpListener, SpeechUtil.SpeechReconCallbackListener {
    private static final String TAG = "EventManagerWp";
    private static final String WAKEUP_SEARCH = "wakeup";
    private static final String WAKEUP_WORDS = "小宝小宝";
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private SpeechRecognizerWp recognizer;

    public EventManagerWp(Context context) {
        this.context = context;
    }

    @Override
    public void registerListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void send(String name, String pram, byte[] data, int offset, int length) {
        if ("wp.start".equals(name)) {
            try {
                if (recognizer == null) {
                    recognizer = new SpeechRecognizerWp(Decoder.defaultConfig(), context);
                    recognizer.addKeyphraseSearch(WAKEUP_SEARCH, WAKEUP_WORDS);
                    recognizer.addListener(this);
                }
                SpeechUtil.getInstance(context).setSpeechReconCallbackListener(this);
                recognizer.startListening(WAKEUP_SEARCH);
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "wake-up failed: " + e);
                onStatusEvent("wp.error");
            }
        } else if ("wp.stop".equals(name)) {
            if (recognizer != null) {
                recognizer.stop();
            }
        }
    }

    @Override
    public void onStatusEvent(String status) {
        onEvent(status, null, null, 0, 0);
    }

    @Override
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

    /**
     * SpeechUtil counts down only the recordings that "asr.start" begins.
     */
    @Override
    public void onCountDownTime(long currentTime) {
    }
}
