package com.example.pwx.demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResponseDataManage;
import com.example.pwx.demo.bean.roomdb.ResposeDatabase;
import com.example.pwx.demo.databinding.ActivityMainBinding;
import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.network.presenter.MainPresenterImpl;
import com.example.pwx.demo.tts.TtsManager;
import com.example.pwx.demo.utl.OnMultiClickListener;
import com.example.pwx.demo.utl.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The main screen from its start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String[] START_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> spoken = new ArrayList<>();
    private final TimeZone zone = TimeZone.getDefault();
    private StandInServer server;
    MainActivity activity;
    ActivityMainBinding binding;

    @Before
    public void setUp() throws Exception {
        resetHistory();
        server = StandInServer.start(0);
        System.setProperty("demo.server", "http://127.0.0.1:" + server.port() + "/");
        online(context);
        ReflectionHelpers.setStaticField(TtsManager.class, "instance", new TtsManager() {
            @Override
            public void voiceBroadcast(Context context, String str, String locale) {
                spoken.add(str);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        resetHistory();
        TimeZone.setDefault(zone);
        System.clearProperty("demo.server");
        server.stop();
    }

    /** The device is online (Robolectric's default network lacks the internet capability). */
    static void online(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Lets history writes still queued by earlier tests finish, then opens a fresh database. */
    static void resetHistory() throws Exception {
        ExecutorService writes = ReflectionHelpers.getField(ResponseDataManage.getInstance(), "executorService");
        writes.submit(() -> { }).get();
        ReflectionHelpers.setStaticField(ResposeDatabase.class, "instance", null);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Starts the screen and lets its delayed permission request and history load run. */
    void launch() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        binding = ReflectionHelpers.getField(activity, "binding");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> binding.viewContent.scrollView.getVisibility() != binding.viewContent.recyclerConversation.getVisibility());
    }

    InterlocutionContentAdapter conversation() {
        return (InterlocutionContentAdapter) binding.viewContent.recyclerConversation.getAdapter();
    }

    BaseResponse item(int position) {
        return ReflectionHelpers.<List<BaseResponse>>getField(conversation(), "contents").get(position);
    }

    @Test
    public void greetsByTimeOfDayInTheTitleAndSpeaksIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(START_PERMISSIONS);
        launch();
        String title = binding.titleLayout.titleLeftTxt.getText().toString();
        assertEquals(title, spoken.get(0));
        int[][] hours = {{4, R.string.greeting_evening}, {5, R.string.greeting_morning}, {8, R.string.greeting_morning1},
                {12, R.string.greeting_noon}, {14, R.string.greeting_afternoon}, {18, R.string.greeting_evening1},
                {20, R.string.greeting_evening}};
        MainPresenterImpl presenter = ReflectionHelpers.getField(activity, "mPresenter");
        for (int[] hour : hours) {
            int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            int offset = ((hour[0] - utc) % 24 + 24) % 24;
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 12 ? offset - 24 : offset)));
            presenter.showGreetings(true);
            assertEquals(context.getString(hour[1]), binding.titleLayout.titleLeftTxt.getText().toString());
            assertEquals(context.getString(hour[1]), spoken.get(spoken.size() - 1));
        }
    }

    @Test
    public void allPermissionsGrantedReportAndClearTheStoredTurnCounts() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(START_PERMISSIONS);
        SharedPreferencesUtil.getInstance().put("turn_speech", 2);
        SharedPreferencesUtil.getInstance().put("turn_input", 3);
        Contant.isApplyLocationPermission = false;
        launch();
        assertTrue(Contant.isApplyLocationPermission);
        assertFalse(SharedPreferencesUtil.getInstance().contain("turn_speech"));
        assertFalse(SharedPreferencesUtil.getInstance().contain("turn_input"));
    }

    @Test
    public void aRefusedPermissionGuidesToTheAppSettingsAndAsksAgain() throws Exception {
        SharedPreferencesUtil.getInstance().put("turn_speech", 2);
        launch();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(START_PERMISSIONS, request.requestedPermissions);
        int[] results = new int[START_PERMISSIONS.length];
        results[2] = PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPreferencesUtil.getInstance().contain("turn_speech"));

        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        assertEquals(context.getString(R.string.permission_need), ((TextView) guide.findViewById(R.id.tv_alert_title)).getText().toString());
        guide.findViewById(R.id.btn_alert_positive).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + context.getPackageName(), settings.getDataString());
        assertFalse(guide.isShowing());
        assertNotEquals(request.requestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void withoutHistoryTheGuideListShowsNineFunctionsAndATapSendsOne() throws Exception {
        launch();
        assertEquals(View.VISIBLE, binding.viewContent.scrollView.getVisibility());
        assertEquals(View.GONE, binding.viewContent.recyclerConversation.getVisibility());
        RecyclerView guide = binding.viewContent.recyclerGuide;
        assertEquals(9, guide.getAdapter().getItemCount());

        View row = guide.findViewHolderForAdapterPosition(3).itemView;
        String shown = ((TextView) row.findViewById(R.id.tv_main_description)).getText().toString();
        ReflectionHelpers.setStaticField(OnMultiClickListener.class, "lastClickTime", 0L);
        row.performClick();
        assertEquals(View.VISIBLE, binding.viewContent.recyclerConversation.getVisibility());
        BaseResponse question = item(0);
        assertEquals(shown, "\"" + question.getContent() + "\"");
        assertEquals(1, question.getType());
        waitFor(() -> conversation().getItemCount() == 2);
        assertEquals(2, item(1).getType());
        assertEquals(0, item(1).getRet());
        assertNotEquals(context.getString(R.string.hdc_no_internet), item(1).getContent());
    }

    @Test
    public void historyIsRestoredScrolledToItsEnd() throws Exception {
        for (int i = 0; i < 12; i++) {
            BaseResponse item = new BaseResponse();
            item.setContent("问题 " + i);
            item.setType(1);
            item.setLanguageType(1);
            ResponseDataManage.getInstance().addAnswerItem(item);
        }
        waitFor(() -> ResponseDataManage.getInstance().loadDataByPosition(1).size() == 12);
        launch();
        assertEquals(View.VISIBLE, binding.viewContent.recyclerConversation.getVisibility());
        assertEquals(View.GONE, binding.viewContent.scrollView.getVisibility());
        assertEquals(12, conversation().getItemCount());
        LinearLayoutManager layout = (LinearLayoutManager) binding.viewContent.recyclerConversation.getLayoutManager();
        waitFor(() -> layout.findLastVisibleItemPosition() == 11);
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void homeButtonsToggleGuideAndConversationWithANewSession() throws Exception {
        launch();
        for (View home : new View[]{binding.include.llHome, binding.include.llHomeInput}) {
            String uid = ReflectionHelpers.getField(activity, "uid");
            home.performClick();
            assertEquals(View.VISIBLE, binding.viewContent.recyclerConversation.getVisibility());
            assertEquals(View.GONE, binding.viewContent.scrollView.getVisibility());
            home.performClick();
            assertEquals(View.VISIBLE, binding.viewContent.scrollView.getVisibility());
            assertEquals(View.GONE, binding.viewContent.recyclerConversation.getVisibility());
            assertNotEquals(uid, ReflectionHelpers.getField(activity, "uid"));
        }
    }

    @Test
    public void keyboardButtonSwitchesToTextInput() throws Exception {
        launch();
        binding.include.layoutHdcInput.setVisibility(View.GONE);
        binding.include.speechBarLayout.setVisibility(View.VISIBLE);
        binding.include.etInput.setText("半句");
        binding.include.llKeybored.performClick();
        assertEquals(View.GONE, binding.include.speechBarLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.include.layoutHdcInput.getVisibility());
        assertTrue(binding.include.etInput.hasFocus());
        assertEquals("", binding.include.etInput.getText().toString());
    }

    @Test
    public void spokenRepliesIconFlipsTheSettingAndItsIcon() throws Exception {
        launch();
        SharedPreferencesUtils settings = SharedPreferencesUtils.getInstance(context);
        View icon = binding.titleLayout.titleRightImg;
        assertEquals(R.drawable.ic_voice_open, shadowOf(binding.titleLayout.titleRightImg.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals(false, settings.getData("open.the.voice.broadcast", true));
        assertEquals(R.drawable.ic_voice_close, shadowOf(binding.titleLayout.titleRightImg.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals(true, settings.getData("open.the.voice.broadcast", false));
        assertEquals(R.drawable.ic_voice_open, shadowOf(binding.titleLayout.titleRightImg.getDrawable()).getCreatedFromResId());
    }

    private void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backOnceShowsTheHintAndTwiceLeaves() throws Exception {
        launch();
        back();
        assertEquals(context.getString(R.string.exit_one_time), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }
}
