package com.example.pwx.demo.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.pwx.demo.R;

/**
 * 自动发微信消息: 记下要发的消息和联系人, 无障碍服务 WechatAccessibilityService 已开启时打开微信,
 * 由服务在微信界面里搜索联系人、输入并发送; 未开启时先打开无障碍设置, 开启后服务接着发送
 */
public class AutoSendWechatMsgUtil {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static AutoSendWechatMsgUtil instance;

    private String msg;
    private String to;

    public static AutoSendWechatMsgUtil getInstance() {
        if (instance == null) {
            instance = new AutoSendWechatMsgUtil();
        }
        return instance;
    }

    public void checkAndStartServiceSendMsg(Context context, String msg, String to) {
        this.msg = msg;
        this.to = to;
        WechatAccessibilityService.resetStep();
        if (isServiceEnabled(context)) {
            launchWechat(context);
        } else {
            Toast.makeText(context, R.string.wechat_accessibility_hint, Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static boolean isServiceEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        String service = new ComponentName(context, WechatAccessibilityService.class).flattenToString();
        return enabled != null && enabled.contains(service);
    }

    void launchWechat(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    boolean hasPending() {
        return !TextUtils.isEmpty(msg) && !TextUtils.isEmpty(to);
    }

    String getMsg() {
        return msg;
    }

    String getTo() {
        return to;
    }

    void clear() {
        msg = null;
        to = null;
    }
}
