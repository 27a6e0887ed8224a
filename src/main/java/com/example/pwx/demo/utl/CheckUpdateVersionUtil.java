/*
 * Checks the server for a newer app version and drives the download UI. getServerAPPVerisonInfor
 * subscribes to the version request. When CommonUtil.checkVersion accepts the server code against
 * the installed version name, it shows a non-cancelable prompt. Confirming clears stored response
 * data and calls showUpdateDialog, which links download progress to a dialog and starts the
 * download. Instances are cached per Activity, while receiver registration is tracked by one
 * static flag shared by all instances.
 */
package com.example.pwx.demo.utl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.pwx.demo.AppDownloadManager;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AppUpdateInfo;
import com.example.pwx.demo.bean.roomdb.ResponseDataManage;
import com.example.pwx.demo.network.api.MainImplAPI;
import com.example.pwx.demo.widget.AlertDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 版本更新管理类
 */
public class CheckUpdateVersionUtil {

    private AppDownloadManager appDownloadManager;

    private static CheckUpdateVersionUtil instance;

    /**
     * Static so the registration state survives when getInstance replaces the cached instance for
     * a new Activity.
     */
    public static boolean isRegisterReceiver;

    private Activity context;

    public CheckUpdateVersionUtil(Activity context) {
        this.context = context;
        appDownloadManager = new AppDownloadManager(context);
    }

    /**
     * The cache is reused only for the same Activity object; any other Activity gets a new
     * instance with its own AppDownloadManager.
     */
    public static CheckUpdateVersionUtil getInstance(Activity context) {
        if (instance == null || instance.context != context) {
            instance = new CheckUpdateVersionUtil(context);
        }
        return instance;
    }

    public void getServerAPPVerisonInfor() {
        MainImplAPI.getAppVersionInfor(context)
                .subscribe(appVerisonInfo -> {
                    try {
                        if (appVerisonInfo != null && appVerisonInfo != null) {
                            // substring(1) drops the first character of the server code before
                            // comparing, so "V2.1.0" is compared as "2.1.0". An empty code throws
                            // and is caught below.
                            if (appVerisonInfo.getVersionCode() != null &&
                                    CommonUtil.checkVersion(appVerisonInfo.getVersionCode().substring(1), AppUtil.getVersion(context, "name"))) {
                                new AlertDialog(context)
                                        .init()
                                        .setTitle("版本更新")
                                        .setMsg(appVerisonInfo.getDescription() != null && !TextUtils.isEmpty(appVerisonInfo.getDescription())
                                                ? appVerisonInfo.getDescription() : getUpateVerionMsg(context))
                                        .setPositiveButton("更新", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Stored response data is deleted before the
                                                // download dialog opens.
                                                ResponseDataManage.getInstance().deleteAll();
                                                showUpdateDialog(appVerisonInfo);
                                            }
                                        })
                                        .setCancelable(false)
                                        .show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    LogUtil.e("TAG", "" + throwable.getMessage());
                });

    }

    /**
     * Joins the update_version_msg entries with no separator; it is used only when the server
     * description is null or empty.
     */
    private String getUpateVerionMsg(Context context) {
        StringBuffer stringBuffer = new StringBuffer();
        List<String> versionUpdateMsg = Arrays.asList(context.getResources().getStringArray(R.array.update_version_msg));
        for (String updateMsg : versionUpdateMsg) {
            stringBuffer.append(updateMsg);
        }
        return stringBuffer.toString();
    }

    final void showUpdateDialog(final AppUpdateInfo appUpdateInfo) {
        AppUpdateDialog appUpdateDialog = new AppUpdateDialog(context);
        // 设置app获取后台的版本信息,并显示在界面上
        appUpdateDialog.setAppUpdateInfo(appUpdateInfo);
        appUpdateDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 设置app下载时监听回调
        appDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
            @Override
            public void update(int max, int progress) {
                appUpdateDialog.setProgress(progress, max);
                // The dialog closes once progress reaches max and is non-zero, so (100, 100)
                // closes it and (0, 0) does not.
                if (max == progress && progress != 0) {
                    appUpdateDialog.dismiss();
                }
            }
        });
        // 创建下载安装任务
        appDownloadManager.downloadApk("https://203.0.113.10:8001" + appUpdateInfo.getDownloadUrl(),
                context.getResources().getString(R.string.app_name), "版本更新");
        // 点击空白处是否允许消失
        appUpdateDialog.setCanceledOnTouchOutside(false);
        // 点击返回键是否允许消失
        appUpdateDialog.setCancelable(false);
        // 显示下载进度对话框
        appUpdateDialog.show();
    }

    /**
     * 恢复
     */
    public void onDownLoadResume() {
        if (appDownloadManager != null) {
            appDownloadManager.resume();
        }
    }

    /**
     * 暂停
     */
    public void onDownLoadPause() {
        if (appDownloadManager != null) {
            appDownloadManager.onPause();
        }
    }

    public void unRegisterReceiver(){
        // Unregisters only while the shared flag says registered, then clears the flag for every
        // instance.
        if(appDownloadManager!=null&isRegisterReceiver){
            appDownloadManager.unRegisterReceiver();
            isRegisterReceiver = false;
        }
    }

    public void registerReceiver(){
        // Registers at most once until unRegisterReceiver clears the shared flag.
        if(appDownloadManager!=null&&!isRegisterReceiver){
            appDownloadManager.registerReceiver();
            isRegisterReceiver = true;
        }
    }
}
