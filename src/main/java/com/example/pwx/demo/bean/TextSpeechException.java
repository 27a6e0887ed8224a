package com.example.pwx.demo.bean;

/**
 * The error reply of the text-to-speech server; any code other than 200 is a failure.
 */
public class TextSpeechException extends Exception {
    public int code;
}
