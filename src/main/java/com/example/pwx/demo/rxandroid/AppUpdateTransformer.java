package com.example.pwx.demo.rxandroid;

import com.example.pwx.demo.bean.AppUpdateInfo;

/**
 * Usage:版本信息请求的线程切换与错误处理
 */
public class AppUpdateTransformer extends ThreadSwitchTransformer<AppUpdateInfo> {
}
