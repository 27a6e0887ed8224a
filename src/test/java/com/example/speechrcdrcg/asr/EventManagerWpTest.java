package com.example.speechrcdrcg.asr;

import static org.junit.Assert.assertEquals;

import com.example.pwx.demo.voice.record.SpeechTestAudio;
import com.example.speechrcdrcg.EventManager;
import com.example.speechrcdrcg.EventManagerFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class EventManagerWpTest {

    @Test
    public void wakeWordsThenSilenceEndTheSession() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        EventManager wp = EventManagerFactory.create(RuntimeEnvironment.getApplication(), "wp");
        wp.registerListener((name, params, data, offset, length) -> events.add(name));
        SpeechTestAudio.feedMicrophone(SpeechTestAudio.speak("cmn", "小宝小宝"));
        wp.send("wp.start", null, null, 0, 0);

        SpeechTestAudio.await(() -> events.contains("wp.finish"), 15000);
        wp.send("wp.stop", null, null, 0, 0);
        ShadowAudioRecord.clearSource();
        assertEquals("[wp.data, wp.silence, wp.finish]", events.toString());
    }
}
