package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.pwx.demo.databinding.LayoutBottomSpeedBarHdcBinding;
import com.example.pwx.demo.utl.SharedPreferencesUtil;
import com.example.pwx.demo.voice.record.SpeechTestAudio;
import com.example.pwx.demo.voice.record.VoiceRecorder;
import com.example.speechrcdrcg.Http.HttpUtil;
import com.huawei.voiceball.VoiceAnimatorView;
import com.huawei.voiceball.VoiceStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

/** Voice input from the main screen's mic button, heard by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputTest {
    private final MainActivityTest main = new MainActivityTest();
    private final List<String> status = new ArrayList<>();
    private final List<String> ball = new ArrayList<>();
    private VoiceStateManager.StateChangeListener ballListener;
    private LayoutBottomSpeedBarHdcBinding bar;

    @Before
    public void setUp() throws Exception {
        main.setUp();
        main.launch();
        bar = main.binding.include;
        bar.voiceAssistantStatus.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                status.add(s.toString());
            }
        });
        ballListener = new VoiceStateManager.StateChangeListener() {
            public void onStateChanged(VoiceStateManager.State from, VoiceStateManager.State to) {
                ball.add(from.name() + ">" + to.name());
            }

            public void rhythmFeqUpdated(int feq) {
            }
        };
        VoiceStateManager states = ReflectionHelpers.getField(bar.voiceAssistantView, "stateManager");
        states.addListener(new WeakReference<>(ballListener));
    }

    @After
    public void tearDown() throws Exception {
        VoiceRecorder.getInstance().stopRecord();
        ExecutorService uploads = ReflectionHelpers.getField(HttpUtil.getInstance(), "executor");
        uploads.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAudioRecord.clearSource();
        main.tearDown();
    }

    private void tapMic(String words) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SpeechTestAudio.feedMicrophone(words == null ? new short[0] : SpeechTestAudio.speak("en", words));
        bar.imgVoice.performClick();
    }

    private boolean micBack() {
        return bar.imgVoice.getVisibility() == View.VISIBLE && bar.voiceAssistantView.getVisibility() == View.GONE;
    }

    private String heardSoFar() {
        return status.get(status.size() - 1);
    }

    /** Waits with the clock keeping pace with real time, as the recording does. */
    private static void waitLive(BooleanSupplier done) throws InterruptedException {
        MainActivityTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            return done.getAsBoolean();
        });
    }

    @Test
    public void spokenQuestionIsShownWhileHeardThenSentOnceAsTheBallOpensAndCloses() throws Exception {
        int turns = SharedPreferencesUtil.getInstance().getInt("turn_speech");
        tapMic("the stock market");
        VoiceAnimatorView view = bar.voiceAssistantView;
        assertTrue(view.isListening());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(List.of("None>Waiting", "Waiting>Inputting"), ball);
        assertEquals(main.activity.getString(R.string.listening), status.get(0));
        MainActivityTest.waitFor(() -> status.size() > 1);
        assertTrue(heardSoFar(), heardSoFar().contains("stock"));
        assertTrue(view.isListening());
        assertEquals(0, main.conversation().getItemCount());

        waitLive(() -> main.conversation().getItemCount() == 2);
        assertEquals(1, main.item(0).getType());
        assertTrue(main.item(0).getContent(), main.item(0).getContent().contains("stock market"));
        assertEquals(2, main.item(1).getType());
        assertEquals(turns + 1, SharedPreferencesUtil.getInstance().getInt("turn_speech"));
        assertTrue(micBack());
        assertEquals(List.of("None>Waiting", "Waiting>Inputting", "Inputting>Thinking", "Thinking>Present",
                "Present>Waiting"), ball);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, main.conversation().getItemCount());
    }

    @Test
    public void ballTapOrTheEighthSecondSendsWhatWasHeardSoFarOnce() throws Exception {
        tapMic("the stock market is open today");
        MainActivityTest.waitFor(() -> status.size() > 1);
        bar.voiceAssistantView.performClick();
        assertTrue(micBack());
        waitLive(() -> main.conversation().getItemCount() == 2);
        assertEquals(heardSoFar(), main.item(0).getContent());

        status.clear();
        tapMic("what is the weather like in paris");
        MainActivityTest.waitFor(() -> status.size() > 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(micBack());
        waitLive(() -> main.conversation().getItemCount() == 4);
        assertEquals(heardSoFar(), main.item(2).getContent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, main.conversation().getItemCount());
    }

    @Test
    public void silenceUntilTheEighthSecondOrARecognitionErrorBringsTheMicBack() throws Exception {
        tapMic(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(micBack());
        ball.clear();
        tapMic(null);
        // two seconds of silence: nothing to recognise
        MainActivityTest.waitFor(this::micBack);
        assertEquals("Present>Waiting", ball.get(ball.size() - 1));
        assertEquals(0, main.conversation().getItemCount());
    }

    @Test
    public void offlineGivesTheNoInternetAnswerAndARefusedPermissionStartsNothing() throws Exception {
        bar.iconSend.performClick();
        PermissionsRequest request = shadowOf(main.activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        main.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(), ball);
        assertEquals(View.GONE, bar.voiceAssistantView.getVisibility());

        shadowOf(main.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tapMic(null);
        assertTrue(micBack());
        assertEquals(1, main.conversation().getItemCount());
        assertEquals(main.activity.getString(R.string.hdc_no_internet), main.item(0).getContent());
    }
}
