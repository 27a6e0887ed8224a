package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.example.pwx.demo.global.grs.GRSUtil;
import com.example.pwx.demo.utl.SharedPreferencesUtil;
import com.example.pwx.demo.voice.record.SpeechTestAudio;
import com.huawei.voiceball.VoiceAnimatorView;
import com.huawei.voiceball.VoiceStateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Voice input from the main screen's mic button, heard by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputTest extends AppStartTest {
    /**
     * Status-line texts in arrival order: the listening prompt comes first after a tap, then each
     * partial recognition.
     */
    private final List<String> status = new ArrayList<>();
    /**
     * Ball transitions recorded as "from>to", for example "Waiting>Inputting".
     */
    private final List<String> ball = new ArrayList<>();
    /**
     * Held in a field because the state manager gets only a WeakReference to it; as a local, it
     * could be collected in the middle of a test.
     */
    private VoiceStateManager.StateChangeListener ballListener;
    private VoiceAnimatorView view;

    @Before
    public void openMain() throws Exception {
        launch();
        // the speech route GRS gives the screen
        waitFor(() -> server.base.equals(GRSUtil.BASE_URL_EXPLORE));
        ((TextView) main.findViewById(R.id.voice_assistant_status)).addTextChangedListener(new TextWatcher() {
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
        view = main.findViewById(R.id.voice_assistant_view);
        // stateManager is private to the view, so it is read by reflection.
        VoiceStateManager states = ReflectionHelpers.getField(view, "stateManager");
        states.addListener(new WeakReference<>(ballListener));
    }

    private void tapMic(short[] microphone) {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The samples are queued before the tap so the session the tap opens reads them from its
        // first buffer.
        SpeechTestAudio.feedMicrophone(microphone);
        main.findViewById(R.id.img_voice).performClick();
    }

    private boolean micBack() {
        // Idle layout: the mic button is visible again and the ball view is gone.
        return main.findViewById(R.id.img_voice).getVisibility() == View.VISIBLE && view.getVisibility() == View.GONE;
    }

    private String heardSoFar() {
        // Returns the newest status text. On an empty list it throws, so callers wait until at
        // least one text has arrived.
        return status.get(status.size() - 1);
    }

    @Test
    public void spokenQuestionIsShownWhileHeardThenSentOnceAsTheBallOpensAndCloses() throws Exception {
        // turn_speech counts spoken turns; it is read first so the test can expect exactly one
        // more.
        int turns = SharedPreferencesUtil.getInstance().getInt("turn_speech");
        tapMic(SpeechTestAudio.speak("en", "the stock market"));
        assertTrue(view.isListening());
        assertEquals(View.VISIBLE, view.getVisibility());
        // Right after the tap, the ball has moved from None to Waiting and then to Inputting.
        assertEquals(List.of("None>Waiting", "Waiting>Inputting"), ball);
        assertEquals(app.getString(R.string.listening), status.get(0));
        waitFor(() -> status.size() > 1);
        assertTrue(heardSoFar(), heardSoFar().contains("stock"));
        assertTrue(view.isListening());
        // While listening continues, nothing has been added to the conversation yet.
        assertEquals(0, conversation().getItemCount());

        // Two rows: the question, prefixed "Q ", followed by the answer.
        waitFor(() -> conversation().getItemCount() == 2, true);
        assertTrue(row(0), row(0).startsWith("Q ") && row(0).contains("stock market"));
        assertFalse(row(1), row(1).startsWith("Q "));
        assertEquals(turns + 1, SharedPreferencesUtil.getInstance().getInt("turn_speech"));
        assertTrue(micBack());
        assertEquals(List.of("None>Waiting", "Waiting>Inputting", "Inputting>Thinking", "Thinking>Present",
                "Present>Waiting"), ball);
        // Two more seconds of looper time add no row, so the question was sent only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, conversation().getItemCount());
    }

    @Test
    public void ballTapOrTheEighthSecondSendsWhatWasHeardSoFarOnce() throws Exception {
        tapMic(SpeechTestAudio.speak("en", "the stock market is open today"));
        waitFor(() -> status.size() > 1);
        // Tapping the ball ends listening at once and sends whatever partial text has been shown.
        view.performClick();
        assertTrue(micBack());
        String heard = heardSoFar();
        // a silent session right away takes none of the late replies of the one before
        status.clear();
        // An empty sample array makes a silent session.
        tapMic(new short[0]);
        waitFor(this::micBack);
        // Only the listening prompt appears; no partial text carries over from the previous
        // session.
        assertEquals(List.of(app.getString(R.string.listening)), status);
        waitFor(() -> conversation().getItemCount() == 2, true);
        // The sent question matches, word for word, the partial text that was last shown when the
        // ball was tapped.
        assertEquals("Q " + heard, row(0));

        status.clear();
        // still speaking when the first words are shown, so the session cannot end on silence first
        tapMic(SpeechTestAudio.speak("en", "what is the weather like in paris today and what is it like in london"));
        waitFor(() -> status.size() > 1);
        // Eight seconds of looper time reach the session's time limit while speech is still coming
        // in. The row sent must be the last partial text shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(micBack());
        waitFor(() -> conversation().getItemCount() == 4, true);
        assertEquals("Q " + heardSoFar(), row(2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, conversation().getItemCount());
    }

    /** Silence to the eighth second ends the session; silence, a tone without words or no server end it as an error. */
    @Test
    public void silenceToneOrNoServerBringTheMicBackAndSendNothing() throws Exception {
        tapMic(new short[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(micBack());
        // 24000 samples at the 16000 Hz rate used in the sine give 1.5 seconds of a 440 Hz tone at
        // amplitude 8000.
        short[] tone = new short[24000];
        for (int i = 0; i < tone.length; i++) {
            tone[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000));
        }
        // Three sessions in turn: silence, the tone, and the tone again with the speech route
        // pointed at a port that was opened and closed at once, so nothing listens there. Each
        // must end with the ball going from Present to Waiting.
        for (int i = 0; i < 3; i++) {
            if (i == 2) {
                try (ServerSocket closed = new ServerSocket(0)) {
                    GRSUtil.BASE_URL_EXPLORE = "http://127.0.0.1:" + closed.getLocalPort() + "/";
                }
            }
            ball.clear();
            tapMic(i == 0 ? new short[0] : tone);
            waitFor(this::micBack);
            assertEquals("Present>Waiting", ball.get(ball.size() - 1));
        }
        // None of the silent, toneless or failed sessions added a row.
        assertEquals(0, conversation().getItemCount());
    }

    @Test
    public void offlineGivesTheNoInternetAnswerAndARefusedPermissionStartsNothing() throws Exception {
        // With nothing typed, the send icon asks for RECORD_AUDIO rather than sending.
        main.findViewById(R.id.icon_send).performClick();
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // After a denial, the ball never leaves None and stays hidden.
        assertEquals(List.of(), ball);
        assertEquals(View.GONE, view.getVisibility());

        // With no active network, the tap returns to idle at once and adds a single answer row
        // holding the hdc_no_internet text.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tapMic(new short[0]);
        assertTrue(micBack());
        assertEquals(1, conversation().getItemCount());
        assertTrue(row(0), row(0).contains(app.getString(R.string.hdc_no_internet) + "|"));
    }
}
