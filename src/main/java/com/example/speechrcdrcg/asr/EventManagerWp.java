package com.example.speechrcdrcg.asr;

import android.content.Context;
import android.util.Log;

import com.example.speechrcdrcg.Audio.SpeechUtil;
import com.example.speechrcdrcg.EventListener;

import edu.cmu.pocketsphinx.Decoder;

import java.io.IOException;

/**
 * Wake-up ("wp"): "wp.start" listens for the wake words through SpeechRecognizerWp, "wp.stop" ends
 * that. The listeners hear, on the main thread, SpeechRecognizerWp's status events under the same
 * names, "wp.error" when the recognizer cannot be set up or started, and the recognition of what
 * is said after the wake words, which SpeechUtil uploads ("asr.end" / "asr.error").
 */
public class EventManagerWp extends BaseEventManager implements WpListener,
        SpeechUtil.SpeechReconCallbackListener {
    private static final String TAG = "EventManagerWp";
    private static final String WAKEUP_SEARCH = "wakeup";
    private static final String WAKEUP_WORDS = "小宝小宝";
    private final Context context;
    private SpeechRecognizerWp recognizer;

    public EventManagerWp(Context context) {
        this.context = context;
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

    /**
     * SpeechRecognizerWp posts its statuses on the main thread already.
     */
    @Override
    public void onStatusEvent(String status) {
        for (EventListener listener : listeners) {
            listener.onEvent(status, null, null, 0, 0);
        }
    }

    /**
     * SpeechUtil counts down only the recordings that "asr.start" begins.
     */
    @Override
    public void onCountDownTime(long currentTime) {
    }
}
