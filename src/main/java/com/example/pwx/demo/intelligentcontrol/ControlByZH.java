/*
 * Turns one recognised Chinese utterance into a device action: doControl tests the text against a
 * long if-else chain of CommonUtil matchers, and the first matcher that claims it opens a settings
 * screen, an app, a deep link or a system feature. Text that no matcher claims is handed on to the
 * server query path. Most actions go through reponse, which first shows or speaks a hint via
 * ConversationAddItemUtil and then runs the action after a delay scaled to the hint's length. The
 * music, taxi and camera branches are asynchronous and answer from MainImplAPI or PermissionUtil
 * callbacks. After the chain, a handled command is reported to two analytics services.
 */
package com.example.pwx.demo.intelligentcontrol;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.base.BaseApplication;
import com.common.lib.exception.APIException;
import com.common.lib.exception.ExceptionHandle;
import com.example.pwx.demo.IntelligentSpeechManager;
import com.example.pwx.demo.R;
import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.bean.GPS;
import com.example.pwx.demo.bean.PositionBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.network.api.MainImplAPI;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AnalyticsDataReportUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.CommonUtil;
import com.example.pwx.demo.utl.EmuiUtil;
import com.example.pwx.demo.utl.GPSConverterUtils;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.LauchSysAppUtil;
import com.example.pwx.demo.utl.LaucherAppUtil;
import com.example.pwx.demo.utl.LocationUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.utl.PermissionUtil;
import com.example.pwx.demo.utl.SharedPreferencesUtil;
import com.example.pwx.demo.utl.UriUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;

/**
 * Stateless command dispatcher; callers reach it through getIntance and call doControl once per
 * final recognition result.
 */
public class ControlByZH {

    /**
     * Lazily created shared instance; it carries no other state, so every caller sees the same
     * behaviour.
     */
    private static ControlByZH intance;

    private ControlByZH() {
    }

    /**
     * Creates the instance on first call and returns the same object afterwards.
     */
    public static ControlByZH getIntance() {
        if (intance == null) {
            intance = new ControlByZH();
        }
        return intance;
    }

    /**
     * Runs the first branch whose matcher accepts text, so branch order decides priority: for
     * example, the exact "设置IP" check must stay above the broader display and network matchers.
     * location may be null, and the branches that need it fall back to an error hint.
     * resultCallback is used only by the final upload branch. uploadUrl is used only by the music
     * branch.
     */
    public void doControl(Context context, final String text, NetworkResponseManager.RequestQueryResult resultCallback, Location location, String uploadUrl) {
        // Stays true for every branch except the foreground upload, so only commands handled on
        // the device or sent through the background relaunch are reported at the end.
        boolean isRecognised = true;//是否成功识别
        if (CommonUtil.matchWallpaper(text)) {//换壁纸
            // When EmuiUtil.isEMUI() is true, a specific wallpaper activity is opened by class
            // name; otherwise the generic SET_WALLPAPER action is used.
            if (EmuiUtil.isEMUI()) {
                openAppActivityByActivityName(context, context.getString(R.string.pattern_hint_ok_open), "com.huawei.android.thememanager", "com.huawei.android.thememanager.wallpaper.WallPaperSetActivity");
            } else
                openActivityByAction(context, "好的", "android.intent.action.SET_WALLPAPER");
        } else if (text.startsWith(context.getString(R.string.pattern_set_ring_vibration))) {//设置响铃模式/震动
            reponse("好的,正在执行", new Runnable() {
                @Override
                public void run() {
                    // The cast requires context to be a FragmentActivity; any other Context makes
                    // it throw ClassCastException.
                    LauchSysAppUtil.getInstance().setSystemRingMode((FragmentActivity) context);
                }
            });

        } else if (CommonUtil.macthSetingLocation(text)) {//打开位置信息
            openActivityByAction(context, "好的", "android.settings.LOCATION_SOURCE_SETTINGS");
        } else if (CommonUtil.macthSetingGreen(text)) {// 设置-屏幕保护
            openActivityByAction(context, "好的", "android.settings.DREAM_SETTINGS");
        } else if (CommonUtil.macthSetingVoilet(text)) {//设置-声音
            openActivityByAction(context, "好的", "android.settings.SOUND_SETTINGS");
        } else if (CommonUtil.matchProgrammer(text)) {//设置-开发者选项
            openActivityByAction(context, "好的", "android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
        } else if (CommonUtil.macthWIFISetting(text)) {//设置-WIFI
            openActivityByAction(context, "好的", "android.settings.WIFI_SETTINGS");
        } else if (CommonUtil.macthNetSetting(text)) {//设置-移动网络
            openActivityByAction(context, "好的", "android.settings.WIRELESS_SETTINGS");
        } else if (text.equalsIgnoreCase("设置IP")) {//设置IP
            openActivityByAction(context, "好的", "android.settings.WIFI_IP_SETTINGS");
        } else if (CommonUtil.macthDisplaySetting(text)) {//设置-显示
            openActivityByAction(context, "好的", "android.settings.DISPLAY_SETTINGS");
        } else if (CommonUtil.macthLangugeSetting(text)) {//设置-语言
            openActivityByAction(context, "好的", "android.settings.LOCALE_SETTINGS");
        } else if (CommonUtil.macthInputSetting(text)) {//设置-输入法
            openActivityByAction(context, "好的", "android.settings.INPUT_METHOD_SETTINGS");
        } else if (CommonUtil.macthTimeSetting(text)) {//设置-时间
            openActivityByAction(context, "好的", "android.settings.DATE_SETTINGS");
        } else if (CommonUtil.macthNotifacationSetting(text)) {//设置-通知使用权限
            openActivityByAction(context, "好的", "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        } else if (CommonUtil.macthDoNOtDisturbPemmision(text)) {//设置-勿扰模式
            openActivityByAction(context, "好的", "android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
        } else if (CommonUtil.macthBoothSetting(text)) {//设置-蓝牙
            openActivityByAction(context, "好的", "android.settings.BLUETOOTH_SETTINGS");
        } else if (CommonUtil.macthHomeSetting(text)) {//设置-主屏幕
            openActivityByAction(context, "好的", "android.settings.HOME_SETTINGS");
        } else if (CommonUtil.macthSecuritySetting(text)) {//设置-安全
            openActivityByAction(context, "好的", "android.settings.SECURITY_SETTINGS");
        } else if (CommonUtil.macthBackupSetting(text)) {//设置-备份与还原
            openActivityByAction(context, "好的", "android.settings.PRIVACY_SETTINGS");
        } else if (CommonUtil.macthSynchronizationSetting(text)) {//设置-同步
            openActivityByAction(context, "好的", "android.settings.SYNC_SETTINGS");
        } else if (CommonUtil.macthBarrierFreeSetting(text)) {//设置-无障碍
            openActivityByAction(context, "好的", "android.settings.ACCESSIBILITY_SETTINGS");
        } else if (CommonUtil.macthManagerStoary(text)) {//设置-存储
            openActivityByAction(context, "好的", "android.settings.INTERNAL_STORAGE_SETTINGS");
        } else if (CommonUtil.macthManagerAbout(text)) {//设置-关于手机
            openActivityByAction(context, "好的", "android.settings.DEVICE_INFO_SETTINGS");
        } else if (CommonUtil.macthManagerApplication(text)) {//设置-应用管理
            openActivityByAction(context, "好的", "android.settings.MANAGE_APPLICATIONS_SETTINGS");
        } else if (CommonUtil.macthLookPhotoModel(text)) {//查看手机型号
            // A null runnable is passed, so only the model string from getSystemModel is shown as
            // the answer.
            reponse(LauchSysAppUtil.getInstance().getSystemModel(), null);
        } else if (CommonUtil.macthManagerPeople(text)) {//打开联系人
            reponse("好的", new Runnable() {
                @Override
                public void run() {
                    // ACTION_PICK with the phone content type opens a contact picker limited to
                    // entries that have phone numbers.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    context.startActivity(intent);
                }
            });
        } else if (CommonUtil.matchCloseMusice(text)) {//停止音乐
            reponse("好的", new Runnable() {
                @Override
                public void run() {
                    LauchSysAppUtil.getInstance().sendMediaButton(context, KeyEvent.KEYCODE_MEDIA_STOP);
                }
            });
        } else if (CommonUtil.matchShowAlarm(text)) {//查询闹钟信息
            reponse("好的,正在为您查看闹钟信息", new Runnable() {
                @Override
                public void run() {
                    LauchSysAppUtil.getInstance().showAllAlarm(context);
                }
            });
        } else if (!TextUtils.isEmpty(CommonUtil.matchOpen(text))) {//执行打开APP操作
            // matchOpen is called again here because the test above discards its result; both
            // calls see the same text.
            String appName = CommonUtil.matchOpen(text);
            AppUtil.getInstance().launchapp(context, AppUtil.getAppPackageName(appName), appName);
        } else if (!TextUtils.isEmpty(CommonUtil.matchDownloadApplication(text))) {//执行下载APP操作
            String appName = CommonUtil.matchDownloadApplication(text);
            AppUtil.getInstance().launchapp(context, AppUtil.getAppPackageName(appName), appName);
        }
        //倒计时
        else if (CommonUtil.matchCountDown(text) != 0) {
            //前台弹出页面
            final int countTime = CommonUtil.matchCountDown(text);
            // 24*60*60 = 86400, so a count of 90000 gets only the countdown_hint reply, while 3600
            // starts the countdown.
            if (countTime > 24 * 60 * 60) {
                reponse(context.getString(R.string.countdown_hint), null);
            } else {
                reponse(context.getResources().getString(R.string.start), new Runnable() {
                    @Override
                    public void run() {
                        LauchSysAppUtil.countDown(context, "倒计时", countTime, false);
                    }
                });
            }
        } else if (CommonUtil.matchRemind(text) > 0) {
            //前台弹出页面
            reponse("好的，正在为您设置提醒 ", new Runnable() {
                @Override
                public void run() {
                    // The remind value is recomputed inside the runnable, after the hint delay,
                    // from the same captured text.
                    LauchSysAppUtil.countDown(context, "倒计时", CommonUtil.matchRemind(text), false);
                }
            });
        } else if (CommonUtil.matchFood(text)) {//美团外卖

            reponse("正在启动美团", new Runnable() {
                @Override
                public void run() {

                    // Deep link handed to UriUtils.openAPP; the third argument is the app name
                    // that helper receives alongside the URI.
                    UriUtils.openAPP(context, "imeituan://www.meituan.com/category/show/poi/1", "美团");
                }
            });
        }
        //打开或关闭手电筒
        else if (CommonUtil.matchFlash(text)) {

            reponse(context.getResources().getString(R.string.start), new Runnable() {
                @Override
                public void run() {
                    // Any text containing "开" turns the light on: "打开手电筒" gives true, and "关闭手电筒"
                    // has no "开" and gives false.
                    if (text.contains("开"))
                        LauchSysAppUtil.getInstance().controlFlashLightApp(context, true);
                    else LauchSysAppUtil.getInstance().controlFlashLightApp(context, false);
                }
            });

        } else if (!TextUtils.isEmpty(CommonUtil.matchBaiduSearch(text))) {//执行百度搜索操作
            final String  query = CommonUtil.matchBaiduSearch(text);
            if (!TextUtils.isEmpty(query)) {
                reponse("正在" + text, new Runnable() {
                    @Override
                    public void run() {
                        // The extracted query is appended to the search URL as it stands, without
                        // URL encoding.
                        UriUtils.openAPP(context, "http://m.baidu.com/s?wd=" + query, "百度");
                    }
                });

            } else {
                AppUtil.getInstance().launchapp(context, AppUtil.getAppPackageName("浏览器"), "浏览器");
            }

        } else if (!text.equals("播放") && CommonUtil.matchOneMusic(text)) {//播放音乐
            playMusice1(context, text,uploadUrl);
        } else if (CommonUtil.matchTakePhoto(text)) {//唤起照相机
            cameraPermission(context);
        } else if (CommonUtil.matchVolume(text) > 0) {//音量调整
            setVoice(context, text);
        } else if (CommonUtil.matchBluetoothName(text)) {//查询蓝牙名称
            reponse(BluetoothAdapter.getDefaultAdapter().getName(), null);
        } else if (!TextUtils.isEmpty(CommonUtil.matchCallPhone(text))) {//执行电话呼叫操作
            // The whole utterance is passed on, not the number extracted by matchCallPhone;
            // callPhone works from the raw text.
            LauchSysAppUtil.getInstance().callPhone(context, text);
        } else if (CommonUtil.matchOpenSendMessage(text)) {//打开信息应用
            boolean result = AppUtil.getInstance().launchapp(context, AppUtil.getAppPackageName("信息"), "");
            if (!result) {
                response("打开信息失败");
            }
        } else if (!TextUtils.isEmpty(CommonUtil.matchSendMessage(text))) {//执行发送短信操作
            LauchSysAppUtil.getInstance().sendSMS(context, text);
        }
        //打开汽车之家APP
        else if (CommonUtil.matchCar(text)) {

            // Prefers the dedicated app if a package is known for that name; otherwise launches
            // the first browser package, or an empty package name when none is found.
            if (!TextUtils.isEmpty(AppUtil.getAppPackageName("汽车之家"))) {
                AppUtil.getInstance().launchapp(context, AppUtil.getAppPackageName("汽车之家"), "汽车之家");
            } else {
                List<String> packageNames = AppUtil.getAppPackageNames("浏览器");
                String browserName = "";
                if (packageNames != null && packageNames.size() > 0) {
                    browserName = packageNames.get(0);
                }
                AppUtil.getInstance().launchapp(context, browserName, "浏览器");
            }
        }
        //去购物
        else if (CommonUtil.matchClothes(text) != null) {

            final String clothes = CommonUtil.matchClothes(text);
            // The keyword is inserted into the JSON string by concatenation, so a quote in the
            // matched text would change the JSON structure.
            final String param = "{\"des\":\"productList\",\"keyWord\":\"" + clothes + "\",\"from\":\"search\",\"category\":\"jump\"}";
            reponse("正在搜索" + clothes, new Runnable() {
                @Override
                public void run() {
                    // The whole JSON is URL-encoded so that its braces and quotes can travel in
                    // the params query value.
                    String url = "openapp.jdmobile://virtual?params=" + URLEncoder.encode(param);
                    UriUtils.openAPP(context, url, "京东");
                }
            });

        }
        //打车
        else if (!TextUtils.isEmpty(CommonUtil.matchTakeTaxi(text))) {

            final String des = CommonUtil.matchTakeTaxi(text);//目的地
            // The device location only gates this branch; the destination lookup itself uses the
            // spoken place and the city saved in SharedPreferences.
            if (location != null) {

                String path = Environment.getExternalStorageDirectory().getPath();

                String city = SharedPreferencesUtil.getInstance().getString("city");
                LogUtil.e("TAG", path);
                // Geocodes the destination on the server; both outcomes answer through response,
                // and only a successful lookup goes on to open the ride-hailing link.
                MainImplAPI.getPosition(context, des, city).subscribe(new Consumer<PositionBean>() {
                    @Override
                    public void accept(PositionBean positionBean) throws Exception {

                        // A result is used only when status is exactly "OK" and a result object is
                        // present; anything else is treated as an imprecise location.
                        if (positionBean.getStatus().equals("OK") && positionBean.getResult() != null) {
                            response("正在启动滴滴");

                            // The geocoded destination (BD-09) is converted to GCJ-02 for the
                            // ride-hailing link's dlat/dlon, as the server's take_taxi task does.
                            final GPS gps = GPSConverterUtils.bd09_To_Gcj02(positionBean.getResult().getLocation().getLat(), positionBean.getResult().getLocation().getLng());
                            // The 2400 ms delay lets the spoken hint play before the other app
                            // takes the foreground; the Handler is created on the thread that
                            // delivers the callback.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the destination coordinates are sent; the pickup point
                                    // is left to the target app.
                                    UriUtils.openAPP(context, "OneTravel://dache/sendorder?" + "source=app_name&dlat=" + gps.getLat() + "&dlon=" + gps.getLon() + "&source=gs-openapi", "滴滴");
                                }
                            }, 2400);

                        } else {
                            response("位置不精确");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        response("定位失败，请稍后重试");
                    }
                });

            } else {
                response("定位失败，请稍后重试");
            }

        }
        //百度地图搜索
        else if (!TextUtils.isEmpty(CommonUtil.matchSearch(text))) {

            if (location != null) {
                String des = CommonUtil.matchSearch(text);
                // "好吃的" is rewritten to "美食" before building the search query, so "附近好吃的" searches
                // for "附近美食".
                if(des.contains("好吃的"))des=des.replace("好吃的","美食");
                final String finalDes = des;
                reponse("正在为您搜索" + finalDes, new Runnable() {
                    @Override
                    public void run() {
                        // The coordinates come straight from the Android Location, hence
                        // coord_type=wgs84; the search radius is 1000.
                        String url = "baidumap://map/place/search?query=" + finalDes + "&location=" + location.getLatitude() + "," + location.getLongitude() + "&radius=1000&coord_type=wgs84&src=andr.baidu.openAPIdemo";
                        UriUtils.openAPP(context, url, "百度地图");
                    }
                });

            } else {

                Toast.makeText(context, "定位失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }


        }
        //我的位置
        else if (CommonUtil.matchMyLocation(text)) {

            if (location != null) {
                reponse("正在为您打开定位", new Runnable() {
                    @Override
                    public void run() {
                        // Opens the reverse-geocoder view at zoom 15 centred on the device's WGS84
                        // position.
                        String url = "baidumap://map/geocoder?location=" + location.getLatitude() + "," + location.getLongitude() + "&coord_type=wgs84&zoom=15&src=andr.baidu.openAPIdemo";
                        UriUtils.openAPP(context, url, "百度地图");
                    }
                });

            } else {
                Toast.makeText(context, "定位失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }


        }
        //路线
        else if (!TextUtils.isEmpty(CommonUtil.matchRoute(text))) {
            String route = CommonUtil.matchRoute(text);
            // matchRoute is expected to return "start-end"; top[0] is the origin and top[1] the
            // destination passed to navigation.
            String[] top = route.split("-");
            navigation(context, top[0], top[1]);
        }
        //执行打开APP操作（功能类语句交给上传文本处理）
        else if (!CommonUtil.matchFunction(text) && !TextUtils.isEmpty(CommonUtil.matchOpenAPP(text))) {

            // matchFunction excludes functional phrases, so they reach the upload branch below
            // instead of being read as app names.
            String appName = CommonUtil.matchOpenAPP(text);
            String appPackage = "";
            // The first entry of the returned list is taken as the package to launch.
            List<String> appPackages = AppUtil.getAppPackageNames(appName);
            if (appPackages != null && appPackages.size() > 0) {
                appPackage = appPackages.get(0);
            }

            // When a second entry exists and the spoken name contains it, that entry replaces
            // appName as the name shown in the launch and failure messages.
            if (appPackages != null && appPackages.size() > 1 && appPackages.get(1) != null) {
                if (appName.contains(appPackages.get(1))) {
                    appName = appPackages.get(1);
                }
            }

            // launchapp returns false when launching fails, and only then is a failure hint
            // spoken.
            boolean result = AppUtil.getInstance().launchapp(context, appPackage, appName);

            if (!result) {
                response("启动" + appName + "失败");
            }

        }
        //上传文本
        else {
                // Fallback: the raw text is handed on together with location context; missing
                // coordinates are sent as empty strings rather than being left out, so the map
                // always has the same keys.
                Map<String, Object> params = new HashMap<>();
                if (location != null) {
                    params.put("longitude", location.getLongitude());
                    params.put("latitude", location.getLatitude());
                } else {
                    params.put("longitude", "");
                    params.put("latitude", "");
                }
                params.put("city", SharedPreferencesUtil.getInstance().getString("city"));
                params.put("district", SharedPreferencesUtil.getInstance().getString("district"));
                params.put("county", "");
                // In the foreground the query goes straight to the caller's callback and is not
                // reported here; the callback may be null, in which case the text is dropped.
                if (AppUtil.getInstance().isForeground(context)) {
                    isRecognised = false;
                    if (resultCallback != null) {
                        resultCallback.query(text, params);
                    }
                } else {
                    // In the background the app's own launch intent brings the main screen forward
                    // first.
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.example.pwx.demo");
                    context.startActivity(intent);
                    //等待主界面启动后再回传识别结果
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After 2000 ms the text is replayed as a final ASR result through the
                            // speech manager's listener, if one is registered by then.
                            if (IntelligentSpeechManager.getInstance().listener != null) {
                                IntelligentSpeechManager.getInstance().listener.onAsrFinalResult(text, "", "crrectRecog");
                            }
                        }
                    }, 2000);
                }
            }

        // Each handled command is reported twice, with the same event fields in two formats.
        if (isRecognised) {//若技能执行成功，上报
            // LinkedHashMap keeps the fields in insertion order; the query is trimmed here but
            // sent untrimmed in the Bundle below.
            LinkedHashMap<String, String> reason = new LinkedHashMap<>();
            reason.put("response_type", "");
            reason.put("response_use_time", "");
            reason.put("response_use_query", text.trim());
            reason.put("response_use_srcid", "order");//order
            reason.put("response_eorror", "");
            reason.put("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
            HiAnalyticsUtil.reportEvent("2001", reason);
            Bundle bundle = new Bundle();
            bundle.putString("response_type", "order");
            bundle.putString("response_use_time", "");
            bundle.putString("response_use_query", text);
            bundle.putString("response_eorror", "");
            bundle.putString("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
            AgcConnectUtil.reportEvent("AGC_2001", bundle);
        }

    }


    /**
     * The regex must match the whole text: it accepts text that starts with 附近, 周边 or 旁边, or text
     * that contains 天气 anywhere. "." does not match line breaks, so multi-line text fails.
     */
    public static boolean matchSearchcloud(String text) {
        Pattern pattern = Pattern.compile("(^(附近|周边|旁边).*)|(.*天气.*)");
        if (Pattern.matches(pattern.pattern(), text)) {
            return true;
        }
        return false;
    }

    private boolean checkLocationIsOpen(Context context, String hint, boolean isReponseHint) {
        if (!LocationUtil.getInstance(context).isLocationEnable() && isReponseHint) {

            reponse(context.getResources().getString(R.string.connot_location), new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent);
                }
            });
            return false;
        }
        if (isReponseHint) {
            response("定位失败,请稍后重试");
            return false;
        }

        return true;
    }

    @SuppressLint("CheckResult")
    private void playMusice1(final Context context, final String text,String url) {
        // The start time goes both to the request and to the failure report, so failures can be
        // timed from the moment the song search was sent.
        final long startTimeMillis = System.currentTimeMillis();

        // Success requires ret equal to SUCCESS_CODE, a non-null first answer with a non-empty
        // play list, and srcid "1100"; only then is the first play URL opened.
        MainImplAPI.playMusice(startTimeMillis, text,url,null).subscribe(new io.reactivex.functions.Consumer<BaseResponse>() {
            @Override
            public void accept(final BaseResponse baseResponse) throws Exception {
                //拿到数据
                if (baseResponse.getRet() == BaseResponse.SUCCESS_CODE && baseResponse.getAnswer() != null && baseResponse.getAnswer().get(0) != null && baseResponse.getAnswer().get(0).getPlayList_url() != null && baseResponse.getAnswer().get(0).getPlayList_url().size() > 0 && baseResponse.getSrcid().equals("1100")) {

                    reponse("正在播放" + baseResponse.getAnswer().get(0).getEntityBean(), new Runnable() {
                        @Override
                        public void run() {
                            UriUtils.openAPP(context, baseResponse.getAnswer().get(0).getPlayList_url().get(0), "");
                        }
                    });

                } else {
                    response("抱歉,没找到你想听的歌曲，请换一首");
                }
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {//错误异常
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The message comes from an APIException or a ResponseThrowable; other throwables
                // leave it empty, and the generic "数据返回异常" is spoken instead.
                String error = "";
                if (throwable instanceof APIException) {
                    error = ((APIException) throwable).getMessage();
                } else if (throwable instanceof ExceptionHandle.ResponseThrowable) {
                    error = ((ExceptionHandle.ResponseThrowable) throwable).message;
                }
                AnalyticsDataReportUtil.reportResponseFail(startTimeMillis, text, error);
                response(TextUtils.isEmpty(error) ? "数据返回异常" : error);
            }
        });

    }

    /**
     * 方便设置调用
     */
    public void openActivityByAction(final Context context, String hint, final String action) {

        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a non-Activity Context such
        // as the application context.
        reponse(hint, new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(action);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Shows the hint, then after the reponse delay asks LaucherAppUtil to start the named activity
     * in the given package.
     */
    public void openAppActivityByActivityName(Context context, String hint, final String packageName, final String activtyPath) {
        reponse(hint, new Runnable() {
            @Override
            public void run() {
                LaucherAppUtil.getInstance().openAppActivityByActivityName(context, packageName, activtyPath);
            }
        });
    }

    public void setVoice(final Context context, final String text) {
        reponse("好的", new Runnable() {
            @Override
            public void run() {
                // Code 1 raises the volume; any other positive code lowers it, one step per
                // command.
                int type = CommonUtil.matchVolume(text) == 1 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER;
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // Acts on the music stream and shows the system volume UI as feedback.
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, type, AudioManager.FLAG_SHOW_UI);
            }
        });

    }

    /**
     * 根据已安装的地图应用启动导航
     */
    private void navigation(final Context context, final String start, final String end) {
        // url stays empty when no known map app is found, and that empty value is what skips the
        // route launch below.
        String url = "";


        // The first map app found wins, so the first one stays preferred when both are installed.
        if (!TextUtils.isEmpty(AppUtil.getAppPackageName("百度地图"))) {
            url = "baidumap://map/direction?origin=" + start + "&destination=" + end + "&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo";
        } else if (!TextUtils.isEmpty(AppUtil.getAppPackageName("高德地图"))) {
            url = "androidamap://route?sourceApplication=softname&sname=" + start + "&dname=" + end + "&dev=0&m=0&t=0";
        } else {
            // With no map app installed, the app market is opened with a search for "地图" instead.
            reponse("正在为您搜索地图", new Runnable() {
                @Override
                public void run() {
                    AppUtil.goToMarket(context, "", "地图");
                }
            });
        }
        if (!TextUtils.isEmpty(url)) {
            final String finalUrl = url;
            reponse("正在为您规划路线", new Runnable() {
                @Override
                public void run() {
                    UriUtils.openAPP(context, finalUrl, "");
                }
            });

        }

    }

    /**
     * Shows the hint first, then runs the action once the hint has had time to be read: the delay
     * is hint.length() × 400 ms, so "好的" waits 800 ms and "好的,正在执行" waits 2800 ms.
     */
    private void reponse(String hint, final Runnable runnable) {
        response(hint);
        try {
            // new Handler() binds to the calling thread's Looper and throws on a thread that has
            // none; the catch then shows activity_error and logs the message instead of running
            // the action.
            new Handler().postDelayed(runnable, hint.length() * 400);
        } catch (Exception e) {
            Toast.makeText(BaseApplication.getInstance(), R.string.activity_error, Toast.LENGTH_SHORT).show();
            LogUtil.e("reponse", "----fail----" + e.getMessage());
        }
    }


    /**
     * Every spoken or shown answer goes through ConversationAddItemUtil.response.
     */
    private void response(String hint) {
        ConversationAddItemUtil.response(hint);

    }


    /**
     * Asks for the CAMERA permission through PermissionUtil and opens the camera only from its
     * callback.
     */
    private void cameraPermission(final Context context) {

        PermissionUtil.getPermission(context, new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionCallback() {
            @Override
            public void callback(boolean allow) {
                // A refusal only shows a hint, so the camera opens only once the
                // permission is granted.
                if (allow) {
                    reponse("正在启动", new Runnable() {
                        @Override
                        public void run() {
                            // These extras are hints passed to the camera app; apps that do not
                            // read them ignore them.
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra("camerasensortype", 2); // 调用前置摄像头
                            intent.putExtra("autofocus", true); // 自动对焦
                            intent.putExtra("fullScreen", false); // 不全屏
                            intent.putExtra("showActionIcons", false);
                            context.startActivity(intent);
                        }
                    });

                } else {
                    response("未获得相机权限，无法启动相机");
                }
            }

        });

    }
}
