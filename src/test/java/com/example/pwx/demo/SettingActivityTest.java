/*
 * Reaches the settings screen from the launched main screen through the about screen, using the
 * about and open helpers, and checks three settings. The language choice is checked for its stored
 * index, check mark, label and the history that follows it. The accessibility row is checked for
 * its system settings intent. The wake-up switch starts FloatingWindowService, feeds spoken
 * questions to the main screen turn after turn, leaves no recognizer thread when off, and shows
 * the subtitle window once the process is reported as cached. Service start commands are delivered
 * by hand, because the test plays the system's part.
 */
package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.activity.LanguageSettingsActivity;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResposeDatabase;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.voice.record.SpeechTestAudio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/** The settings screen, reached from the main screen through the about screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SettingActivityTest extends AppStartTest {

    /**
     * about opens the about screen from main. Its setting row starts SettingActivity, which open
     * builds from the started intent.
     */
    private SettingActivity settings(MainActivity main) {
        AboutActivity about = about(main);
        about.findViewById(R.id.rl_setting).performClick();
        return open(about, SettingActivity.class);
    }

    private static List<String> rows(RecyclerView list) {
        // Idling the main looper lets pending adapter updates lay out before the children are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row becomes its name, with * added when its check image is visible, for example
            // 简体中文*.
            rows.add(((TextView) row.findViewById(R.id.tv_language_name)).getText()
                    + (row.findViewById(R.id.image_choose).getVisibility() == View.VISIBLE ? "*" : ""));
        }
        return rows;
    }

    /**
     * Only laid-out children are visited, so a row scrolled off screen is not found.
     */
    private static boolean shows(RecyclerView list, Predicate<View> row) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (row.test(list.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean question(View row, String text) {
        TextView question = row.findViewById(R.id.question_msg);
        // The null check skips rows without a question view.
        return question != null && question.getText().toString().contains(text);
    }

    @Test
    public void chosenLanguageIsStoredCheckedShownAndTheHistoryFollowsIt() throws Exception {
        for (String question : new String[] {"English question", "سؤال عربي"}) {
            BaseResponse item = new BaseResponse();
            item.setType(1);
            item.setContent(question);
            // The English item is stored under language index 0 and the Arabic item under 2,
            // matching their rows in the language list.
            item.setLanguageType(question.startsWith("E") ? 0 : 2);
            ResposeDatabase.getInstance().getResponseDao().insertResponseResult(item);
        }
        SettingActivity settings = settings(launch());
        TextView label = settings.findViewById(R.id.tv_language);
        assertEquals("简体中文", label.getText().toString());
        settings.findViewById(R.id.rl_language).performClick();
        // The intent is peeked, not taken, so open can still build the activity from it and
        // receiveResult can match it later.
        Intent request = shadowOf(settings).peekNextStartedActivity();
        LanguageSettingsActivity languages = open(settings, LanguageSettingsActivity.class);
        RecyclerView list = languages.findViewById(R.id.recycle_language);
        assertEquals("[English, 简体中文*, العربية, Español]", rows(list).toString());

        // The third row, Arabic, stores index 2 and finishes the list screen.
        list.getChildAt(2).performClick();
        assertEquals(2, CommonConfig.getLanguageTypeIndex());
        assertTrue(languages.isFinishing());
        // The result is handed back by hand, after which the label shows the new language.
        shadowOf(settings).receiveResult(request, shadowOf(languages).getResultCode(), null);
        assertEquals("العربية", label.getText().toString());
        settings.findViewById(R.id.rl_language).performClick();
        list = open(settings, LanguageSettingsActivity.class).findViewById(R.id.recycle_language);
        assertEquals("[English, 简体中文, العربية*, Español]", rows(list).toString());

        // Relaunched with one row expected: only the Arabic question, since the history follows
        // language 2.
        launch(1);
        assertEquals("Q سؤال عربي", row(0));
    }

    @Test
    public void accessibilityRowOpensTheSystemsAccessibilitySettings() throws Exception {
        settings(launch()).findViewById(R.id.sw_accessibility_setting).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, next.getAction());
    }

    @Test
    public void accessibilityRowOpensTheSettingsWhileOnlyAnotherServiceIsOn() throws Exception {
        // Turning the manager on as a whole does not make this app's own service enabled, so the
        // row still opens the settings.
        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabled(true);
        settings(launch()).findViewById(R.id.sw_accessibility_setting).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    private static void toggle(View wakeup) {
        wakeup.performClick();
        // Idling runs the work the switch posted, including starting the service.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system's part: the service the screen started gets its start command. */
    private ServiceController<FloatingWindowService> deliver(ServiceController<FloatingWindowService> service) {
        // Creates the service on first use and reuses it afterwards. Each call delivers the next
        // service intent the app started as a start command.
        return (service == null ? Robolectric.buildService(FloatingWindowService.class).create() : service)
                .withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
    }

    private static Thread listening() {
        // Follows the static field wp to its recognizer and returns that recognizer's
        // recognizerThread field.
        Object wp = ReflectionHelpers.getStaticField(IntelligentSpeechManager.class, "wp");
        return ReflectionHelpers.getField(ReflectionHelpers.getField(wp, "recognizer"), "recognizerThread");
    }

    /** The wake words, half a second's pause, the question. */
    private static short[] said(short[] wake, short[] question) {
        // The gap is 8000 zero samples, since new arrays start at zero, so half a second means
        // 16000 samples per second. With 20000 wake samples, the question starts at 28000.
        short[] speech = new short[wake.length + 8000 + question.length];
        System.arraycopy(wake, 0, speech, 0, wake.length);
        System.arraycopy(question, 0, speech, wake.length + 8000, question.length);
        return speech;
    }

    @Test
    public void wakeWordQuestionsReachTheMainScreenTurnAfterTurnAndInTheBackgroundTheFloatingWindow() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        short[] wake = SpeechTestAudio.speak("cmn", "小宝小宝");
        short[] speech = said(wake, SpeechTestAudio.speak("en", "the stock market"));
        launch();
        View wakeup = settings(main).findViewById(R.id.switch_wakeup);

        // The audio is queued before the switch turns on, so the recognizer reads it once
        // listening starts.
        SpeechTestAudio.feedMicrophone(speech);
        toggle(wakeup);
        assertTrue(CommonConfig.getIsWakeUp());
        // The switch started the service, and deliver creates it and runs its start command.
        ServiceController<FloatingWindowService> service = deliver(null);
        // the subtitle window is added hidden, the app being in the foreground
        View window = (View) service.get().tvSpeakertext.getParent();
        assertEquals(View.GONE, window.getVisibility());
        // A type-3 question: recognised speech, shown with its edit icon.
        RecyclerView conversation = main.findViewById(R.id.recycler_conversation);
        waitFor(() -> shows(conversation, row -> question(row, "stock market")
                && row.findViewById(R.id.image_edit).getVisibility() == View.VISIBLE));
        // listening resumed after the turn: the wake words again, with another question
        SpeechTestAudio.feedMicrophone(said(wake, SpeechTestAudio.speak("en", "the market")));
        // Four rows mean two question-and-answer turns.
        waitFor(() -> conversation().getItemCount() == 4);
        assertEquals("Q the market", row(2));

        toggle(wakeup);
        assertFalse(CommonConfig.getIsWakeUp());
        // Switching off sends another start command to the same service, after which no recognizer
        // thread is held.
        deliver(service);
        assertNull(listening());

        // Reporting this package's process as cached puts the app in the background for the next
        // turn.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        SpeechTestAudio.feedMicrophone(speech);
        toggle(wakeup);
        deliver(service);
        // The hidden window becomes visible and shows the recognised text.
        waitFor(() -> window.getVisibility() == View.VISIBLE
                && service.get().tvSpeakertext.getText().toString().contains("stock market"));
    }
}
