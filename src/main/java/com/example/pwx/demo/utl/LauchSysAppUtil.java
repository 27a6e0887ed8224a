/*
 * Turns assistant commands into Android system actions: taking photos, placing calls, sending
 * texts, alarms and timers, brightness, rotation, ringer mode, volume, media keys, Wi-Fi, hotspot,
 * location, flashlight, screen lock and unlock. Camera, call and SMS commands share one flow. With
 * an Activity context the runtime permission is requested, and a refusal opens a settings dialog
 * whose retry repeats the whole command. With any other context, an app in the background is
 * launched first and the text is replayed into the speech listener; otherwise the action runs at
 * once. Two static fields, the hotspot reservation and the legacy camera, keep state between a
 * switch-on call and the later switch-off call.
 */
package com.example.pwx.demo.utl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.example.pwx.demo.IntelligentSpeechManager;
import com.example.pwx.demo.R;
import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.intelligentcontrol.ConversationAddItemUtil;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.receive.ScreenOffAdminReceiver;
import com.example.pwx.demo.utl.rxpermissions.RxPermissions;
import com.example.pwx.demo.widget.AlertDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Instances hold no state of their own, so instance and static methods act the same. The only
 * shared state is the static hotspot reservation and camera fields.
 */
public class LauchSysAppUtil {
    /**
     * Lazily created singleton, set on the first getInstance call and reused after that.
     */
    private static LauchSysAppUtil instance;

    /**
     * Builds the instance on first use with a plain null check; no synchronization is done, so
     * every later call returns that same object.
     */
    public static LauchSysAppUtil getInstance() {
        if (instance == null) {
            instance = new LauchSysAppUtil();
        }
        return instance;
    }

    /**
     * 获取电源管理器对象
     */
    public static PowerManager getPowerManager() {
        // Resolves the power service through the application context, so it needs no Context
        // argument and works from any caller.
        return (PowerManager) SpeechInteractionApplication.getContext().getSystemService(Context.POWER_SERVICE);
    }

    /**
     * 获取PowerManager.WakeLock对象,后面的参数|表示同时传入两个值,最后的是LogCat里用的Tag
     */
    @SuppressLint("InvalidWakeLockTag")
    public static PowerManager.WakeLock getWakeLock() {
        // Returns a new, unacquired wake lock on every call; the caller must acquire and release
        // it. ACQUIRE_CAUSES_WAKEUP makes acquiring it turn the screen on.
        return getPowerManager().newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "WakeAndLock");
    }

    /**
     * True while any app is playing through the music stream, read from the audio service of the
     * application context.
     */
    public static boolean isPlay() {
        AudioManager audioManager = (AudioManager) SpeechInteractionApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isMusicActive();
    }

    //调用照相。
    public void takePicture(Context context, String text) {
        // An Activity context can host RxPermissions, which needs a FragmentActivity; this cast
        // throws ClassCastException for a plain Activity. A granted CAMERA permission leads
        // straight to doTakePicture. A refusal opens the guide dialog, and its retry calls
        // takePicture again, so the permission is asked for once more after the user returns from
        // settings.
        if (context instanceof Activity) {
            new RxPermissions((FragmentActivity) context).request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            doTakePicture(context, text);
                        } else {
                            getInstance().guideGettingPermmition(context, context.getResources().getString(R.string.permission_camera), new PermissionSetting() {
                                @Override
                                public void toSetting() {
                                    takePicture(context, text);
                                }
                            });
                        }
                    });
        } else {
            // Without an Activity, the app's launch intent is started when the app is in the
            // background. After a fixed 2000 ms the same text is passed to the speech listener as
            // a final recognition result, so the command is replayed once the app is on screen.
            // The replay is skipped when no listener is set.
            if (!AppUtil.getInstance().isForeground(context)) //应用在后台
            {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.example.pwx.demo");
                context.startActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (IntelligentSpeechManager.getInstance().listener != null) {
                            IntelligentSpeechManager.getInstance().listener.onAsrFinalResult(text, "", "crrectRecog");
                        }
                    }
                }, 2000);
            } else {
                doTakePicture(context, text);
            }
        }
    }

    private void doTakePicture(Context context, String text) {
        // The reply is added to the conversation first, and the camera is opened later.
        ConversationAddItemUtil.response(text);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The front-camera extras are hints that some camera apps read and others ignore.
                // From API 22 three variants are sent; below it only CAMERA_FACING is sent.
                Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
                if (Build.VERSION.SDK_INT >= 22) {
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                    intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                } else {
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                }
                // NEW_TASK lets the launch work from a non-Activity context such as a service.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }, text.length() * 400);
    }

    /**
     * The alarm is set with vibration and without showing the clock app's UI. It is started only
     * if some app resolves ACTION_SET_ALARM; otherwise nothing happens and nothing is reported.
     */
    public static void createAlarm(final Context context, String textMessage, final int hour, final int minutes, String repeat) {
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM)
                .putExtra(AlarmClock.EXTRA_HOUR, hour)
                .putExtra(AlarmClock.EXTRA_MINUTES, minutes)
                .putExtra(AlarmClock.EXTRA_MESSAGE, textMessage)
                .putExtra(AlarmClock.EXTRA_VIBRATE, true)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        // Only the exact string "1" makes the alarm repeat; any other value gives a one-time
        // alarm. A repeating alarm gets all seven Calendar day constants, so it rings daily.
        if (repeat.equals("1")) {
            ArrayList<Integer> days = new ArrayList<>();
            days.add(Calendar.SUNDAY);
            days.add(Calendar.MONDAY);
            days.add(Calendar.TUESDAY);
            days.add(Calendar.WEDNESDAY);
            days.add(Calendar.THURSDAY);
            days.add(Calendar.FRIDAY);
            days.add(Calendar.SATURDAY);
            intent.putExtra(AlarmClock.EXTRA_DAYS, days);
        }

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * length is passed as EXTRA_LENGTH, which AlarmClock defines in seconds; skip decides whether
     * the timer app's UI is shown. As in createAlarm, nothing starts when no app handles the
     * action.
     */
    public static void countDown(Context context, String textMessage, int length, boolean skip) {
        Intent intent = new Intent(AlarmClock.ACTION_SET_TIMER)
                .putExtra(AlarmClock.EXTRA_MESSAGE, textMessage)
                .putExtra(AlarmClock.EXTRA_LENGTH, length)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, skip);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    //打电话
    public void callPhone(Context context, String text) {
        // Same flow as takePicture, but both CALL_PHONE and READ_CONTACTS must be granted.
        // Contacts are needed because doCallPhone can look a spoken name up in the address book.
        if (context instanceof Activity) {
            new RxPermissions((FragmentActivity) context).request(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS)
                    .subscribe(granted -> {
                        if (granted) {
                            doCallPhone(context, text);
                        } else {
                            guideGettingPermmition(context, context.getResources().getString(R.string.permission_call_ore_address), new PermissionSetting() {
                                @Override
                                public void toSetting() {
                                    callPhone(context, text);
                                }
                            });
                        }
                    });
        } else {
            if (!AppUtil.getInstance().isForeground(context)) //应用在后台
            {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.example.pwx.demo");
                context.startActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (IntelligentSpeechManager.getInstance().listener != null) {
                            IntelligentSpeechManager.getInstance().listener.onAsrFinalResult(text, "", "crrectRecog");
                        }
                    }
                }, 2000);
            } else {
                doCallPhone(context, text);
            }
        }
    }

    /**
     * Each of the three permission flows calls this when a request is refused. The
     * PermissionSetting callback is the retry that runs after the user comes back from the
     * settings page.
     */
    public void guideGettingPermmition(Context context, String namePermissions, PermissionSetting permissionSetting) {
        CommonConfig.getLanguageTypeIndex();
        // The dialog cannot be dismissed with back or by tapping outside; its only button opens
        // this app's details page in system settings, and the caller's retry runs when the user
        // comes back from there.
        new AlertDialog(context).init().setTitle(context.getResources().getString(R.string.permission_need))
                .setMsg(context.getResources().getString(R.string.permission_need_dec) + "\n\n" + namePermissions)
                .setPositiveButton(context.getResources().getString(R.string.to_open_permission), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent localIntent = new Intent();
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The SDK check always picks the first branch on any API level this code
                        // can run on. Below 9, the older InstalledAppDetails screen is opened
                        // instead, with the package passed as an extra.
                        if (Build.VERSION.SDK_INT >= 9) {
                            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            localIntent.setAction(Intent.ACTION_VIEW);
                            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
                        }
                        context.startActivity(localIntent);
                        // A context without a lifecycle cannot be watched for the return from
                        // settings, so the retry runs right after the settings screen is launched.
                        if (!(context instanceof LifecycleOwner)) {
                            permissionSetting.toSetting();
                            return;
                        }
                        ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                            // Set on the first ON_PAUSE after settings is opened. It stops an
                            // ON_RESUME that arrives before the activity has actually left the
                            // screen from starting the retry early.
                            private boolean left;

                            @Override
                            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                                if (event == Lifecycle.Event.ON_PAUSE) {
                                    left = true;
                                } else if (event == Lifecycle.Event.ON_RESUME && left) {
                                    // The observer is removed before the retry. If the retry opens
                                    // this dialog again, a new observer is added instead of the
                                    // old one firing a second time.
                                    owner.getLifecycle().removeObserver(this);
                                    permissionSetting.toSetting();
                                }
                            }
                        });
                    }
                }).setCancelable(false)
                .show();
    }

    /**
     * Retry hook for guideGettingPermmition; each caller passes an implementation that repeats its
     * own command.
     */
    public interface PermissionSetting {
        public void toSetting();
    }

    /**
     * Resolves a number in four steps. A number given by CommonUtil.isNum is used as it is. The
     * two emergency words map to 120 or 110 when the language index is 1, and to 999 otherwise.
     * Any other name is looked up in contacts, taking the first number found. If nothing is found,
     * a "cannot find" reply is posted.
     */
    private void doCallPhone(Context context, String text) {
        int typeIndex = CommonConfig.getLanguageTypeIndex();
        String phonenums = "";
        String name = CommonUtil.matchCallPhone(text);
        if (!TextUtils.isEmpty(CommonUtil.isNum(name))) {
            phonenums = CommonUtil.isNum(name);
        } else if (name.equals("急救中心")) {
            if (typeIndex == 1) {
                phonenums = "120";
            } else {
                phonenums = "999";
            }
        } else if (name.equals("the police")) {
            if (typeIndex == 1) {
                phonenums = "110";
            } else {
                phonenums = "999";
            }
        } else {
            // getPhoneNum runs twice, once for the size check and once to read entry 0; an empty
            // list leaves phonenums empty and leads to the not-found reply.
            if (CommonUtil.getPhoneNum(name, context).size() > 0) {
                phonenums = CommonUtil.getPhoneNum(name, context).get(0);
            }
        }

        if (!TextUtils.isEmpty(phonenums)) {
            final Uri uri = Uri.parse("tel:" + phonenums);
            String str = text;
            // With language index 1, "正在" is put before the text. The delay below is taken from
            // this longer string: "拨打张三" becomes 6 characters, which gives 2400 ms.
            if (typeIndex == 1) {
                str = "正在" + text;
            }
            ConversationAddItemUtil.response(str);
            new Handler().postDelayed(new Runnable() {
                // ACTION_CALL dials at once with no confirmation screen. It is reached only after
                // callPhone has confirmed CALL_PHONE, or when the context is not an Activity.
                @SuppressLint("MissingPermission")
                public void run() {
                    Intent intent = new Intent(Intent.ACTION_CALL, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                }
            }, str.length() * 400);

        } else {
            // The word order of the not-found reply depends on the language: index 2 puts the name
            // after "number", and every other index puts it before.
            if (typeIndex != 2) {
                ConversationAddItemUtil.response(context.getResources().getString(R.string.connot_find) + " " + name + " " + context.getResources().getString(R.string.number));
            } else {
                ConversationAddItemUtil.response(context.getResources().getString(R.string.connot_find) + " " + context.getResources().getString(R.string.number) + " " + name);
            }
        }
    }

    //发信息
    public void sendSMS(Context context, String text) {
        // Same permission-and-foreground flow as callPhone, asking for SEND_SMS and READ_CONTACTS.
        if (context instanceof Activity) {
            new RxPermissions((FragmentActivity) context).request(Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS)
                    .subscribe(granted -> {
                        if (granted) {
                            doSendSMS(context, text);
                        } else {
                            guideGettingPermmition(context, context.getResources().getString(R.string.permission_connector), new PermissionSetting() {
                                @Override
                                public void toSetting() {
                                    sendSMS(context, text);
                                }
                            });
                        }
                    });
        } else {
            if (!AppUtil.getInstance().isForeground(context)) //应用在后台
            {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.example.pwx.demo");
                context.startActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (IntelligentSpeechManager.getInstance().listener != null) {
                            IntelligentSpeechManager.getInstance().listener.onAsrFinalResult(text, "", "crrectRecog");
                        }
                    }
                }, 2000);
            } else {
                doSendSMS(context, text);
            }
        }
    }

    /**
     * Finds the number as doCallPhone does, from digits or the first contact match, but without
     * the emergency words. It opens the messaging app on a smsto: URI with an empty body, so the
     * user still writes and sends the message.
     */
    private void doSendSMS(Context context, String text) {
        String phonenums = "";
        String name = CommonUtil.matchSendMessage(text);
        if (!TextUtils.isEmpty(CommonUtil.isNum(name))) {
            phonenums = CommonUtil.isNum(name);
        } else {
            if (CommonUtil.getPhoneNum(name, context).size() > 0) {
                phonenums = CommonUtil.getPhoneNum(name, context).get(0);
            }
        }

        if (!TextUtils.isEmpty(phonenums)) {
            String str_text = context.getResources().getString(R.string.sending_message) + " " + name;
            ConversationAddItemUtil.response(str_text);
            final String finalPhonenums = phonenums;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + finalPhonenums));
                    sendIntent.putExtra("sms_body", "");
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(sendIntent);
                }
            }, str_text.length() * 400);

        } else {
            ConversationAddItemUtil.response(context.getResources().getString(R.string.connot_find) + " " + name + " " + context.getResources().getString(R.string.number));
        }
    }

    //调用浏览器。
    public void openBrowser(Context context, String content) {
        // content must be a full URI, scheme included, for a browser to resolve ACTION_VIEW. No
        // NEW_TASK flag is added, so the context should be an Activity.
        Uri uri = Uri.parse(content);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    //调用录音机。
    public void openAudioRecordApp(Context context) {
        // Opens whichever app handles RECORD_SOUND_ACTION. startActivity throws
        // ActivityNotFoundException when no app handles it.
        Intent intent_record = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        context.startActivity(intent_record);
    }

    //蓝牙 开启广播
    private void openBluetoothDiscoverable(Context context) {
        // Asks only when the adapter is not already connectable and discoverable. The system shows
        // a consent dialog for the requested 3-second discoverable period.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        int cur = bluetoothAdapter.getScanMode();
        if (cur != bluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
            Intent x = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            x.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 3);
            context.startActivity(x);
        }
    }

    //蓝牙 关闭广播
    private void closeBluetoothDiscoverable() {
        // Calls two BluetoothAdapter methods by reflection: first the timeout is set to 1, then
        // the scan mode is set to connectable with duration 1. If either lookup or call fails,
        // only the stack trace is printed.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        try {

            Method setScanMode = BluetoothAdapter.class.getMethod("setScanMode", new Class[]{
                    int.class, int.class});
            setScanMode.setAccessible(true);
            Method setDiscoverableTimeout = BluetoothAdapter.class.getMethod("setDiscoverableTimeout", new Class[]{int.class});
            setDiscoverableTimeout.setAccessible(true);
            setDiscoverableTimeout.invoke(bluetoothAdapter,1);
            setScanMode.invoke(bluetoothAdapter, BluetoothAdapter.SCAN_MODE_CONNECTABLE, 1);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Request code 100 is what the calling Activity receives in onActivityResult along with the
     * recorded video.
     */
    public void openSysCamaraVideo(Activity context) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        context.startActivityForResult(intent, 100);
    }

    // 获取系统亮度
    private static int getSystemBrightness(Context context) {
        // Reads the raw SCREEN_BRIGHTNESS setting, usually 0 to 255; returns 0 when the setting is
        // missing.
        int systemBrightness = 0;
        try {
            systemBrightness = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }

    /**
     * 设置自动和手动旋转
     *
     * @param screenRotation 0关闭 1开启
     */
    public void automaticRotation(Context context, int screenRotation) {
        // On API 23 and up without write-settings access, the grant screen opens and the value is
        // not applied. Below 23 the value is written directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.System.canWrite(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, screenRotation);
            }
        } else {
            Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, screenRotation);
        }
    }

    /**
     * 更改app亮度
     * direction  亮度调节的方向 1--增加 2--减少
     */
    public void changeAppBrightness(Activity activity, int direction) {
        // Without write-settings access on API 23 and up, the grant screen opens with request code
        // 0 and the method returns without changing anything. The command has to be given again
        // after access is granted.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.System.canWrite(activity)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivityForResult(intent, 0);
                return;
            }
        }

        // 获取系统亮度
        float systemBrightness = getSystemBrightness(activity);

        // 增加
        if (direction == 1) {
            // 在当前系统的亮度上进行增减
            systemBrightness = systemBrightness + 50;

            // 当系统亮度大于255时
            if (systemBrightness > 255) {
                systemBrightness = 255;
            }
        }
        // 减少
        else if (direction == 2) {
            // 在当前系统的亮度上进行增减
            systemBrightness = systemBrightness - 50;

            // 当系统亮度小于50时
            if (systemBrightness <= 50) {
                systemBrightness = 50;
            }
        } else {
            // Any direction other than 1 or 2 changes nothing.
            return;
        }

        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // systemBrightness is a float, so this is float division into the 0 to 1 window range: 255
        // gives 1.0 and 50 gives about 0.196.
        attributes.screenBrightness = systemBrightness / 255;
        activity.getWindow().setAttributes(attributes);

        // The window change affects only this Activity; saving the same value makes it the
        // system-wide brightness too.
        saveBrightness(activity.getContentResolver(), (int) systemBrightness);
    }


    /**
     * 保存silder的值，对应的真实亮度值
     */
    public void saveBrightness(ContentResolver resolver, int brightness) {
        // 首先需要设置为手动调节屏幕亮度模式
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        // The change is announced on the SCREEN_BRIGHTNESS URI, so observers of that setting see
        // the new value.
        Uri uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        resolver.notifyChange(uri, null);
    }

    //进入飞行模式
    public static void setAirPlaneMode(Context context, boolean isEnabled) {
        // The setting moved from the System table to the Global table after API 16, so the write
        // goes to whichever table the running version uses. The broadcast then tells listeners
        // about the new state, with "state" set to the requested value.
        int airplaneMode = isEnabled ? 1 : 0;
        if (Build.VERSION.SDK_INT <= 16) {
            Settings.System.putInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, airplaneMode);
        } else {
            Settings.Global.putInt(context.getContentResolver(),
                    Settings.Global.AIRPLANE_MODE_ON, airplaneMode);
        }
        Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
        intent.putExtra("state", isEnabled);
        context.sendBroadcast(intent);
    }

    //直接跳转到无线设置页面
    public void jumpToWifiSetting(Context context) {
        // Opens the general wireless settings page rather than the Wi-Fi page itself.
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        context.startActivity(intent);
    }

    //直接打开wifi/关闭
    public void openOrCloseWifi(Context context, boolean isOpen) {
        // Asks WifiManager directly to turn Wi-Fi on or off, with no settings page shown.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(isOpen);
    }

    /**
     * Below API 19 only the GPS provider is toggled. From 19 on, the LOCATION_MODE setting is
     * written. Turning location on picks the battery-saving mode, which uses network location
     * rather than GPS.
     */
    public void openGPS(boolean open, Context context) {
        if (Build.VERSION.SDK_INT < 19) {
            Settings.Secure.setLocationProviderEnabled(context.getContentResolver(),
                    LocationManager.GPS_PROVIDER, open);
        } else {
            if (!open) {
                Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            } else {
                Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_BATTERY_SAVING);
            }
        }
    }

    public boolean isOpen(Context context) {
        if (Build.VERSION.SDK_INT < 19) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else {
            // An absent LOCATION_MODE value defaults to OFF, so this returns false; any other mode
            // counts as on.
            int locationMode = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
    }

    /**
     * Holds the local-only hotspot from its onStarted callback until onStopped or
     * closeHotBizEnable clears it. As long as this reference is held, the hotspot stays up.
     */
    private static WifiManager.LocalOnlyHotspotReservation hotspotReservation;

    // 开启热点
    public void setHotBizEnable(Context context) {
        // Wi-Fi is turned off first. On API 26 and up a local-only hotspot is requested, and the
        // system chooses the SSID and the key. Below 26 a WPA-PSK access point is started through
        // reflection with a name and a random key built here.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled())
            wifiManager.setWifiEnabled(false);


        if (Build.VERSION.SDK_INT >= 26) {
            wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback(){
                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                    super.onStarted(reservation);
                    // The reservation is kept statically so that closeHotBizEnable, called later
                    // perhaps on another instance, can close it.
                    hotspotReservation = reservation;
                    /**
                     * SSID：reservation.getWifiConfiguration().SSID
                     */
                    Log.d("TAG", "app开启热点：ssid:" + reservation.getWifiConfiguration().SSID);
                }

                @Override
                public void onStopped() {
                    super.onStopped();
                    hotspotReservation = null;
                    Log.d("TAG", "app开启热点：热点已关闭");
                }

                @Override
                public void onFailed(int reason) {
                    super.onFailed(reason);
                    Log.d("TAG", "app开启热点：热点开启失败");
                }
            }, null);

        } else {
            // The current Wi-Fi name becomes the hotspot SSID; when it is empty, the device name
            // from global settings is used.
            String ssid = getWifiSsid(context);
            if (TextUtils.isEmpty(ssid)) {
                ssid = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
            }
            try {
                if (wifiManager.isWifiEnabled())
                    wifiManager.setWifiEnabled(false);

                WifiConfiguration wifiConfiguration = new WifiConfiguration();
                wifiConfiguration.SSID = ssid;
                // Formats a random 64-bit value as 16 zero-padded hex digits, which fits the 8 to
                // 63 character range of a WPA passphrase. For example, 255 becomes
                // 00000000000000ff; a negative value prints its two's-complement hex, still 16
                // digits.
                wifiConfiguration.preSharedKey = String.format("%016x", new SecureRandom().nextLong());
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                // setWifiApEnabled is not part of the public WifiManager API, so it is looked up
                // and called by reflection. A missing method is caught, and nothing is started.
                Method method = wifiManager.getClass().getMethod("setWifiApEnabled",
                        WifiConfiguration.class, Boolean.TYPE);
                method.invoke(wifiManager, wifiConfiguration, true);
            } catch (NoSuchMethodException e) {
                e.getMessage();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Legacy camera used for the torch before API 23. It is opened by the switch-on call and stays
     * open until a switch-off call releases it, and no other app can use the camera meanwhile.
     */
    private static Camera camera;

    //无法控制前置摄像头的闪光灯
    public void controlFlashLightApp(Context context, boolean enable) {
        // From API 23, torch mode is switched on every camera that reports a flash and faces
        // backward; front cameras are skipped. This path keeps no state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                for (String id : manager.getCameraIdList()) {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                    // 闪光灯可用
                    Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    // 后置摄像头
                    Integer lensDirection = characteristics.get(CameraCharacteristics.LENS_FACING);
                    // Both characteristic values are checked for null before unboxing, because a
                    // camera may not report them.
                    if (flashAvailable != null && flashAvailable && lensDirection != null && lensDirection == CameraCharacteristics.LENS_FACING_BACK) {
                        manager.setTorchMode(id, enable);
                    }
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }

        } else {
            // The old API can light the torch only through an open camera with a running preview.
            // So enabling opens the camera, starts the preview and sets FLASH_MODE_TORCH; a camera
            // with no flash modes is released at once.
            if (enable) {
                if (camera == null) {
                    camera = Camera.open();
                }

                camera.startPreview();
                Camera.Parameters mParameters = camera.getParameters();
                // 首先判断是否有闪光灯
                if (mParameters.getSupportedFlashModes() == null) {
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                    return;
                }
                // The parameters are rewritten only when the current mode is not torch yet, so a
                // second switch-on call changes nothing.
                if (!mParameters.getFlashMode().contains("torch")) {
                    // 开启闪光灯
                    mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(mParameters);
                }
            } else {
                // Disabling does something only when an earlier enable call left the camera open.
                // The flash is set to off, then the preview is stopped and the camera released.
                // Clearing the field lets the next enable open the camera again.
                if (camera != null) {
                    Camera.Parameters mParameters = camera.getParameters();
                    // 首先判断是否有闪光灯
                    if (mParameters.getSupportedFlashModes() == null) {
                        return;
                    }
                    if (!mParameters.getFlashMode().contains("off")) {
                        // 关闭闪光灯
                        mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(mParameters);
                    }
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
            }
        }
    }

    /**
     * 关闭热点
     *
     * @param context
     */
    public void closeHotBizEnable(Context context) {
        // Undoes whichever hotspot setHotBizEnable started. On API 26 and up the saved reservation
        // is closed first. Then cancelLocalOnlyHotspotRequest is called by reflection. Below 26,
        // setWifiApEnabled(false) is called with an empty configuration.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (hotspotReservation != null) {
                    hotspotReservation.close();
                    hotspotReservation = null;
                }
                Method setWiFiApEnabled = wifiManager.getClass().getMethod("cancelLocalOnlyHotspotRequest");
                setWiFiApEnabled.setAccessible(true);
                setWiFiApEnabled.invoke(wifiManager);
            } else {
                WifiConfiguration wifiConfiguration = new WifiConfiguration();
                Method method = wifiManager.getClass().getMethod("setWifiApEnabled",
                        WifiConfiguration.class, Boolean.TYPE);
                method.invoke(wifiManager, wifiConfiguration, false);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    // 连接的wifi名称
    public String getWifiSsid(Context app) {
        // Picks the source by API level. API 27 reads the active network's extra info. API 29 and
        // up return "" at once. API 26 and below, and API 28, read WifiInfo.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT !=
                Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ConnectivityManager connManager = (ConnectivityManager)
                        app.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getExtraInfo() != null) {
                        return networkInfo.getExtraInfo().replace("\"", "");
                    }
                }
            }
            // Also reached on API 27 when there is no connected network or no extra info, so
            // callers must handle an empty name.
            return "";
        } else {
            WifiManager wifiMgr = (WifiManager)
                    app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return wifiInfo.getSSID();
            } else {
                // From KitKat the SSID comes back in double quotes, and they are removed:
                // "\"HomeNet\"" becomes "HomeNet". Below KitKat the value is returned unchanged.
                return wifiInfo.getSSID().replace("\"", "");
            }
        }
    }

    //唤醒并解锁
    public void wakeUpAndUnlock(Context context) {
        //获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        //点亮屏幕
        if (!pm.isScreenOn()) {
            // Acquiring a bright wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on. It is
            // released straight away, so the screen then follows its normal timeout; the 10000 ms
            // passed to acquire only caps how long the lock could be held.
            @SuppressLint("InvalidWakeLockTag")
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
            wl.acquire(10000); // 点亮屏幕
            wl.release(); //任务结束后释放
        }

        //得到键盘锁管理器
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Re-enabling and then disabling the keyguard through this lock hides a non-secure lock
        // screen. A secure lock such as a PIN still has to be entered.
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
        kl.reenableKeyguard(); //重新启用自己的键盘锁，激活键盘保护模式
        kl.disableKeyguard();  //禁用显示键盘锁定 (解锁后失效)
    }

    /**
     * Locking needs ScreenOffAdminReceiver to be an active device admin. If it is not, the
     * add-admin screen opens with an explanation and a toast is shown, and the screen is not
     * locked by this call.
     */
    public void lockScreenNow(Context context) {
        //获取设备策略服务
        ComponentName mAdminName = new ComponentName(context, ScreenOffAdminReceiver.class);
        DevicePolicyManager policeManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        //判断该组件是否有系统管理员的权限
        boolean adminActive = policeManager.isAdminActive(mAdminName);
        if (adminActive) {
            //锁屏
            policeManager.lockNow();
        } else {
            //没有设备管理权限，需要提示用户权限的开启
            //跳转到权限打开界面
            Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            //需要哪个组件的权限
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, mAdminName);
            intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "开启后就可以使用锁屏功能了...");
            context.startActivity(intent);
            Toast.makeText(context, "没有设备管理权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switches the ringer to vibrate through the audio service; later calls to the ring or silent
     * methods overwrite it.
     */
    public void setSystemVibrateMode(Context context) {
        AudioManager audioManager;   //调用系统服务的对象
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode=audioManager.RINGER_MODE_VIBRATE;
        audioManager.setRingerMode(ringerMode);
    }

    /**
     * Returns the ringer to normal, undoing the vibrate or silent modes set by the neighbouring
     * methods.
     */
    public void setSystemRingMode(Context context) {
        AudioManager audioManager;   //调用系统服务的对象
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode=audioManager.RINGER_MODE_NORMAL;
        audioManager.setRingerMode(ringerMode);
    }

    public void setSystemRingSilentMode(FragmentActivity activity) {
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API N, changing to silent mode needs Do Not Disturb access. Without it the access
        // settings page is opened and the ringer is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.isNotificationPolicyAccessGranted()) {
            activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
        } else {
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

            if (audioManager != null) {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                audioManager.getStreamVolume(AudioManager.STREAM_RING);
            }
        }
    }

    //系统版本
    public String getSystemVersion(){
        // Release string of the running Android version.
        return  android.os.Build.VERSION.RELEASE;
    }

    //系统机型：
    public String getSystemModel(){
        // Device model name as reported by the build.
        return  android.os.Build.MODEL;
    }

    //手机品牌
    public String getDeviceBrand() {
        // Brand name as reported by the build.
        return android.os.Build.BRAND;
    }

    //跳转至流量助手界面：
    public void openSysSettingDataUsageSummary(Context context)
    {
        Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
        // The explicit component decides which screen opens, whatever the action says. On a device
        // whose settings app lacks that activity, startActivity throws ActivityNotFoundException.
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        context.startActivity(intent);
    }

    /**
     * 媒体播放控制，播放、暂停、上一曲、下一曲
     * @param m  85为暂停或播放，86为停止播放，88为上一首，87为下一首，126为恢复，127为暂停，79为耳机线控的播放或者暂停。
     */
    public void sendMediaButton(Context context, int m) {
        // m is an Android key code: 85 play/pause, 86 stop, 87 next, 88 previous, 126 play, 127
        // pause, 79 headset hook. Example: m = 87 while nothing is playing sends nothing.
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Nothing is sent unless music is already playing, except play/pause and resume.
        if (mAudioManager.isMusicActive() || m == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || m == KeyEvent.KEYCODE_MEDIA_PLAY) {
            // For stop, transient audio focus is requested with no listener before the key is
            // sent, so the playing app is notified that it lost focus.
            if (m == KeyEvent.KEYCODE_MEDIA_STOP) {
                mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }

            // A down event followed by an up event with the same code is one full key press. Media
            // apps that listen for ACTION_MEDIA_BUTTON react to this pair.
            KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, m);
            Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            downIntent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);
            context.sendOrderedBroadcast(downIntent, null);

            KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, m);
            Intent upIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            upIntent.putExtra(Intent.EXTRA_KEY_EVENT, upEvent);
            context.sendOrderedBroadcast(upIntent, null);
        }
    }

    //展示闹钟
    public void showAllAlarm(Context context) {
        // Does nothing below KitKat or when no app handles ACTION_SHOW_ALARMS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mClockSettings = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            mClockSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (mClockSettings.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(mClockSettings);
            }
        }
    }

    /**
     * 音量
     * @param action  1 增加 2 减小 3 最大 4 加倍 5 半音量
     */
    public void volumeControl(int action) {
        // Every action works on the music stream. Raise and lower move one step and show the
        // volume UI; the fixed-value actions change the volume without any UI.
        AudioManager mAudioManager = (AudioManager) SpeechInteractionApplication.getContext().getSystemService(Context.AUDIO_SERVICE);

        if(action==1){ //增大
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        } else if(action==2){ //减小
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        } else if(action==3){  //最大
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        }else if(action==4){ //加倍
            int cvolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Doubles the current volume level: 4 becomes 8. At 0 the volume stays 0.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, cvolume*2, 0);
        }else if(action==5){ //半音量
            int mMusicMaxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int mMusicVol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Half volume is taken as one step under half the maximum: a maximum of 15 gives 15 /
            // 2 − 1 = 6. The volume is written only when it differs from that value.
            int vol = mMusicMaxVol / 2 - 1;
            if (mMusicVol != vol) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0);
            }
        }
    }
}
