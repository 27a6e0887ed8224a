package com.example.speechrcdrcg.Audio;

import android.media.AudioRecord;

import com.example.speechrcdrcg.Util.MathUtil;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Pulls fixed-size chunks from a started AudioRecord and writes them to the recording, until
 * stopped. Default writes every chunk; Noise leaves silent chunks out.
 */
public interface PullTransport {

    /**
     * Runs on the recording thread until that thread is interrupted, or until the AudioRecord
     * fails to read. Each chunk written goes to out and then to onWritten.
     */
    void start(AudioRecord audioRecord, int chunkSize, OutputStream out,
               BaseDataRecorder.OnAudioRecordCallbackListener onWritten) throws IOException;

    /**
     * While paused, chunks are read and dropped: neither written nor reported.
     */
    void pause();

    void resume();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    interface OnSilenceListener {
        /**
         * A silent stretch ended: how long it lasted in milliseconds and how many bytes of it were
         * left out of the recording.
         */
        void onSilence(long silenceTime, long discardedBytesNum);
    }

    abstract class AbstractPullTransport implements PullTransport {
        protected OnAudioChunkPulledListener onAudioChunkPulledListener;
        private volatile boolean paused;

        @Override
        public void start(AudioRecord audioRecord, int chunkSize, OutputStream out,
                          BaseDataRecorder.OnAudioRecordCallbackListener onWritten) throws IOException {
            paused = false;
            while (!Thread.currentThread().isInterrupted()) {
                short[] samples = new short[chunkSize];
                int filled = 0;
                while (filled < chunkSize) {
                    int read = audioRecord.read(samples, filled, chunkSize - filled);
                    if (read < 0) {
                        throw new IOException("AudioRecord.read failed: " + read);
                    }
                    if (read == 0 && Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    filled += read;
                }
                if (!paused) {
                    pulled(new AudioChunk(samples), out, onWritten, audioRecord.getSampleRate());
                }
            }
        }

        @Override
        public void pause() {
            paused = true;
        }

        @Override
        public void resume() {
            paused = false;
        }

        protected abstract void pulled(AudioChunk chunk, OutputStream out,
                                       BaseDataRecorder.OnAudioRecordCallbackListener onWritten,
                                       int sampleRate) throws IOException;

        protected void write(AudioChunk chunk, OutputStream out,
                             BaseDataRecorder.OnAudioRecordCallbackListener onWritten) throws IOException {
            out.write(chunk.toBytes());
            onWritten.onAudioChunkPulled(chunk);
        }

        protected void report(AudioChunk chunk) {
            if (onAudioChunkPulledListener != null) {
                onAudioChunkPulledListener.onAudioChunkPulled(chunk);
            }
        }
    }

    /**
     * 正常音频数据处理：every chunk is written, then reported.
     */
    final class Default extends AbstractPullTransport {

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            this.onAudioChunkPulledListener = listener;
            return this;
        }

        @Override
        protected void pulled(AudioChunk chunk, OutputStream out,
                              BaseDataRecorder.OnAudioRecordCallbackListener onWritten,
                              int sampleRate) throws IOException {
            write(chunk, out, onWritten);
            report(chunk);
        }
    }

    /**
     * 静音处理：chunks whose sample variance stays under SILENCE_VARIANCE (the project's silence
     * rule) are left out of the recording; when sound comes back, the silence listener hears how
     * long the gap was. Every chunk is reported.
     */
    final class Noise extends AbstractPullTransport {
        static final int SILENCE_VARIANCE = 350;
        private OnSilenceListener onSilenceListener;
        private long discardedSamples;

        public Noise setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            this.onAudioChunkPulledListener = listener;
            return this;
        }

        public Noise setOnSilenceListener(OnSilenceListener listener) {
            this.onSilenceListener = listener;
            return this;
        }

        @Override
        protected void pulled(AudioChunk chunk, OutputStream out,
                              BaseDataRecorder.OnAudioRecordCallbackListener onWritten,
                              int sampleRate) throws IOException {
            if (MathUtil.Variance(chunk.toShorts()) < SILENCE_VARIANCE) {
                discardedSamples += chunk.toShorts().length;
            } else {
                if (discardedSamples > 0 && onSilenceListener != null) {
                    onSilenceListener.onSilence(discardedSamples * 1000 / sampleRate, discardedSamples * 2);
                }
                discardedSamples = 0;
                write(chunk, out, onWritten);
            }
            report(chunk);
        }
    }
}
