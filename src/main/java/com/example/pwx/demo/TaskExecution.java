/*
 * Runs a voice-assistant task once its spoken answer has had time to play. doTask reads the first
 * answer of a response and computes a delay from the length of its text. It then posts a Runnable
 * that switches on the trimmed task type. Most matched types lead to one device action: opening a
 * settings screen, toggling Wi-Fi or Bluetooth, setting an alarm, changing volume or brightness,
 * or opening another app through a URI built from the task's fields. The work itself is delegated
 * to helper singletons and static utilities. The context passed in is captured by the Runnable and
 * used only when it fires, so it must still be usable after the delay.
 */
package com.example.pwx.demo;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.pwx.demo.bean.GPS;
import com.example.pwx.demo.bean.PositionBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.network.api.MainImplAPI;
import com.example.pwx.demo.service.AutoSendWechatMsgUtil;
import com.example.pwx.demo.tts.TtsManager;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.GPSConverterUtils;
import com.example.pwx.demo.utl.LauchSysAppUtil;
import com.example.pwx.demo.utl.LaucherAppUtil;
import com.example.pwx.demo.utl.UriUtils;

import java.net.URLEncoder;

/**
 * @Description: 语音任务执行
 */
public class TaskExecution {

    /**
     * Lazily created shared instance. The class has no other fields, so every caller gets the same
     * executor with nothing carried between tasks.
     */
    private static TaskExecution instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TaskExecution getInstance() {
        if (instance == null) {
            instance = new TaskExecution();
        }
        return instance;
    }

    /**
     * @param context
     * @param result  任务内容
     * @Description: 执行任务
     */
    public void doTask(Context context, BaseResponse result) {
        // 意图内容长度
        int value = result.getAnswer().get(0).getValue().length();
        // 延时时间-音频播放时长
        int time = value * 350;
        // The alarm's repeat flag is read now: the answer is stored as done (flag "5") while the task waits.
        String flag = result.getAnswer().get(0).getTaskvalue().getFlag();
        // 延时任务执行
        new Handler().postDelayed(new Runnable() {
            // The no-argument Handler is bound to the Looper of the thread that called doTask, so
            // this runs on that thread, and that thread must have a Looper or the Handler
            // constructor throws. The delay is answer length times 350 ms: a 20-character answer
            // waits 7,000 ms. An empty answer list makes get(0) throw in doTask before anything is
            // scheduled.
            @Override
            public void run() {
                // 获取意图
                String task_type = result.getAnswer().get(0).getTaskvalue().getTask_type().trim();
                // Matches the trimmed type exactly, so surrounding spaces do not prevent a match.
                // A type with no case leaves the switch without doing anything. A null type throws
                // on trim inside this Runnable, after the delay, not in doTask.
                switch (task_type) {
                    case "设置-查看流量":
                        LauchSysAppUtil.getInstance().openSysSettingDataUsageSummary(context);
                        break;
                    case "alarm_clock":
                        // An empty hour or minute becomes 0, so hour "7" with an empty minute
                        // gives 7:00. A non-numeric string makes Integer.valueOf throw
                        // NumberFormatException when the task fires.
                        int alarmHour = TextUtils.isEmpty(result.getAnswer().get(0).getTaskvalue().getHour()) ? 0 : Integer.valueOf(result.getAnswer().get(0).getTaskvalue().getHour());
                        int alarmMinute = TextUtils.isEmpty(result.getAnswer().get(0).getTaskvalue().getMinute()) ? 0 : Integer.valueOf(result.getAnswer().get(0).getTaskvalue().getMinute());
                        // Uses the flag captured before the delay, not a fresh read. An empty flag
                        // is sent as "0".
                        String alarmTime = TextUtils.isEmpty(flag) ? "0" : flag;
                        LauchSysAppUtil.createAlarm(context, "闹铃", alarmHour, alarmMinute, alarmTime);
                        break;
                    case "设置-查看电量":
                        // Opens one activity by package and class name. The same target is also
                        // used for both power-saving cases further down.
                        LaucherAppUtil.getInstance().openAppActivityByActivityName(context, "com.huawei.systemmanager",
                                "com.huawei.systemmanager.power.ui.HwPowerManagerActivity");
                        break;
                    case "设置-查看相册":
                        LaucherAppUtil.getInstance().openAppActivityByActivityName(context, "com.android.gallery3d",
                                "com.huawei.gallery.app.GalleryMain");
                        break;
                    case "设置-查看邮件":
                        // The package name comes from a lookup by display label, and the label is
                        // passed along as the app's name.
                        AppUtil.getInstance().launchApp(context, AppUtil.getAppPackageName("电子邮件"), "邮件");
                        break;
                    case "设置-查看短信":
                        AppUtil.getInstance().launchApp(context, AppUtil.getAppPackageName("信息"), "信息");
                        break;
                    case "设置-查看通话记录":
                        // The call log is reached through the dialer screen that ACTION_DIAL
                        // opens. The contacts case below uses ACTION_CALL_BUTTON instead.
                        LaucherAppUtil.getInstance().openActivityByAction(context, Intent.ACTION_DIAL);
                        break;
                    case "设置-查看联系人":
                        LaucherAppUtil.getInstance().openActivityByAction(context, Intent.ACTION_CALL_BUTTON);
                        break;
                    case "设置-打开自动旋转":
                        // The helper takes 1 to turn rotation on and 0 to turn it off.
                        LauchSysAppUtil.getInstance().automaticRotation(context, 1);
                        break;
                    case "设置-关闭自动旋转":
                        LauchSysAppUtil.getInstance().automaticRotation(context, 0);
                        break;
                    case "设置-打开静音模式":
                        // The cast requires the context to be a FragmentActivity. Any other
                        // Context type throws ClassCastException when the task fires.
                        LauchSysAppUtil.getInstance().setSystemRingSilentMode((FragmentActivity) context);
                        break;
                    case "设置-关闭静音模式":
                        // Leaving silent mode and entering vibrate mode call the same vibrate
                        // setter, so turning silent mode off puts the phone in vibrate mode.
                        LauchSysAppUtil.getInstance().setSystemVibrateMode(context);
                        break;
                    case "设置-打开震动模式":
                        LauchSysAppUtil.getInstance().setSystemVibrateMode(context);
                        break;
                    case "设置-关闭震动模式":
                        break;
                    case "设置-调亮光线":
                        // The cast needs an Activity context. Argument 1 is passed here for
                        // brighter and 2 in the next case for darker.
                        LauchSysAppUtil.getInstance().changeAppBrightness((Activity) context, 1);
                        break;
                    case "设置-调暗光线":
                        LauchSysAppUtil.getInstance().changeAppBrightness((Activity) context, 2);
                        break;
                    case "设置-关闭wifi":
                        // Only a radio that is enabled gets switched off. If Wi-Fi is already off,
                        // the user hears and sees a message instead, and no call is made.
                        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                        if (wm.isWifiEnabled()) {
                            wm.setWifiEnabled(false);
                        } else {
                            TtsManager.getInstance().voiceBroadcast(context, "WIFI已关闭");
                            Toast.makeText(context, "WIFI已关闭", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "设置-打开wifi":
                        // Mirror of the case above: Wi-Fi is enabled only when it is off.
                        // Otherwise the already-on message is spoken and shown.
                        WifiManager wm1 = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                        if (wm1.isWifiEnabled()) {
                            TtsManager.getInstance().voiceBroadcast(context, "WIFI已打开");
                            Toast.makeText(context, "WIFI已打开", Toast.LENGTH_SHORT).show();
                        } else {
                            wm1.setWifiEnabled(true);
                        }
                        break;
                    case "设置-打开nfc":
                        // NFC has no direct toggle here. Both the on and off cases open the same
                        // NFC settings screen and leave the switch to the user.
                        LaucherAppUtil.getInstance().openActivityByAction(context, Settings.ACTION_NFC_SETTINGS);
                        break;
                    case "设置-关闭nfc":
                        LaucherAppUtil.getInstance().openActivityByAction(context, Settings.ACTION_NFC_SETTINGS);
                        break;
                    case "设置-打开流量":
                        // Both data cases open the data roaming settings screen rather than
                        // changing mobile data directly.
                        LaucherAppUtil.getInstance().openActivityByAction(context, Settings.ACTION_DATA_ROAMING_SETTINGS);
                        break;
                    case "设置-关闭流量":
                        LaucherAppUtil.getInstance().openActivityByAction(context, Settings.ACTION_DATA_ROAMING_SETTINGS);
                        break;
                    case "设置-打开蓝牙":
                        // Calls enable only when the adapter reports disabled. When it is already
                        // on, the spoken and toast message replaces any action.
                        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        if (bluetoothAdapter.isEnabled()) {
                            TtsManager.getInstance().voiceBroadcast(context, "蓝牙已打开");
                            Toast.makeText(context, "蓝牙已打开", Toast.LENGTH_SHORT).show();
                        } else {
                            bluetoothAdapter.enable();
                        }
                        break;
                    case "设置-关闭蓝牙":
                        // Disables only an enabled adapter, asking for the default adapter again
                        // on each call. If it is already off, the user is told so.
                        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                            BluetoothAdapter.getDefaultAdapter().disable();
                        } else {
                            TtsManager.getInstance().voiceBroadcast(context, "蓝牙已关闭");
                            Toast.makeText(context, "蓝牙已关闭", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "设置-打开热点":
                        // Turning the hotspot on and off go through two separate helper methods.
                        LauchSysAppUtil.getInstance().setHotBizEnable(context);
                        break;
                    case "设置-关闭热点":
                        LauchSysAppUtil.getInstance().closeHotBizEnable(context);
                        break;
                    case "设置-打开gps":
                        // Location has no direct toggle here. Both GPS cases open the location
                        // source settings screen.
                        LaucherAppUtil.getInstance().openActivityByAction(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        break;
                    case "设置-关闭gps":
                        LaucherAppUtil.getInstance().openActivityByAction(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        break;
                    case "设置-关闭镜子":
                        break;
                    case "设置-打开镜子":
                        // Resolves the package by its display label, the same way as the mail and
                        // messages cases.
                        AppUtil.getInstance().launchApp(context, AppUtil.getAppPackageName("镜子"), "镜子");
                        break;
                    case "设置-关闭驾车模式":
                        break;
                    case "设置-打开驾车模式":
                        break;
                    case "设置-打开手电":
                        // The boolean chooses the flashlight state: true for on here, false in the
                        // next case.
                        LauchSysAppUtil.getInstance().controlFlashLightApp(context, true);
                        break;
                    case "设置-关闭手电":
                        LauchSysAppUtil.getInstance().controlFlashLightApp(context, false);
                        break;
                    case "设置-打开自拍":
                        LauchSysAppUtil.getInstance().takePicture(context, "");
                        break;
                    case "设置-更换锁屏":
                        // The dollar sign names a nested class in the binary class name that the
                        // helper launches.
                        LaucherAppUtil.getInstance().openAppActivityByActivityName(context, "com.android.settings",
                                "com.android.settings.Settings$HomeAndUnlockSettingsActivity");
                        break;
                    case "设置-更换主题":
                        // Opens a theme manager activity by explicit package and class name.
                        LaucherAppUtil.getInstance().openAppActivityByActivityName(context, "com.huawei.android.thememanager",
                                "com.huawei.android.thememanager.HwThemeManagerActivity");
                        break;
                    case "设置-更换桌面":
                        // Opens the launcher mode page inside the settings package.
                        LaucherAppUtil.getInstance().openAppActivityByActivityName(context, "com.android.settings",
                                "com.android.settings.LauncherModeSettingsActivity");
                        break;
                    case "设置-更换铃声":
                        // The ringtone is changed from the general sound settings screen.
                        LaucherAppUtil.getInstance().openActivityByAction(context, Settings.ACTION_SOUND_SETTINGS);
                        break;
                    case "设置-调大音量":
                        // The helper takes no context. Argument 1 raises the volume and 2, in the
                        // next case, lowers it.
                        LauchSysAppUtil.getInstance().volumeControl(1);
                        break;
                    case "设置-调小音量":
                        LauchSysAppUtil.getInstance().volumeControl(2);
                        break;
                    case "设置-清理加速":
                        // Opens a storage cleaner activity by explicit package and class name.
                        LaucherAppUtil.getInstance().openAppActivityByActivityName(context, "com.huawei.systemmanager", "com.huawei.systemmanager.appfeature.spacecleaner.SpaceCleanActivity");
                        break;
                    case "设置-息屏":
                        // Turns the screen off immediately through the helper.
                        LauchSysAppUtil.getInstance().lockScreenNow(context);
                        break;
                    case "设置-截屏":
                        // Takes a screenshot through the launcher helper rather than the system
                        // helper used for the screen-off case.
                        LaucherAppUtil.getInstance().screenShot(context);
                        break;
                    case "设置-关闭省电模式":
                        LaucherAppUtil.getInstance().openAppActivityByActivityName(context, "com.huawei.systemmanager",
                                "com.huawei.systemmanager.power.ui.HwPowerManagerActivity");
                        break;
                    case "设置-打开省电模式":
                        LaucherAppUtil.getInstance().openAppActivityByActivityName(context, "com.huawei.systemmanager",
                                "com.huawei.systemmanager.power.ui.HwPowerManagerActivity");
                        break;
                    // Both do-not-disturb cases open the same settings activity, as do the
                    // eye-care pair and the airplane-mode pair below.
                    case "设置-关闭勿扰模式":
                        LaucherAppUtil.getInstance().openAppActivityByActivityName(context, "com.android.settings",
                                "com.android.settings.Settings$ZenModeSettingsActivity");
                        break;
                    case "设置-打开勿扰模式":
                        LaucherAppUtil.getInstance().openAppActivityByActivityName(context, "com.android.settings",
                                "com.android.settings.Settings$ZenModeSettingsActivity");
                        break;
                    case "设置-关闭护眼模式":
                        LaucherAppUtil.getInstance().openAppActivityByActivityName(context, "com.android.settings",
                                "com.android.settings.Settings$DisplaySettingsActivity");
                        break;
                    case "设置-打开护眼模式":
                        LaucherAppUtil.getInstance().openAppActivityByActivityName(context, "com.android.settings",
                                "com.android.settings.Settings$DisplaySettingsActivity");
                        break;
                    case "设置-关闭飞行模式":
                        LaucherAppUtil.getInstance().openActivityByAction(context, Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                        break;
                    case "设置-打开飞行模式":
                        LaucherAppUtil.getInstance().openActivityByAction(context, Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                        break;
                    case "wechat_send_msg":
                        // When the package lookup for the label finds a name, the message text and
                        // recipient go to the auto-send service. When it does not, launchapp is
                        // called with an empty package name and the label.
                        if (!TextUtils.isEmpty(AppUtil.getAppPackageName("微信"))) {
                            AutoSendWechatMsgUtil.getInstance().checkAndStartServiceSendMsg(context, result.getAnswer().get(0).getTaskvalue().getWechat_msg(), result.getAnswer().get(0).getTaskvalue().getWechat_to());
                        } else {
                            AppUtil.getInstance().launchapp(context, "", "微信");
                        }
                        break;
                    case "meituan_service":
                        StringBuffer params = new StringBuffer();
                        String service_id = result.getAnswer().get(0).getTaskvalue().getService_id();
                        String service_area = result.getAnswer().get(0).getTaskvalue().getService_area();
                        String sort_type = result.getAnswer().get(0).getTaskvalue().getSort_type();
                        if (!TextUtils.isEmpty(service_id)) {
                            params.append(service_id);
                        } else if (!TextUtils.isEmpty(service_area)) {
                            params.append("&").append(service_area);
                        } else if (!TextUtils.isEmpty(sort_type)) {
                            params.append("&").append(sort_type);
                        }
                        // The city becomes a path segment, and the three fields become the cid,
                        // bid and sid parameters, with no encoding. Java string concatenation
                        // writes any null field as the text "null".
                        UriUtils.openAPP(context, "https://i.meituan.com/" + result.getAnswer().get(0).getTaskvalue().getService_city() + "/all/?cid=" + service_id + "&bid=" + service_area + "&sid=" + sort_type + "&cateType=poi&stid_b=1", "美团");
                        break;
                    case "navigation":
                        // The destination is put into the map app's scheme URI without URL
                        // encoding. The last argument is the display name given to the opener.
                        UriUtils.openAPP(context, "baidumap://map/navi?query=" + result.getAnswer().get(0).getTaskvalue().getDestination() + "&src=andr.baidu.openAPIdemo", "百度地图");
                        break;
                    case "flight_ticket_book":
                        // Departure city, arrival city and date go into the query without
                        // encoding, and the child, baby and cabin parameters are fixed at 0. The
                        // app name comes from a string resource.
                        UriUtils.openAPP(context, "https://touch.qunar.com/ncs/page/flightlist?depCity=" + result.getAnswer().get(0).getTaskvalue().getDepCity() + "&arrCity=" + result.getAnswer().get(0).getTaskvalue().getArrCity() +
                                "&goDate=" + result.getAnswer().get(0).getTaskvalue().getGoDate() + "&from=touch_index_search&child=0&baby=0&cabinType=0", context.getResources().getString(R.string.app_name_qunar));
                        break;
                    case "train_ticket_book":
                        // Uses the same three fields as the flight case, sent under station and
                        // date parameter names.
                        UriUtils.openAPP(context, "https://touch.train.qunar.com/trainList.html?startStation=" + result.getAnswer().get(0).getTaskvalue().getDepCity() + "&endStation=" + result.getAnswer().get(0).getTaskvalue().getArrCity() + "&date=" + result.getAnswer().get(0).getTaskvalue().getGoDate(), context.getResources().getString(R.string.app_name_qunar));
                        break;
                    case "reserve_hotel":
                        // With no star level, the plain hotel list URL is used. Only this branch
                        // URL-encodes the city, through the single-argument URLEncoder.encode,
                        // which uses the platform default charset.
                        if (TextUtils.isEmpty(result.getAnswer().get(0).getTaskvalue().getHotel_stars())) {
                            UriUtils.openAPP(context, "https://touch.qunar.com/hotellist?city=" + URLEncoder.encode(result.getAnswer().get(0).getTaskvalue().getHotel_city())
                                    + "&checkInDate=" + result.getAnswer().get(0).getTaskvalue().getCheck_in_date() +
                                    "&checkOutDate=" + result.getAnswer().get(0).getTaskvalue().getCheck_out_date()
                                    + "&cityUrl=" + result.getAnswer().get(0).getTaskvalue().getCityUrl(), context.getResources().getString(R.string.app_name_qunar));
                        } else {
                            int row = 0;
                            // The star text is first mapped to a row index and then to a level
                            // digit. For example, "四星" gives row 1 and level "4". Any other text
                            // gives row -1, which no case in the second switch matches, so level
                            // keeps its default "0".
                            switch (result.getAnswer().get(0).getTaskvalue().getHotel_stars()) {
                                case "五星":
                                    row = 0;
                                    break;
                                case "四星":
                                    row = 1;
                                    break;
                                case "三星":
                                    row = 2;
                                    break;
                                case "二星":
                                    row = 3;
                                    break;
                                case "一星":
                                    row = 4;
                                    break;
                                default:
                                    row = -1;
                                    break;
                            }
                            String level = "0";
                            switch (row) {
                                case 0:
                                    level = "5";
                                    break;
                                case 1:
                                    level = "4";
                                    break;
                                case 2:
                                    level = "3";
                                    break;
                                case 3:
                                    level = "2";
                                    break;
                                case 4:
                                    level = "1";
                                    break;
                            }
                            // The city and dates are placed in the URL without encoding, and
                            // location and keywords are left empty. The level digit is inserted
                            // inside the already percent-encoded extra parameter.
                            UriUtils.openAPP(context, "https://touch.qunar.com/hotellist?city=" + result.getAnswer().get(0).getTaskvalue().getHotel_city() + "&location=&checkInDate="
                                    + result.getAnswer().get(0).getTaskvalue().getCheck_in_date() +
                                    "&checkOutDate=" + result.getAnswer().get(0).getTaskvalue().getCheck_out_date() + "&keywords=&extra=%7B\"L\"%3A\"" + level + "\"%7D", context.getResources().getString(R.string.app_name_qunar));

                        }
                        break;
                    case "xiecheng_travel":
                        // The destination, travel type and departure city are concatenated into
                        // the travel list URL as they are.
                        UriUtils.openAPP(context, "https://m.ctrip.com/webapp/vacations/tour/list?kwd=" + result.getAnswer().get(0).getTaskvalue().getDestination()
                                + "&searchtype=" + result.getAnswer().get(0).getTaskvalue().getTravel_type() + "&scity=" + result.getAnswer().get(0).getTaskvalue().getDeparture_city(), "携程");
                        break;
                    case "alipay_service":
                        // A non-null app id other than "0" opens that specific app through the
                        // startapp path, while a null id or "0" opens the app through the bare
                        // scheme. The null test comes first, so equals is never called on null.
                        if (result.getAnswer().get(0).getTaskvalue().getApp_id() != null && !result.getAnswer().get(0).getTaskvalue().getApp_id().equals("0")) {
                            UriUtils.openAPP(context, "alipays://platformapi/startapp?appId=" + result.getAnswer().get(0).getTaskvalue().getApp_id(), "支付宝");
                        } else {
                            UriUtils.openAPP(context, "alipays://", "支付宝");
                        }
                        break;
                    // Geocodes the destination with the city fixed to the literal third argument,
                    // then subscribes. The result arrives asynchronously, after this switch has
                    // already returned.
                    case "take_taxi":
                        // 获取目的地的经纬度
                        MainImplAPI.getPosition(context, result.getAnswer().get(0).getTaskvalue().getDestination(), "深圳市").subscribe((PositionBean positionBean) -> {
                            // Any status other than "OK" ends the callback without opening
                            // anything. A null status would throw on equals.
                            if (!positionBean.getStatus().equals("OK")) {
                                return;
                            }
                            // 百度地图坐标转为高德地图坐标
                            GPS start = GPSConverterUtils.bd09_To_Gcj02(positionBean.getResult().getLocation().getLat(), positionBean.getResult().getLocation().getLng());

                            // Despite the name start, these are the converted destination
                            // coordinates, sent as dlat and dlon. A failed lookup goes to the
                            // empty error consumer, so nothing is opened or shown.
                            UriUtils.openAPP(context, "OneTravel://dache/sendorder?dlat=" + start.getLat() + "&dlon=" + start.getLon() + "&source=gs-openapi", "滴滴");
                        }, throwable -> {
                        });
                        break;

                }
            }
        }, time);


    }


}
