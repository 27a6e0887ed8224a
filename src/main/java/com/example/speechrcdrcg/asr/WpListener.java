package com.example.speechrcdrcg.asr;

/**
 * Status of the wake-up recognizer: "wp.data" (wake words heard), "wp.silence" / "wp.unsilence"
 * (what follows them), "wp.finish" (recording after them ended).
 */
public interface WpListener {
    void onStatusEvent(String status);
}
