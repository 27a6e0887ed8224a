/*
 * Drives ControlByZH.doControl with typed sentences on a Robolectric FragmentActivity and checks
 * what follows: the started Intent, the torch and audio state of the shadowed system services, and
 * the last reply broadcast. say clears earlier started activities, runs the sentence with a fixed
 * location, then advances the main looper ten seconds so delayed replies and intents settle. reply
 * scans the broadcasts backwards for the newest conversation item. Each test first seeds what its
 * commands need: camera characteristics, installed clock activities, a contacts provider with
 * granted permissions, or the server rule for the taxi lookup.
 */
package com.example.pwx.demo.intelligentcontrol;

import static com.example.pwx.demo.AppStartTest.installActivity;
import static com.example.pwx.demo.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.AlarmClock;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.time.Duration;
import java.util.List;

/**
 * Sentences typed into the app go through ControlByZH.doControl as the question path calls it: a
 * matched command starts its intent or changes the device and shows its reply (one from the main
 * screen, and what goes on to the server: QuestionAnswerTest).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCommandsTest {
    /**
     * JUnit rule providing the server that the taxi command's place lookup reaches.
     */
    @Rule
    public final StandIn server = new StandIn();

    private Application app;
    private FragmentActivity activity;
    private Location here;

    /** The phone book the contact commands look names up in. */
    public static class Contacts extends ContentProvider {
        /**
         * Builds a cursor with the caller's own projection and adds a row only when the first
         * selection argument equals the one known name, so any other name yields an empty cursor,
         * which the not-found case relies on; args must hold at least one entry.
         */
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
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Fixed position passed to every command; the nearby-food link must carry exactly these
        // coordinates as location=22.54,114.06.
        here = new Location("gps");
        here.setLatitude(22.54);
        here.setLongitude(114.06);
    }

    /** Types text; returns the activity it started, if any, once its reply has been shown (0.4 s a character). */
    private Intent say(String text) {
        // Clearing first makes getNextStartedActivity return only what this sentence started, or
        // null when it started nothing.
        shadowOf(app).clearNextStartedActivities();
        ControlByZH.getIntance().doControl(activity, text, null, here, "");
        // Ten seconds of looper time covers the delayed reply: at 0.4 s a character, a
        // 20-character reply takes 8 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shadowOf(app).getNextStartedActivity();
    }

    private String reply() {
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Walking from the newest broadcast back makes the latest sentence's reply win; null comes
        // back when no conversation item was broadcast.
        for (int i = broadcasts.size() - 1; i >= 0; i--) {
            if ("action.speech.conversation.add.item".equals(broadcasts.get(i).getAction())) {
                return broadcasts.get(i).getStringExtra("key.speech.conversation.add.item").trim();
            }
        }
        return null;
    }

    @Test
    public void deviceState() throws Exception {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // A back-facing camera with a flash, registered under id 0, is what the torch sentences
        // switch.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(cameras).addCamera("0", back);
        say("打开手电筒");
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        say("关掉手电筒");
        assertEquals(false, shadowOf(cameras).getTorchMode("0"));

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Starting from 5, one volume-up step is expected to land on 6; the ringer test likewise
        // starts silent and expects normal.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        say("把音量调大一点");
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        say("设置响铃模式");
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    @Test
    public void timersRemindersAndAlarms() {
        installActivity("com.example.clock", AlarmClock.ACTION_SET_TIMER, Intent.CATEGORY_DEFAULT, null);
        installActivity("com.example.clock", AlarmClock.ACTION_SHOW_ALARMS, Intent.CATEGORY_DEFAULT, null);
        // The countdown length arrives in seconds: 5 minutes × 60 = 300, and the reminder's ten
        // minutes give 600.
        assertEquals(300, say("倒计时5分钟").getIntExtra(AlarmClock.EXTRA_LENGTH, 0));
        assertEquals(600, say("十分钟后提醒我喝水").getIntExtra(AlarmClock.EXTRA_LENGTH, 0));
        // 25 hours lies beyond the limit the reply names, so no intent starts and only the refusal
        // is shown.
        assertNull(say("倒计时25小时"));
        assertEquals("倒计时最长可以设置24小时", reply());
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, say("查看闹钟").getAction());
    }

    @Test
    public void callsAndTextsContactsByName() {
        // Registered under the contacts authority so the call and text sentences query Contacts;
        // the stored number with dashes must come back as 13800138000 in the tel: and smsto: URIs.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS);
        Intent call = say("给张三打电话");
        assertEquals(Intent.ACTION_CALL + " tel:13800138000", call.getAction() + " " + call.getData());
        assertEquals("正在给张三打电话", reply());
        assertEquals("smsto:13800138000", say("发短信给张三").getData().toString());
        // A name with no row starts no intent and gives the not-found reply.
        assertNull(say("给李四打电话"));
        assertEquals("找不到 李四 的号码", reply());
    }

    @Test
    public void appsSearchesAndTaxiLinks() throws Exception {
        // Uri.decode undoes the percent-encoding of the Chinese query so the links compare as
        // plain text.
        assertEquals("market://search?q=抖音", Uri.decode(say("下载抖音").getDataString()));
        assertEquals("正在查找抖音", reply());
        assertEquals("http://m.baidu.com/s?wd=刘德华", Uri.decode(say("百度一下刘德华").getDataString()));
        assertTrue(Uri.decode(say("附近有什么好吃的").getDataString()).startsWith("baidumap://map/place/search?query=美食&location=22.54,114.06"));

        // the place is looked up on the stand-in server
        say("打车去宝安机场");
        // The place lookup goes over the network, so the test polls until an activity has started
        // instead of trusting say's fixed idle time.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, true);
        Uri taxi = shadowOf(app).getNextStartedActivity().getData();
        assertEquals("正在启动滴滴", reply());
        // the airport's BD-09 point (22.645, 113.817) as GCJ-02
        assertEquals(22.639, Double.parseDouble(taxi.getQueryParameter("dlat")), 0.001);
        assertEquals(113.810, Double.parseDouble(taxi.getQueryParameter("dlon")), 0.001);
    }

    @Test
    public void refusedCameraPermissionIsNotAskedAgain() {
        say("拍照");
        // The photo sentence asks for the camera permission; the request is then answered as
        // denied by hand.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame proves no second request followed the refusal, since the last request is
        // still the very same object.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals("未获得相机权限，无法启动相机", reply());
    }
}
