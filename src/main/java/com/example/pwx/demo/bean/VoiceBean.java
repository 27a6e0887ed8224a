package com.example.pwx.demo.bean;

import java.io.File;

/**
 * Spoken audio of a text: the text, its audio bytes and, where saved, the audio file.
 */
public class VoiceBean {
    private String str;
    private byte[] bytes;
    private File file;

    public VoiceBean(String str, byte[] bytes, File file) {
        this.str = str;
        this.bytes = bytes;
        this.file = file;
    }

    public String getStr() {
        return str;
    }

    public File getFile() {
        return file;
    }
}
