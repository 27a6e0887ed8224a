package com.example.pwx.demo.intelligentcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.AlarmClock;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.utl.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

/**
 * Sentences typed into the app go through ControlByZH.doControl as the question path calls it: a
 * matched command starts its intent or changes the device and shows its reply; anything else goes on
 * to the server with the stored city and district.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCommandsTest {

    private Application app;
    private FragmentActivity activity;
    private Location here;
    private final Map<String, Object> sent = new HashMap<>();

    /** The phone book the contact commands look names up in. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if ("张三".equals(args[0])) {
                cursor.addRow(new Object[]{"138-0013-8000"});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.getInstance(app).saveData("open.the.voice.broadcast", false);
        ActivityManager.RunningAppProcessInfo foreground = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        foreground.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(foreground));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        here = new Location("gps");
        here.setLatitude(22.54);
        here.setLongitude(114.06);
    }

    /** Types text; returns the activity it started, if any. */
    private Intent say(String text) {
        shadowOf(app).clearNextStartedActivities();
        ControlByZH.getIntance().doControl(activity, text, (query, params) -> sent.putAll(params), here, "");
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
        return shadowOf(app).getNextStartedActivity();
    }

    private String reply() {
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        for (int i = broadcasts.size() - 1; i >= 0; i--) {
            if ("action.speech.conversation.add.item".equals(broadcasts.get(i).getAction())) {
                return broadcasts.get(i).getStringExtra("key.speech.conversation.add.item").trim();
            }
        }
        return null;
    }

    private void handles(String action) {
        ComponentName clock = new ComponentName("com.example.clock", "com.example.clock.Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(clock);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(clock, filter);
    }

    @Test
    public void settingsScreensAndDeviceState() throws Exception {
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, say("打开蓝牙设置").getAction());
        assertEquals("好的", reply());

        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(cameras).addCamera("0", back);
        say("打开手电筒");
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        say("关掉手电筒");
        assertEquals(false, shadowOf(cameras).getTorchMode("0"));

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        say("把音量调大一点");
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        say("设置响铃模式");
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    @Test
    public void timersRemindersAndAlarms() {
        handles(AlarmClock.ACTION_SET_TIMER);
        handles(AlarmClock.ACTION_SHOW_ALARMS);
        assertEquals(300, say("倒计时5分钟").getIntExtra(AlarmClock.EXTRA_LENGTH, 0));
        assertEquals(600, say("十分钟后提醒我喝水").getIntExtra(AlarmClock.EXTRA_LENGTH, 0));
        assertNull(say("倒计时25小时"));
        assertEquals("倒计时最长可以设置24小时", reply());
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, say("查看闹钟").getAction());
    }

    @Test
    public void callsAndTextsContactsByName() {
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS);
        Intent call = say("给张三打电话");
        assertEquals(Intent.ACTION_CALL + " tel:13800138000", call.getAction() + " " + call.getData());
        assertEquals("正在给张三打电话", reply());
        assertEquals("smsto:13800138000", say("发短信给张三").getData().toString());
        assertNull(say("给李四打电话"));
        assertEquals("找不到 李四 的号码", reply());
    }

    @Test
    public void appsSearchesAndTaxiLinks() throws Exception {
        assertEquals("market://search?q=抖音", Uri.decode(say("下载抖音").getDataString()));
        assertEquals("正在查找抖音", reply());
        assertEquals("http://m.baidu.com/s?wd=刘德华", Uri.decode(say("百度一下刘德华").getDataString()));
        assertTrue(Uri.decode(say("附近有什么好吃的").getDataString()).startsWith("baidumap://map/place/search?query=美食&location=22.54,114.06"));

        StandInServer server = StandInServer.start(0);
        System.setProperty("demo.server", "http://127.0.0.1:" + server.port() + "/");
        try {
            Uri taxi = say("打车去宝安机场").getData();
            assertEquals("正在启动滴滴", reply());
            // the airport's BD-09 point (22.645, 113.817) as GCJ-02
            assertEquals(22.639, Double.parseDouble(taxi.getQueryParameter("dlat")), 0.001);
            assertEquals(113.810, Double.parseDouble(taxi.getQueryParameter("dlon")), 0.001);
        } finally {
            System.clearProperty("demo.server");
            server.stop();
        }
    }

    @Test
    public void otherSentencesGoToTheServerWithCityAndDistrict() {
        SharedPreferencesUtil.getInstance().put("city", "深圳市");
        SharedPreferencesUtil.getInstance().put("district", "福田区");
        assertNull(say("今天天气怎么样"));
        assertEquals("深圳市 福田区 22.54", sent.get("city") + " " + sent.get("district") + " " + sent.get("latitude"));
    }
}
