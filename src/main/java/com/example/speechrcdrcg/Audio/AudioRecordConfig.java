package com.example.speechrcdrcg.Audio;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * What AudioRecord records: source, sample rate, channels and encoding.
 */
public interface AudioRecordConfig {
    int audioSource();

    int frequency();

    int channelPositionMask();

    int audioEncoding();

    /**
     * The recognition format: microphone, 16 kHz, mono, 16-bit PCM.
     */
    class Default implements AudioRecordConfig {
        @Override
        public int audioSource() {
            return MediaRecorder.AudioSource.MIC;
        }

        @Override
        public int frequency() {
            return 16000;
        }

        @Override
        public int channelPositionMask() {
            return AudioFormat.CHANNEL_IN_MONO;
        }

        @Override
        public int audioEncoding() {
            return AudioFormat.ENCODING_PCM_16BIT;
        }
    }
}
