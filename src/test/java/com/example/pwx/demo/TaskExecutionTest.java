/*
 * Runs TaskExecution.doTask on server answers of source "task", each built from JSON with one
 * task_type. It then checks the effect either on Robolectric's shadowed system services or on the
 * activity the task started. The run helper clears activities recorded by earlier runs, parses the
 * answer, passes it to doTask with a plain FragmentActivity, and idles the main looper before
 * reading what was started. Each test first puts the device into the opposite state (wifi on,
 * bluetooth off, brightness 100, notification-policy access granted), so every task leaves a
 * change the assertions can see.
 */
package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.example.pwx.demo.activity.ScreenCaptureTranslucentActivity;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.receive.ScreenOffAdminReceiver;
import com.example.pwx.demo.service.WechatAccessibilityService;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * A server answer of source "task" runs its task_type through TaskExecution.doTask once its reply
 * has been spoken: radios, brightness, ringer, screen off, screenshot, WeChat and travel
 * tasks each reach the device or the app they name (the alarm: QuestionAnswerTest, from the start).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskExecutionTest {

    /**
     * The application's shadow records started activities and backs every system service the tasks
     * touch.
     */
    private Application app;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so tasks can start
        // activities from it as from a live screen.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Runs the task; returns the activity it started, if any. */
    private Intent run(String taskvalue) {
        // Clearing first means the return value is an activity started by this run, or null if the
        // task started none.
        shadowOf(app).clearNextStartedActivities();
        // taskvalue is pasted into the JSON unquoted, so callers must pass a JSON object literal;
        // the answer's value is a short fixed reply.
        BaseResponse answer = new Gson().fromJson("{\"source\":\"task\",\"answer\":[{\"value\":\"好的\",\"taskvalue\":"
                + taskvalue + "}]}", BaseResponse.class);
        TaskExecution.getInstance().doTask(activity, answer);
        // One second of main-looper time lets work that doTask posts with a delay of up to a
        // second run before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tasksReachTheDevice() throws Exception {
        // Wifi is switched on first so that the wifi-off task has something to turn off.
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        run("{\"task_type\":\"设置-关闭wifi\"}");
        assertFalse(wifi.isWifiEnabled());
        // Bluetooth is disabled through the shadow so the switch-on task's effect shows.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        run("{\"task_type\":\"设置-打开蓝牙\"}");
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());

        // With brightness at 100 before the run, the brighten task must leave exactly 150.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
        run("{\"task_type\":\"设置-调亮光线\"}");
        assertEquals(150, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));

        // Notification-policy access is granted on the shadow before the silent-mode task runs and
        // the ringer mode is read back.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        run("{\"task_type\":\"设置-打开静音模式\"}");
        assertEquals(AudioManager.RINGER_MODE_SILENT, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
    }

    @Test
    public void screenOffScreenshotWechatAndTravelTasks() {
        // With no active admin, the first screen-off run only starts a device-admin request naming
        // ScreenOffAdminReceiver. After that admin is made active, the second run locks the
        // keyguard.
        ComponentName admin = new ComponentName(app, ScreenOffAdminReceiver.class);
        Intent ask = run("{\"task_type\":\"设置-息屏\"}");
        assertEquals(admin, ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(admin);
        run("{\"task_type\":\"设置-息屏\"}");
        assertTrue(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked());

        // The screenshot task hands off to ScreenCaptureTranslucentActivity instead of capturing
        // directly.
        assertEquals(ScreenCaptureTranslucentActivity.class.getName(), run("{\"task_type\":\"设置-截屏\"}").getComponent().getClassName());

        // Installs a package with the messaging app's package name and label, and gives it a
        // launcher activity, so the message task can find and open it.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.nonLocalizedLabel = "微信";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        AppStartTest.installActivity("com.tencent.mm", Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER, null);
        String message = "{\"task_type\":\"wechat_send_msg\",\"wechat_msg\":\"晚上见\",\"wechat_to\":\"张三\"}";
        // While the app's accessibility service is not enabled, the message task opens
        // accessibility settings. Once ENABLED_ACCESSIBILITY_SERVICES lists
        // WechatAccessibilityService, the same message launches the installed package instead.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, run(message).getAction());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, WechatAccessibilityService.class).flattenToString());
        assertEquals("com.tencent.mm", run(message).getComponent().getPackageName());

        // The train task builds a web URI whose host and startStation/endStation query parameters
        // carry depCity and arrCity.
        Uri train = run("{\"task_type\":\"train_ticket_book\",\"depCity\":\"北京\",\"arrCity\":\"上海\",\"goDate\":\"2024-05-01\"}").getData();
        assertEquals("touch.train.qunar.com 北京 上海", train.getHost() + " " + train.getQueryParameter("startStation") + " " + train.getQueryParameter("endStation"));
    }
}
