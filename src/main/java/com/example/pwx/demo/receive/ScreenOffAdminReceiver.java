package com.example.pwx.demo.receive;

import android.app.admin.DeviceAdminReceiver;

/**
 * 设备管理器组件: 激活后 LauchSysAppUtil.lockScreenNow 可用 DevicePolicyManager.lockNow 息屏
 * (策略见 res/xml/device_admin.xml, 只申请 force-lock)
 */
public class ScreenOffAdminReceiver extends DeviceAdminReceiver {
}
