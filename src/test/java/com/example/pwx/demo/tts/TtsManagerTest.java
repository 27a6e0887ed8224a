package com.example.pwx.demo.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.speechrcdrcg.Util.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Spoken answers from the stand-in server: zh as a saved WAV for the media player, other locales
 * streamed into an AudioTrack; the switch, stop and the cache clean-up.
 */
@RunWith(RobolectricTestRunner.class)
public class TtsManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private TtsManager tts;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("demo.server", "http://127.0.0.1:" + server.port() + "/");
        ReflectionHelpers.setStaticField(TtsManager.class, "instance", null);
        tts = TtsManager.getInstance();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        System.clearProperty("demo.server");
        server.stop();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private MediaPlayer speakChinese() throws Exception {
        tts.voiceBroadcast(context, "今天深圳晴，气温二十五度", "zh");
        MediaPlayer player = ReflectionHelpers.getField(tts, "player");
        waitFor(() -> shadowOf(player).getDataSource() != null);
        return player;
    }

    @Test
    public void chineseAnswerIsSavedAsWavAndPlayed() throws Exception {
        MediaPlayer player = speakChinese();
        File[] cached = FileUtil.getDiskCacheDir(context).listFiles();
        assertEquals(1, cached.length);
        assertEquals(DataSource.toDataSource(cached[0].getPath()), shadowOf(player).getDataSource());
        byte[] wav = Files.readAllBytes(cached[0].toPath());
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertTrue(wav.length > 32000);
        assertTrue(player.isPlaying());
    }

    @Test
    public void stopEndsPlaybackAndDestroyClearsTheWavs() throws Exception {
        MediaPlayer player = speakChinese();
        tts.stopVoice();
        assertFalse(player.isPlaying());
        tts.onDestroy(context);
        waitFor(() -> FileUtil.getDiskCacheDir(context).listFiles().length == 0);
    }

    @Test
    public void englishAnswerStreamsIntoTheAudioTrack() throws Exception {
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> written.write(data, 0, data.length));
        String text = "The weather in London is sunny today with a light breeze";
        tts.voiceBroadcast(context, text, "en");
        waitFor(() -> ReflectionHelpers.getField(tts, "strVoice") == null);
        // espeak speaks about 2.5 words a second: 11 words are 3 to 6 s of 16 kHz 16-bit audio.
        int seconds = written.size() / 32000;
        assertTrue("seconds: " + seconds, seconds >= 2 && seconds <= 8);
        ByteBuffer samples = ByteBuffer.wrap(written.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        int peak = 0;
        while (samples.remaining() > 1) {
            peak = Math.max(peak, Math.abs(samples.getShort()));
        }
        assertTrue("peak: " + peak, peak > 3000);
        assertEquals(0, FileUtil.getDiskCacheDir(context).listFiles().length);
    }

    @Test
    public void switchedOffRequestsNothing() {
        SharedPreferencesUtils.getInstance(context).saveData("open.the.voice.broadcast", false);
        tts.voiceBroadcast(context, "你好", "zh");
        assertEquals(0, tts.getRequestTag());
        assertEquals(null, ReflectionHelpers.getField(tts, "disposable"));
    }
}
