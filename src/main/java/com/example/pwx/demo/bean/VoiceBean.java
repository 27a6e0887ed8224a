package com.example.pwx.demo.bean;

import java.io.File;

/**
 * Spoken audio of a text: the text and, where saved, the audio file (the audio bytes it is built
 * with are not kept).
 */
public class VoiceBean {
    private String str;
    private File file;

    public VoiceBean(String str, byte[] bytes, File file) {
        this.str = str;
        this.file = file;
    }

    public String getStr() {
        return str;
    }

    public File getFile() {
        return file;
    }
}
