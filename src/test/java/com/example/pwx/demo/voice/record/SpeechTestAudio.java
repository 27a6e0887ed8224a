/*
 * Builds microphone input for tests. speak has the espeak-ng and sox command-line tools write the
 * words to a temporary raw file, then loads it as 16-bit samples. feedMicrophone installs those
 * samples as the source that Robolectric's ShadowAudioRecord reads from. Each tool must finish
 * within 60 seconds with exit code 0, or the calling test fails.
 */
package com.example.pwx.demo.voice.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowAudioRecord;

/** Microphone input for the speech tests: words spoken by espeak-ng, then silence, at real time. */
public final class SpeechTestAudio {
    private SpeechTestAudio() {
    }

    /** The words in an espeak-ng voice ("en", "cmn") as 16 kHz mono 16-bit samples. */
    public static short[] speak(String voice, String words) throws Exception {
        File dir = Files.createTempDirectory("speech").toFile();
        File wav = new File(dir, "words.wav");
        File raw = new File(dir, "words.raw");
        run("espeak-ng", "-v", voice, "-w", wav.getPath(), words);
        // Writes headerless signed 16-bit little-endian mono at 16 kHz, so the bytes can be read
        // straight into shorts.
        run("sox", wav.getPath(), "-r", "16000", "-c", "1", "-b", "16", "-e", "signed-integer", "-L", raw.getPath());
        // The order must match sox's -L. ByteBuffer defaults to big-endian, which would swap the
        // two bytes of every sample.
        ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(raw.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Integer division drops a trailing odd byte.
        short[] samples = new short[bytes.remaining() / 2];
        bytes.asShortBuffer().get(samples);
        return samples;
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).inheritIO().start();
        // waitFor gives false on timeout, which fails the assertion with the joined command as its
        // message.
        assertTrue(String.join(" ", command), process.waitFor(60, TimeUnit.SECONDS));
        assertEquals(String.join(" ", command), 0, process.exitValue());
    }

    /** Every AudioRecord hears these samples, then silence; reads take as long as on a device. */
    public static void feedMicrophone(short[] samples) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // One position is shared by every read of this source, so the samples play once in
            // total, not once per read.
            private int position;

            @Override
            public synchronized int readInShortArray(short[] audioData, int offset, int size, boolean isBlocking) {
                try {
                    // At 16 kHz there are 16 samples per millisecond, so a read of 1600 samples
                    // sleeps 100 ms.
                    Thread.sleep(size / 16);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (int i = 0; i < size; i++) {
                    // Past the end of the samples, zeros fill the buffer, so every read still
                    // returns the full size.
                    audioData[offset + i] = position < samples.length ? samples[position++] : 0;
                }
                return size;
            }
        });
    }
}
