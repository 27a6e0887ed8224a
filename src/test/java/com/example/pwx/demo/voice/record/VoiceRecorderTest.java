package com.example.pwx.demo.voice.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.pwx.demo.global.grs.GRSUtil;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VoiceRecorderTest {
    private static StandInServer server;
    private static String base;
    private final List<String> heard = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("demo.server", base);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("demo.server");
    }

    @Before
    public void setUp() {
        // The route the GRS stand-in gives for the search service.
        GRSUtil.BASE_URL_EXPLORE = base;
        VoiceRecorder.getInstance().setVoiceListener(new VoiceListener() {
            @Override
            public void onAsrResult(String result, int isLastResult) {
                heard.add(isLastResult + ":" + result);
            }

            @Override
            public void countDownTimer(Long time_out) {
                heard.add("t" + time_out);
            }

            @Override
            public void onAsrErrorResult() {
                heard.add("error");
            }
        });
    }

    @After
    public void tearDown() {
        VoiceRecorder.getInstance().stopRecord();
        ShadowAudioRecord.clearSource();
        GRSUtil.BASE_URL_EXPLORE = "";
    }

    private void listen(short[] microphone, String until) throws Exception {
        heard.clear();
        SpeechTestAudio.feedMicrophone(microphone);
        VoiceRecorder.getInstance().start();
        SpeechTestAudio.await(() -> heard.stream().anyMatch(h -> h.startsWith(until)), 20000);
        VoiceRecorder.getInstance().stopRecord();
    }

    @Test
    public void spokenWordsComeBackAsInterimThenFinalText() throws Exception {
        listen(SpeechTestAudio.speak("en", "the stock market"), "2:");

        String last = heard.get(heard.size() - 1);
        assertTrue(heard.toString(), last.startsWith("2:") && last.contains("stock market"));
        assertTrue(heard.toString(), heard.stream().anyMatch(h -> h.startsWith("1:")));
        assertTrue(heard.toString(), !heard.contains("error"));
    }

    @Test
    public void countsSecondsThenSilenceEndsTheSession() throws Exception {
        SpeechTestAudio.feedMicrophone(new short[0]);
        VoiceRecorder.getInstance().start();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("[t0, t1, t2, t3, t4, t5, t6, t7, t8]", heard.toString());
        // Two seconds of silence end the recording before anything is sent.
        SpeechTestAudio.await(() -> heard.contains("error"), 10000);
        assertTrue(heard.toString(), heard.stream().noneMatch(h -> h.contains(":")));
    }

    @Test
    public void soundWithoutWordsOrWithoutAnswerEndsInTheErrorPath() throws Exception {
        short[] tone = new short[24000];
        for (int i = 0; i < tone.length; i++) {
            tone[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000));
        }
        // Heard, but no words in it: the final text is empty.
        listen(tone, "error");
        assertTrue(heard.toString(), heard.stream().noneMatch(h -> h.startsWith("2:")));

        try (ServerSocket closed = new ServerSocket(0)) {
            GRSUtil.BASE_URL_EXPLORE = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        listen(tone, "error");
        assertTrue(heard.toString(), heard.stream().noneMatch(h -> h.contains(":")));
    }
}
