package com.example.pwx.demo.voice.record;

/**
 * Callbacks of a voice input session started with VoiceRecorder, on the main thread.
 */
public interface VoiceListener {

    /**
     * Text recognised so far; isLastResult is FileConstants.TYPE_AUDIO_FINAL (2) for the final
     * text, TYPE_AUDIO_PARTIAL (1) for interim text.
     */
    void onAsrResult(String result, int isLastResult);

    /**
     * Whole seconds since the session started, once a second.
     */
    void countDownTimer(Long time_out);

    /**
     * The session ended without text: nothing heard, an error answer or no connection.
     */
    void onAsrErrorResult();
}
