/*
 * Launches other activities: a system clock app, a component given by package and class name, an
 * intent action, or the app's screen-capture activity. LauchAlarm scans installed packages on a
 * new thread for system apps whose package name contains "clock" but not "widget". Back on the
 * main thread, it launches the first match or shows a failure toast. The singleton holds the
 * subscription, so each LauchAlarm call disposes any earlier scan before it starts a new one.
 */
package com.example.pwx.demo.utl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.example.pwx.demo.activity.ScreenCaptureTranslucentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LaucherAppUtil {

    /**
     * The instance is created lazily and without locking.
     */
    private static LaucherAppUtil instance = null;

    /**
     * 获取单例
     *
     * @return LaucherAppUtil 单例
     */
    public static LaucherAppUtil getInstance() {
        if (instance == null) {
            instance = new LaucherAppUtil();
        }
        return instance;
    }

    /**
     * 查找并启动系统闹钟任务的订阅
     */
    private Disposable alarmDisposable;
    public void LauchAlarm(Context context) {
        // Disposing the previous subscription stops an earlier scan from launching an app or
        // showing a toast after a newer request.
        if (alarmDisposable != null) {
            alarmDisposable.dispose();
        }
        alarmDisposable = Observable.create(new ObservableOnSubscribe<List<PackageInfo>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<PackageInfo>> observableEmitter) throws Exception {
                        PackageManager packageManager = context.getPackageManager();
                        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
                        // Returning without emitting means the consumer never runs, so a null or
                        // empty package list produces no toast at all.
                        if (installedPackages == null || installedPackages.size() == 0) {
                            return;
                        }
                        List<PackageInfo> systemPackages = new ArrayList<>();
                        for (int j = 0; j < installedPackages.size(); j++) {
                            PackageInfo packageInfo = installedPackages.get(j);
                            // Null entries and packages that are not system apps are skipped.
                            if (packageInfo == null || !isSystemApplication(packageInfo.applicationInfo)) {
                                continue;
                            }
                            if (isClockApplication(packageInfo.packageName)) {
                                systemPackages.add(packageInfo);
                            }
                        }
                        // Exactly one list is emitted, possibly empty, and onComplete is never
                        // called; an empty list leads to the failure toast.
                        observableEmitter.onNext(systemPackages);
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PackageInfo>>() {
                    @Override
                    public void accept(List<PackageInfo> packageInfos) throws Exception {
                        if (packageInfos == null || packageInfos.size() == 0) {
                            Toast.makeText(context, "启动系统闹钟失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            // 启动系统闹钟
                            Intent alarmIntent = context.getPackageManager().getLaunchIntentForPackage(packageInfos.get(0).packageName);
                            context.startActivity(alarmIntent);
                        } catch (Exception exception) {
                            Toast.makeText(context, "启动系统闹钟失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(context, "启动系统闹钟失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private boolean isSystemApplication(ApplicationInfo applicationInfo) {
        // Both preinstalled apps and updated system apps count as system apps.
        return applicationInfo != null && ((applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    private boolean isClockApplication(String packageName) {
        // For example, "a.b.clock" matches, but "a.b.clock.widget" is rejected.
        return packageName != null && packageName.contains("clock") && !packageName.contains("widget");
    }

    /**
     * 根据包名，跳转到其它APP
     * @param context 上下文
     * @param packageName 包名
     * @param activityName Activity类名
     */
    public void openAppActivityByActivityName(Context context, String packageName, String activityName) {
        try{
            ComponentName localComponentName = new ComponentName(packageName, activityName);
            Intent intent = new Intent();
            // NEW_TASK lets a non-Activity context, such as a service or the application, start
            // the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(localComponentName);
            context.startActivity(intent);
        }catch(Exception e){
            // A failure, for example a component that does not exist, is only printed; the caller
            // gets no result or feedback.
            e.printStackTrace();
        }
    }

    /**
     * 根据Action, 跳转到其它APP
     * @param context 上下文
     * @param action 要启动的Action
     */
    public void openActivityByAction(Context context, String action) {
        Intent i = new Intent(action);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Nothing is caught here: if no app handles the action, ActivityNotFoundException reaches
        // the caller.
        context.startActivity(i);
    }

    /**
     * 截屏
     * @param context 上下文
     */
    public void screenShot(Context context) {
        // Launches ScreenCaptureTranslucentActivity in a new task, so this call works from a
        // non-Activity context.
        Intent intent = new Intent(context, ScreenCaptureTranslucentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
