/*
 * Launches the main screen through AppStartTest's helpers and checks what it does unprompted or on
 * taps: the spoken time-of-day greeting, WAV playback under zh-rCN and the voice toggle, the
 * start-up permission flow and its stored turn counters, the guide list versus restored history,
 * editing a recognised question, the home buttons, keyboard mode and the double back press. The
 * inherited fields main, app, started and spoken and the helpers ask, row, history, conversation
 * and waitFor tie each test to the running activity and the server. Several tests read private
 * fields through ReflectionHelpers or clear static singletons before launch.
 */
package com.example.pwx.demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResponseDataManage;
import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.network.presenter.MainPresenterImpl;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.tts.TtsManager;
import com.example.pwx.demo.utl.OnMultiClickListener;
import com.example.pwx.demo.utl.SharedPreferencesUtil;
import com.example.speechrcdrcg.Util.FileUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.TimeZone;

/** The main screen from its start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppStartTest {
    /**
     * Captured when the instance is built, so restoreZone can undo the zone changes the greeting
     * test makes. JUnit builds one instance per test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.title_left_txt)).getText().toString();
    }

    private int shown(int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void greetsByTimeOfDayInTheTitleAndSpeaksIt() throws Exception {
        launch();
        // spoken logs each utterance with a locale prefix. The first is the launch greeting, which
        // is the same text as the title.
        assertEquals("en: " + title(), spoken.get(0));
        // Each pair is a local hour and the greeting string the presenter should pick at that
        // hour.
        int[][] hours = {{4, R.string.greeting_evening}, {5, R.string.greeting_morning}, {8, R.string.greeting_morning1},
                {12, R.string.greeting_noon}, {14, R.string.greeting_afternoon}, {18, R.string.greeting_evening1},
                {20, R.string.greeting_evening}};
        MainPresenterImpl presenter = ReflectionHelpers.getField(main, "mPresenter");
        for (int[] hour : hours) {
            int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            // Picks the zone offset that makes the local hour equal hour[0]. With UTC at 10 and a
            // target of 4, ((4-10)%24+24)%24 = 18, which the next line folds to -6, giving
            // GMT-06:00. Adding 24 before the second modulo handles Java's negative remainders.
            int offset = ((hour[0] - utc) % 24 + 24) % 24;
            // Offsets above 12 are folded into -11..-1 so that GMT stays within ±12. %+03d yields
            // a signed two-digit hour such as +05 or -06.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 12 ? offset - 24 : offset)));
            presenter.showGreetings(true);
            assertEquals(app.getString(hour[1]), title());
            assertEquals("en: " + app.getString(hour[1]), spoken.get(spoken.size() - 1));
        }
    }

    /** zh answers come as WAV files: saved, then played by the media player. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void greetingIsPlayedFromAWavUntilTheIconTurnsSpeechOffAndLeavingClearsTheWavs() throws Exception {
        // Clearing the singleton makes getInstance build a new TtsManager during this launch
        // instead of reusing one from an earlier test.
        ReflectionHelpers.setStaticField(TtsManager.class, "instance", null);
        launch();
        TtsManager tts = TtsManager.getInstance();
        MediaPlayer player = ReflectionHelpers.getField(tts, "player");
        // Playback starts only after the synthesised audio has been written, so the test polls for
        // the player's data source.
        waitFor(() -> shadowOf(player).getDataSource() != null);
        File[] wavs = FileUtil.getDiskCacheDir(app).listFiles();
        // The disk cache holds exactly one WAV, the greeting, and the player's source is that
        // file's path.
        assertEquals(1, wavs.length);
        assertEquals(DataSource.toDataSource(wavs[0].getPath()), shadowOf(player).getDataSource());
        byte[] wav = Files.readAllBytes(wavs[0].toPath());
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        // A RIFF header and more than 16000 bytes show that audio was written, not just a header.
        assertTrue("bytes: " + wav.length, wav.length > 16000);
        assertTrue(player.isPlaying());

        SharedPreferencesUtils settings = SharedPreferencesUtils.getInstance(app);
        ImageView icon = main.findViewById(R.id.title_right_img);
        assertEquals(R.drawable.ic_voice_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        // Tapping stores false under open.the.voice.broadcast, swaps the icon and stops playback.
        assertEquals(false, settings.getData("open.the.voice.broadcast", true));
        assertEquals(R.drawable.ic_voice_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(player.isPlaying());
        ask("天为什么是蓝的", 2);
        // With speech off, a full question and answer still leaves the request tag at -1.
        assertEquals(-1, tts.getRequestTag());
        icon.performClick();
        assertEquals(true, settings.getData("open.the.voice.broadcast", false));
        assertEquals(R.drawable.ic_voice_open, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Destroying the activity deletes the cached WAVs, and the test waits until the directory
        // is empty.
        started.pause().stop().destroy();
        waitFor(() -> FileUtil.getDiskCacheDir(app).listFiles().length == 0);
    }

    @Test
    public void allPermissionsGrantedReportAndClearTheStoredTurnCounts() throws Exception {
        SharedPreferencesUtil.getInstance().put("turn_speech", 2);
        SharedPreferencesUtil.getInstance().put("turn_input", 3);
        // The flag is static, so it is reset here. It is expected to become true once every start
        // permission is granted.
        Contant.isApplyLocationPermission = false;
        launch();
        assertTrue(Contant.isApplyLocationPermission);
        // A full grant removes both stored counters.
        assertFalse(SharedPreferencesUtil.getInstance().contain("turn_speech"));
        assertFalse(SharedPreferencesUtil.getInstance().contain("turn_input"));
    }

    @Test
    public void aRefusedPermissionGuidesToTheAppSettingsAndAsksAgainOnReturn() throws Exception {
        shadowOf(app).denyPermissions(START_PERMISSIONS);
        SharedPreferencesUtil.getInstance().put("turn_speech", 2);
        launch();
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(START_PERMISSIONS, request.requestedPermissions);
        // Every entry defaults to 0, PERMISSION_GRANTED, so only the third permission is refused.
        int[] results = new int[START_PERMISSIONS.length];
        results[2] = PackageManager.PERMISSION_DENIED;
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        // A refusal keeps the stored counter.
        assertTrue(SharedPreferencesUtil.getInstance().contain("turn_speech"));

        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        assertEquals(app.getString(R.string.permission_need), ((TextView) guide.findViewById(R.id.tv_alert_title)).getText().toString());
        // The positive button opens this package's app details settings and dismisses the dialog.
        // The location flag stays false.
        guide.findViewById(R.id.btn_alert_positive).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(guide.isShowing());
        assertFalse(Contant.isApplyLocationPermission);

        // granted in the settings page, then back: asked again, and the start goes on
        shadowOf(app).grantPermissions(START_PERMISSIONS);
        // Returning from settings runs restart, start and resume, where the screen checks again.
        // With everything now granted, the flag is set, the counter is cleared and no guide dialog
        // is left showing.
        started.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Contant.isApplyLocationPermission);
        assertFalse(SharedPreferencesUtil.getInstance().contain("turn_speech"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutHistoryTheGuideListShowsNineFunctionsAndATapAsksOne() throws Exception {
        launch();
        // With no stored history, the conversation list is hidden and the guide list holds nine
        // entries.
        assertEquals(View.GONE, shown(R.id.recycler_conversation));
        RecyclerView guide = main.findViewById(R.id.recycler_guide);
        assertEquals(9, guide.getAdapter().getItemCount());

        View item = guide.findViewHolderForAdapterPosition(3).itemView;
        String text = ((TextView) item.findViewById(R.id.tv_main_description)).getText().toString();
        // lastClickTime is reset to 0 so the listener's timing check does not drop this click.
        ReflectionHelpers.setStaticField(OnMultiClickListener.class, "lastClickTime", 0L);
        item.performClick();
        assertEquals(View.VISIBLE, shown(R.id.recycler_conversation));
        String asked = row(0);
        assertTrue(asked.startsWith("Q "));
        // row(0) shows a question as "Q " plus its text, while the guide shows it in double
        // quotes. Stripping the prefix and adding the quotes back must match.
        assertEquals(text, "\"" + asked.substring(2) + "\"");
        // its answer (QuestionAnswerTest) lands before the test ends
        waitFor(() -> conversation().getItemCount() == 2);
    }

    @Test
    public void historyIsRestoredScrolledToItsEnd() throws Exception {
        // Twelve type-1 questions are stored. Storing is asynchronous, so the test waits for all
        // 12 in history before launching with that row count.
        for (int i = 0; i < 12; i++) {
            BaseResponse item = new BaseResponse();
            item.setContent("问题 " + i);
            item.setType(1);
            item.setLanguageType(1);
            ResponseDataManage.getInstance().addAnswerItem(item);
        }
        waitFor(() -> history().size() == 12);
        launch(12);
        assertEquals(View.VISIBLE, shown(R.id.recycler_conversation));
        assertEquals(View.GONE, shown(R.id.scroll_view));
        LinearLayoutManager layout = (LinearLayoutManager) ((RecyclerView) main.findViewById(R.id.recycler_conversation)).getLayoutManager();
        // Restored to its end: index 11, the last of 12, is visible, and the first visible index
        // is above 0, so the list has scrolled.
        waitFor(() -> layout.findLastVisibleItemPosition() == 11);
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
    }

    /** A recognised question (type 3, as addSelfSayItem stores corrected speech) can be edited. */
    @Test
    public void aRecognisedQuestionsEditIconPutsItInTheInputAndItIsStoredAsTyped() throws Exception {
        BaseResponse question = new BaseResponse();
        question.setContent("打开蓝牙");
        question.setType(3);
        question.setLanguageType(CommonConfig.getLanguageTypeIndex());
        // Stored under the current language index so that it is restored into this screen's
        // history.
        ResponseDataManage.getInstance().addAnswerItem(question);
        waitFor(() -> history().size() == 1);
        launch(1);
        View edit = rowView(0).findViewById(R.id.image_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        assertEquals("打开蓝牙", ((TextView) main.findViewById(R.id.et_input)).getText().toString());
        // Editing rewrites the stored item's type from 3 to 1, the type the other tests use for
        // typed questions.
        waitFor(() -> history().get(0).getType() == 1);
    }

    @Test
    public void homeButtonsToggleGuideAndConversationWithANewSession() throws Exception {
        launch();
        for (int home : new int[]{R.id.ll_home, R.id.ll_home_input}) {
            // Each home button opens the conversation and then returns to the guide. After the
            // round trip uid must differ, which marks a new session.
            String uid = ReflectionHelpers.getField(main, "uid");
            main.findViewById(home).performClick();
            assertEquals(View.VISIBLE, shown(R.id.recycler_conversation));
            assertEquals(View.GONE, shown(R.id.scroll_view));
            main.findViewById(home).performClick();
            assertEquals(View.VISIBLE, shown(R.id.scroll_view));
            assertEquals(View.GONE, shown(R.id.recycler_conversation));
            assertNotEquals(uid, ReflectionHelpers.getField(main, "uid"));
        }
    }

    @Test
    public void keyboardButtonSwitchesToTextInput() throws Exception {
        launch();
        // send on an empty field: the speech bar (the mic permission is only asked for)
        main.findViewById(R.id.icon_send).performClick();
        assertEquals(View.VISIBLE, shown(R.id.speech_bar_layout));
        TextView input = main.findViewById(R.id.et_input);
        input.setText("半句");
        // Switching to the keyboard hides the speech bar, shows the text input, focuses it and
        // clears the half-typed text.
        main.findViewById(R.id.ll_keybored).performClick();
        assertEquals(View.GONE, shown(R.id.speech_bar_layout));
        assertEquals(View.VISIBLE, shown(R.id.layout_hdc_input));
        assertTrue(input.hasFocus());
        assertEquals("", input.getText().toString());
    }

    private void back() {
        // A down and an up event are both dispatched, the pair a real key press delivers.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backOnceShowsTheHintAndTwiceLeaves() throws Exception {
        launch();
        back();
        assertEquals(app.getString(R.string.exit_one_time), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press right after the first finishes the activity.
        back();
        assertTrue(main.isFinishing());
    }
}
