/*
 * PCM recorder that hands its file, audio config and pull transport unchanged to BaseDataRecorder.
 */
package com.example.speechrcdrcg.Audio;

import java.io.File;

/**
 * PCM 录音
 */
public class PcmRecorder extends BaseDataRecorder {
    public PcmRecorder(File file, AudioRecordConfig audioRecordConfig,
                       PullTransport pullTransport) {
        super(file, audioRecordConfig, pullTransport);
    }

}
