package com.example.speechrcdrcg.Util;

/**
 * Upload types sent with the recorded audio: an interim (partial) or the final recognition.
 */
public class FileConstants {
    public static final int TYPE_AUDIO_PARTIAL = 1;
    public static final int TYPE_AUDIO_FINAL = 2;
}
