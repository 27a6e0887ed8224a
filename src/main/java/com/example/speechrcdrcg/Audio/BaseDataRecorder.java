package com.example.speechrcdrcg.Audio;

import android.media.AudioRecord;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Records raw PCM into a file on its own thread: each start empties the file, and the
 * PullTransport writes the chunks it pulls from AudioRecord until the thread is interrupted. The
 * callback listener hears every chunk written.
 */
public class BaseDataRecorder implements Recorder {
    private static final String TAG = "BaseDataRecorder";
    protected final File file;
    protected final AudioRecordConfig audioRecordConfig;
    protected final PullTransport pullTransport;
    private volatile OnAudioRecordCallbackListener onAudioRecordCallbackListener;
    private Thread recordThread;
    private Thread stoppedThread;

    public BaseDataRecorder(File file, AudioRecordConfig audioRecordConfig, PullTransport pullTransport) {
        this.file = file;
        this.audioRecordConfig = audioRecordConfig;
        this.pullTransport = pullTransport;
    }

    public void setOnAudioRecordCallbackListener(OnAudioRecordCallbackListener listener) {
        this.onAudioRecordCallbackListener = listener;
    }

    @Override
    public synchronized void startRecording() {
        if (recordThread != null && recordThread.isAlive()) {
            return;
        }
        // A recording stopped from its own thread may still be closing its file.
        join(stoppedThread);
        stoppedThread = null;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                record();
            }
        }, TAG);
        recordThread.start();
    }

    private void record() {
        int frequency = audioRecordConfig.frequency();
        // 200 ms of samples per chunk: 3200 at 16 kHz.
        int chunkSize = frequency / 5;
        int minBufferSize = AudioRecord.getMinBufferSize(frequency,
                audioRecordConfig.channelPositionMask(), audioRecordConfig.audioEncoding());
        AudioRecord audioRecord = new AudioRecord(audioRecordConfig.audioSource(), frequency,
                audioRecordConfig.channelPositionMask(), audioRecordConfig.audioEncoding(),
                Math.max(minBufferSize, chunkSize * 4));
        try (OutputStream out = new FileOutputStream(file)) {
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IOException("AudioRecord not initialized: microphone in use?");
            }
            audioRecord.startRecording();
            pullTransport.start(audioRecord, chunkSize, out, new OnAudioRecordCallbackListener() {
                @Override
                public void onAudioChunkPulled(AudioChunk audioChunk) {
                    OnAudioRecordCallbackListener listener = onAudioRecordCallbackListener;
                    if (listener != null) {
                        listener.onAudioChunkPulled(audioChunk);
                    }
                }
            });
        } catch (IOException e) {
            Log.e(TAG, "recording " + file + " failed: " + e.getMessage());
        } finally {
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop();
            }
            audioRecord.release();
        }
    }

    /**
     * Ends the recording. Called from another thread, it waits until the file is complete; called
     * from the recording thread itself (a chunk listener), the current chunk is already written.
     */
    @Override
    public void stopRecording() {
        Thread thread;
        synchronized (this) {
            thread = recordThread;
            recordThread = null;
            if (thread == Thread.currentThread()) {
                stoppedThread = thread;
            }
        }
        if (thread != null) {
            thread.interrupt();
            if (thread != Thread.currentThread()) {
                join(thread);
            }
        }
    }

    private static void join(Thread thread) {
        if (thread == null) {
            return;
        }
        try {
            thread.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void pauseRecording() {
        pullTransport.pause();
    }

    @Override
    public void resumeRecording() {
        pullTransport.resume();
    }

    public interface OnAudioRecordCallbackListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }
}
