package com.example.speechrcdrcg.asr;

import android.content.Context;

import com.example.speechrcdrcg.Audio.SpeechUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Speech recognition ("asr"): "asr.start" with JSON params records through SpeechUtil, "asr.stop"
 * ends the recording. The registered listeners hear, on the main thread, "asr.end" (params: the
 * recognition JSON), "asr.error", "asr.volume" (params {"Volumn": max amplitude}) and
 * "asr.countdown" (params {"currentTime": ms left of the recording's time limit}).
 */
public class EventManagerAsr extends BaseEventManager implements SpeechUtil.SpeechReconCallbackListener,
        SpeechUtil.SpeechVolumnListener {
    private final Context context;

    public EventManagerAsr(Context context) {
        this.context = context;
    }

    @Override
    public void send(String name, String pram, byte[] data, int offset, int length) {
        SpeechUtil speechUtil = SpeechUtil.getInstance(context);
        if ("asr.start".equals(name)) {
            // SpeechUtil is shared: the manager that starts a recording takes its results.
            speechUtil.setSpeechReconCallbackListener(this);
            speechUtil.setSpeechVolumnListener(this);
            speechUtil.startRecording(pram);
        } else if ("asr.stop".equals(name)) {
            speechUtil.stopRecording();
        }
    }

    @Override
    public void onCountDownTime(long currentTime) {
        try {
            onEvent("asr.countdown", new JSONObject().put("currentTime", currentTime).toString(), null, 0, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAsrVolumn(JSONObject volumnObj) {
        onEvent("asr.volume", volumnObj.toString(), null, 0, 0);
    }
}
