/*
 * Has TtsManager speak an English sentence and captures every byte written to an AudioTrack
 * through a ShadowAudioTrack listener. Polling until the private strVoice field is null marks the
 * end of playback. The captured length, the loudest sample and an empty disk cache directory are
 * then checked.
 */
package com.example.pwx.demo.tts;

import static com.example.pwx.demo.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.pwx.demo.StandIn;
import com.example.speechrcdrcg.Util.FileUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Spoken answers of locales other than zh stream from the stand-in server into an AudioTrack (zh: MainActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class TtsManagerTest {
    @Rule
    public final StandIn server = new StandIn();

    @Test
    public void englishAnswerStreamsIntoTheAudioTrack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TtsManager tts = TtsManager.getInstance();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> written.write(data, 0, data.length));
        tts.voiceBroadcast(context, "The weather in London is sunny today with a light breeze", "en");
        waitFor(() -> ReflectionHelpers.getField(tts, "strVoice") == null, true);
        // espeak speaks about 2.5 words a second: 11 words are 3 to 6 s of 16 kHz 16-bit audio.
        int seconds = written.size() / 32000;
        assertTrue("seconds: " + seconds, seconds >= 2 && seconds <= 8);
        ByteBuffer samples = ByteBuffer.wrap(written.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        int peak = 0;
        // Reads little-endian 16-bit samples two bytes at a time, so a trailing odd byte is left
        // unread; Math.abs of -32768 stays negative and so never raises the peak.
        while (samples.remaining() > 1) {
            peak = Math.max(peak, Math.abs(samples.getShort()));
        }
        // A peak above 3000 out of 32767 tells audible speech from near silence.
        assertTrue("peak: " + peak, peak > 3000);
        // Playback must leave no files behind in the disk cache directory.
        assertEquals(0, FileUtil.getDiskCacheDir(context).listFiles().length);
    }
}
