package com.baidu.tts.client;

/**
 * Stand-in for the speech synthesis SDK's error (listener type only; nothing synthesises through
 * it).
 */
public class SpeechError {
    public int code;
    public String description;
}
