/*
 * Contract a recorder implements so callers can start, stop, pause and resume it.
 */
package com.example.speechrcdrcg.Audio;

public interface Recorder {
    void startRecording();
    void stopRecording();
    void pauseRecording();
    void resumeRecording();
}
