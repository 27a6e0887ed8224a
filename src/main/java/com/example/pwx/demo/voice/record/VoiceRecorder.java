/*
 * Wraps one process-wide "asr" engine: the constructor registers the recorder as the engine's
 * listener, start() arms it, stopRecord() disarms it, and onEvent turns end, error and countdown
 * events into listener calls. The started flag and firstCountDown are shared between those calls,
 * so start() must come before any event is passed on.
 */
package com.example.pwx.demo.voice.record;

import android.content.Context;
import android.text.TextUtils;

import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.speechrcdrcg.EventListener;
import com.example.speechrcdrcg.EventManager;
import com.example.speechrcdrcg.EventManagerFactory;
import com.example.speechrcdrcg.Util.FileConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Voice input for the main screen, on the "asr" engine: start() records until the speaker falls
 * silent, sending interim audio as it goes; the engine's events reach the VoiceListener.
 */
public class VoiceRecorder implements EventListener {
    /** Recognise while recording, and stop on silence. */
    private static final String START_PARAMS = "{\"asr_mode\":\"rec_doing\",\"asr_recorder\":\"asr_auto_stop\"}";
    private static VoiceRecorder instance;
    private final EventManager asr;
    private VoiceListener voiceListener;
    /**
     * Gates onEvent: false before start() and after stopRecord(), so stray engine events are
     * dropped.
     */
    private boolean started;
    private long firstCountDown;

    private VoiceRecorder(Context context) {
        asr = EventManagerFactory.create(context, "asr");
        asr.registerListener(this);
    }

    public static synchronized VoiceRecorder getInstance() {
        if (instance == null) {
            instance = new VoiceRecorder(SpeechInteractionApplication.getContext());
        }
        return instance;
    }

    public void setVoiceListener(VoiceListener voiceListener) {
        this.voiceListener = voiceListener;
    }

    public void start() {
        started = true;
        // -1 means no countdown has been seen yet this session; the first one sets the baseline.
        firstCountDown = -1;
        asr.send("asr.start", START_PARAMS, null, 0, 0);
    }

    /**
     * Ends the session: the recording stops and its later events are not passed on.
     */
    public void stopRecord() {
        // A second stopRecord(), or one before start(), sends nothing.
        if (started) {
            started = false;
            asr.send("asr.stop", null, null, 0, 0);
        }
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        if (!started || voiceListener == null) {
            return;
        }
        try {
            if ("asr.end".equals(name)) {
                JSONObject json = new JSONObject(params);
                // Removes full-width periods and U+FFFD replacement characters from the text.
                String text = json.optString("result").replace("。", "").replace("\ufffd", "");
                boolean last = "final".equals(json.optString("type"));
                // A nonzero err_no, or a final result with no text, is an error; empty interim
                // text still passes as partial. A missing err_no throws and also ends in
                // onAsrErrorResult.
                if (json.getInt("err_no") != 0 || (last && TextUtils.isEmpty(text))) {
                    voiceListener.onAsrErrorResult();
                } else {
                    voiceListener.onAsrResult(text, last ? FileConstants.TYPE_AUDIO_FINAL : FileConstants.TYPE_AUDIO_PARTIAL);
                }
            } else if ("asr.error".equals(name)) {
                voiceListener.onAsrErrorResult();
            } else if ("asr.countdown".equals(name)) {
                long left = new JSONObject(params).getLong("currentTime");
                if (firstCountDown < 0) {
                    firstCountDown = left;
                }
                // Elapsed time rounded to the nearest second: baseline 60000 and currentTime 57400
                // give (2600 + 500) / 1000 = 3.
                voiceListener.countDownTimer((firstCountDown - left + 500) / 1000);
            }
        } catch (JSONException e) {
            voiceListener.onAsrErrorResult();
        }
    }
}
