/*
 * Static helpers for raw PCM playback. getBufferSize returns the minimum buffer for 16 kHz mono
 * 16-bit output, and audioInit builds a streaming AudioTrack of that size and starts it.
 * audioBytes writes a byte array to a given track in bufferSize chunks. The caller owns each
 * track, and nothing here releases it.
 */
package com.example.pwx.demo.tts;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class TtsVoice {

    public static int getBufferSize() {

        return AudioTrack.getMinBufferSize(16000,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
    }

    public static AudioTrack audioInit(int bufferSize) {
        AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                bufferSize, AudioTrack.MODE_STREAM);
        audioTrack.play();
        return audioTrack;
    }

    public static void audioBytes(AudioTrack audioTrack, byte[] datas, int bufferSize) {

        int len;
        try {
            byte[] buffer = new byte[bufferSize];
            InputStream input = new ByteArrayInputStream(datas);

            while ((len = input.read(buffer)) != -1) {
                audioTrack.write(buffer, 0, len);
            }
        } catch (Exception e) {
            // On any error the track is stopped, and the remaining bytes are not written.
            audioTrack.stop();
        }
    }

}
