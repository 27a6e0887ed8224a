/*
 * Wraps package-manager, telephony, activity-manager and locale queries for the voice assistant.
 * Launching goes through isAppInstalled: an installed package is started through its launch
 * intent, otherwise goToMarket opens a store search, and launchapp also speaks and lists a notice
 * and delays the action. Label lookups scan the filtered list built by queryFilterAppInfo. The
 * other methods read version data, call and foreground state, format timestamps and test for a
 * right-to-left language. getInstance builds its shared object with the no-argument constructor,
 * so the methods rely on the Context passed to each call.
 */
package com.example.pwx.demo.utl;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.example.pwx.demo.R;
import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.intelligentcontrol.ConversationAddItemUtil;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.tts.TtsManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * app工具类
 */
public class AppUtil {

    /**
     * Stores the given context in the field; the instance returned by getInstance comes from the
     * other constructor and leaves it unset.
     */
    public AppUtil(Context context) {
        super();
        this.context = context;
    }

    public AppUtil() {
    }

    private Context context;

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AppUtil instance;

    public static AppUtil getInstance() {
        if (instance == null) {
            instance = new AppUtil();
        }
        return instance;
    }

    /**
     * getPackageInfo with flags 0 asks only for basic info; NameNotFoundException is turned into a
     * false result.
     */
    public boolean isAppInstalled(Context context, String packagename) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        if (packageInfo == null) {
            //未安装
            return false;
        } else {
            //已经安装
            return true;
        }
    }

    /**
     * An empty or uninstalled package speaks and toasts a notice, opens a store search for url and
     * returns true without checking that a store activity was found. An installed package is
     * started at once. The method returns false when no launch intent exists or startActivity
     * throws.
     */
    public boolean launchApp(Context context, String packageName, final String url) {
        // 判断是否安装过app,如果没有安装则跳转到应用市场
        if (TextUtils.isEmpty(packageName) || !isAppInstalled(context, packageName)) {
            TtsManager.getInstance().voiceBroadcast(context, "未安装此应用，为您在线搜索");
            Toast.makeText(context, "未安装此应用，为您在线搜索", Toast.LENGTH_LONG).show();
            goToMarket(context, packageName, url);
            return true;
        } else {
            try {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    // The launch intent is looked up again through the application context's
                    // package manager, and that second intent is the one started.
                    Intent mainActivityIntent = SpeechInteractionApplication.getContext().getPackageManager()
                            .getLaunchIntentForPackage(packageName);
                    context.startActivity(mainActivityIntent);
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Same branching as launchApp, but the notices are localized strings chosen by the configured
     * language index followed by appName. They are both spoken and added to the conversation list.
     * The method returns true as soon as the action is scheduled, so it does not report what
     * happens when the delayed action runs.
     */
    public boolean launchapp(final Context context, final String packageName, final String appName) {
        int languageType = CommonConfig.getLanguageTypeIndex();
        if (TextUtils.isEmpty(packageName) || !isAppInstalled(context, packageName)) {
            final String broadcasttext = ResourceValueUtil.getInstance()
                    .getResourceStringValue(context, R.string.looking_for, languageType) + appName;
            TtsManager.getInstance().voiceBroadcast(context, broadcasttext);
            ConversationAddItemUtil.addAdapterItem(context, broadcasttext);
            // Handler() binds to the calling thread's Looper, so the caller must be on a thread
            // that has one. The delay is 400 ms per character of the notice, for example 4000 ms
            // for a 10-character text, roughly covering the speech.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    goToMarket(context, packageName, appName);
                }
            }, broadcasttext.length() * 400);
            return true;
        } else {
            try {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    final String broadcasttext =
                            ResourceValueUtil.getInstance().getResourceStringValue(context, R.string.starting, languageType) + appName;
                    TtsManager.getInstance().voiceBroadcast(context, broadcasttext);
                    ConversationAddItemUtil.addAdapterItem(context, broadcasttext);
                    // 播报结束后再启动应用
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent mainActivityIntent = SpeechInteractionApplication.getContext().getPackageManager()
                                    .getLaunchIntentForPackage(packageName);
                            // The launch intent is fetched only when the delay fires, so the
                            // package state at that moment decides what starts.
                            context.startActivity(mainActivityIntent);
                        }
                    }, broadcasttext.length() * 400);
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * packageName is ignored; the search term is url appended as given. NEW_TASK lets a
     * non-Activity context start the store, and a missing store app is only logged.
     */
    public static void goToMarket(Context context, String packageName, String url) {

        Uri uri = Uri.parse("market://search?q=" + url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("TAG", "" + e.getMessage());
        }
    }

    /**
     * 获取应用包名
     */
    public static String getAppPackageName(String appName) {
        // Returns the package of the first filtered app whose label equals appName exactly, or an
        // empty string when none matches.
        List<ApplicationInfo> apps = queryFilterAppInfo();
        for (int i = 0; i < apps.size(); i++) {
            String label = apps.get(i).loadLabel(SpeechInteractionApplication.getContext().getPackageManager()).toString();
            if (!TextUtils.isEmpty(label) && appName.equals(label)) {
                return apps.get(i).packageName;
            }
        }
        return "";
    }

    /**
     * 获取应用包名
     */
    public static List<String> getAppPackageNames(String appName) {
        // Matches when either the label or appName contains the other. Labels with the fixed
        // prefix, exact matches and labels contained in appName are inserted at the front, so
        // later matches come before earlier ones. The contained case also inserts the label at
        // index 1, for example appName "Music Player" and label "Music" give [pkg, "Music", ...].
        // Labels that only contain appName are appended.
        List<String> packageName = new ArrayList<>();
        List<ApplicationInfo> apps = queryFilterAppInfo();
        for (int i = 0; i < apps.size(); i++) {
            String label = apps.get(i).loadLabel(SpeechInteractionApplication.getContext().getPackageManager()).toString();
            if (!TextUtils.isEmpty(label) && (label.contains(appName) || appName.contains(label))) {
                if (label.startsWith("华为")) {
                    packageName.add(0, apps.get(i).packageName);
                } else if (!label.startsWith("华为") && label.equals(appName)) {
                    packageName.add(0, apps.get(i).packageName);
                } else if (!label.startsWith("华为") && appName.contains(label)) {
                    packageName.add(0, apps.get(i).packageName);
                    packageName.add(1, label);
                } else {
                    packageName.add(apps.get(i).packageName);
                }

            }
        }
        return packageName;
    }

    /**
     * 获取所有的应用信息
     */
    private static List<ApplicationInfo> queryFilterAppInfo() {
        // Builds the candidate app list used by both label lookups.
        PackageManager pm = SpeechInteractionApplication.getContext().getPackageManager();
        // 获取所有已安装程序的包信息
        List<ApplicationInfo> packageInfos = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        List<ApplicationInfo> appList = new ArrayList<>();
        // An ACTION_MAIN intent with no category matches every activity declaring MAIN, and their
        // packages become the allow set for system apps.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        List<ResolveInfo> resolveInfoList = SpeechInteractionApplication.getContext().getPackageManager().queryIntentActivities(intent, 0);
        Set<String> allowPackages = new HashSet<>();
        for (ResolveInfo resolveInfo : resolveInfoList) {
            allowPackages.add(resolveInfo.activityInfo.packageName);
        }
        for (ApplicationInfo info : packageInfos) {
            // A zero result means FLAG_SYSTEM is not set, so the app is a user-installed one and
            // is always kept.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                // 非系统应用
                appList.add(info);
            } else {
                // 系统应用
                if (info.uid > Process.FIRST_APPLICATION_UID) {
                    // System apps are kept when their UID is above FIRST_APPLICATION_UID (10000),
                    // or otherwise only when they expose a MAIN activity.
                    appList.add(info);
                } else if (allowPackages.contains(info.packageName)) {
                    appList.add(info);
                }
            }
        }
        return appList;
    }

    /**
     * Returns this app's versionName, and returns an empty string when the lookup throws.
     */
    public static synchronized String getVersionName(Context context) {
        String versionName = "";
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = context.getPackageManager();
            // getPackageName()是当前应用的包名，0代表是获取版本信息
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("TAG", "getVersionName: " + e.getMessage());
        } catch (Exception e) {
            LogUtil.e("TAG", "getVersionName: " + e.getMessage());
        }
        return versionName;
    }

    /**
     * 获取应用的版本
     */
    public static String getVersion(Context context, String type) {
        // With type "code" the method returns versionCode as a decimal string, and with any other
        // value it returns versionName. A null type throws after versionName has already been
        // stored at the first assignment, so the catch returns versionName. Other failures return
        // an empty string.
        String versionCode = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageinfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageinfo.versionName;
            if (type.equals("code")) {
                //当传入的为code时，获取应用的VserionCode
                versionCode = "" + packageinfo.versionCode;
            } else {
                //获取应用的VserisonName
                versionCode = "" + packageinfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * True only in the OFFHOOK state (dialing, active or on hold); ringing and idle give false.
     */
    public boolean isCalling(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return TelephonyManager.CALL_STATE_OFFHOOK == tm.getCallState();
    }

    /**
     * True when some running process named like this package reports IMPORTANCE_FOREGROUND; a null
     * context gives false.
     */
    public boolean isForeground(Context context) {
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess != null) {
                    if (appProcess.processName != null) {
                        if (appProcess.processName.equals(context.getPackageName())) {
                            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * date is in milliseconds since the epoch and is formatted in the default time zone.
     */
    public String getDateTime(Long date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date();
        d.setTime(date);
        return format.format(d);
    }

    /**
     * date is in seconds and is scaled to milliseconds, so 86400 gives 1970-01-02 in a UTC zone.
     */
    public String getDate(Long date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(date * 1000L);
        return format.format(d);
    }

    /**
     * "iw" is the legacy Hebrew code that Locale.getLanguage still returns.
     */
    public static boolean isRTL() {
        String locale = Locale.getDefault().getLanguage();
        return locale.equals("ar") || locale.equals("fa") || locale.equals("iw")
                || locale.equals("ur") || locale.equals("uy") || locale.equals("ug");
    }
}
