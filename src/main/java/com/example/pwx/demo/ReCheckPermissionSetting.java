/*
 * Adapts SettingActivity to the PermissionSetting callback, so calling toSetting runs the
 * activity's permission request again.
 */
package com.example.pwx.demo;

import com.example.pwx.demo.utl.LauchSysAppUtil;

class ReCheckPermissionSetting implements LauchSysAppUtil.PermissionSetting {
    final SettingActivity activity;

    ReCheckPermissionSetting(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void toSetting() {
        this.activity.checkPermissions();
    }
}
