/*
 * Runs the settings screen, with a wake-up switch, an accessibility-service switch, and rows that
 * open the about and language pages. Turning wake-up on calls checkPermissions, which requests
 * microphone and storage access, reports analytics and starts the floating window, asking for
 * overlay permission when it is needed. A denial resets the switch. The overlay and language pages
 * are started for results, and onActivityResult tells them apart by request codes 0 and 123. The
 * wake-up and language choices are read from and saved to CommonConfig.
 */
package com.example.pwx.demo;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.example.pwx.demo.activity.CommonSpeechActivity;
import com.example.pwx.demo.activity.LanguageSettingsActivity;
import com.example.pwx.demo.databinding.ActivitySettingBinding;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.FloatingWindowUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.LauchSysAppUtil;
import com.example.pwx.demo.utl.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;

public class SettingActivity extends CommonSpeechActivity {
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, getResources().getColor(R.color.background_hdc));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initView();
    }

    private void initView() {
        binding.tvTitleBack.setOnClickListener(view -> SettingActivity.this.finish());
        // Flips the back arrow for right-to-left layouts.
        float rotation = AppUtil.isRTL() ? 180 : 0;
        binding.tvTitleBack.setRotation(rotation);

        // The switch starts from the saved wake-up flag, which is stored as true only after
        // checkPermissions sees the permissions granted.
        binding.switchWakeup.setChecked(CommonConfig.getIsWakeUp());
        binding.switchWakeup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    checkPermissions();
                } else {
                    // Switching off hides the floating window at once and saves false. This branch
                    // also runs when checkPermissions unchecks the switch after a denial.
                    FloatingWindowUtil.setFloatingShowState(false);
                    FloatingWindowUtil.hideFloatingWindow(getApplicationContext());
                    CommonConfig.setWakeUp(false);
                }
            }
        });

        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService("accessibility");
        binding.swAccessibilitySetting.setChecked(isOwnServiceEnabled(accessibilityManager));
        binding.swAccessibilitySetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Opens the accessibility settings only while this app's accessibility service is
                // disabled; the switch's new value is not read.
                if (!isOwnServiceEnabled(accessibilityManager)) {
                    openService(getApplicationContext());
                }
            }
        });
        binding.rlAboat.setOnClickListener(view -> {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        });
        binding.rlLanguage.setOnClickListener(view -> {
            Intent intent = new Intent(this, LanguageSettingsActivity.class);
            // Request code 123 makes onActivityResult refresh the language label when the language
            // page returns.
            startActivityForResult(intent, 123);
        });
        // The saved index picks the display name from language_names, so it must lie within that
        // array.
        binding.tvLanguage.setText(getResources().getStringArray(R.array.language_names)[CommonConfig.getLanguageTypeIndex()]);
    }

    /**
     * Package-private so that ReCheckPermissionSetting can run it again. The request is
     * asynchronous: the switch may already show on while the outcome is pending, and the
     * callback's single boolean decides the branch.
     */
    final void checkPermissions() {
        final Context context = this;
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(
                        "android.permission.RECORD_AUDIO", //录音权限
                        "android.permission.WRITE_EXTERNAL_STORAGE", //写存储权限
                        "android.permission.READ_EXTERNAL_STORAGE" //读存储权限
                )
                .subscribe(granted -> {
                    if (granted) {
                        startFloatingButtonService(); //开启悬浮窗服务
                        LinkedHashMap<String, String> event = new LinkedHashMap<String, String>();
                        event.put("Click_Type", "wakeUp_open");
                        event.put("app_version", AppUtil.getVersion(context, "name"));
                        HiAnalyticsUtil.reportEvent("6004",event);
                        // The MobclickAgent event id becomes 6104 when IS_RELEASE is set, while
                        // the HiAnalytics report always uses 6004 with the same map.
                        MobclickAgent.onEvent(context, CommonConfig.IS_RELEASE?"6104":"6004", event);

                        Bundle params1 = new Bundle();
                        params1.putString("Click_Type", "wakeUp_open");
                        params1.putString("app_version", AppUtil.getVersion(context, "name"));
                        AgcConnectUtil.reportEvent("AGC_2001",params1);
                        // Saved as true even when startFloatingButtonService has only opened the
                        // overlay permission page.
                        CommonConfig.setWakeUp(true);
                    } else {
                        // Shows guidance for the missing permissions, and the
                        // ReCheckPermissionSetting callback repeats this request when toSetting is
                        // invoked.
                        LauchSysAppUtil.getInstance().guideGettingPermmition(SettingActivity.this, getResources().getString(R.string.permission_microphone_and_storage),  new ReCheckPermissionSetting(this));
                        FloatingWindowUtil.setFloatingShowState(false);
                        CommonConfig.setWakeUp(false);
                        // Unchecking fires the switch's listener, which hides the floating window
                        // and saves false again.
                        binding.switchWakeup.setChecked(false);
                    }
                });
    }

    private boolean isOwnServiceEnabled(AccessibilityManager manager) {
        // Enabled service ids start with the owning package and a slash, so the prefix check
        // matches any of this app's services. An empty list or null ids give no match, and the
        // method returns false.
        for (AccessibilityServiceInfo info : manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            if (info.getId() != null && info.getId().startsWith(getPackageName() + "/")) {
                return true;
            }
        }
        return false;
    }

    private void openService(Context context) {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);
            // NEW_TASK is needed because the caller passes the application context, which has no
            // task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // The hint appears only if startActivity did not throw, and any failure is printed and
            // swallowed.
            Toast.makeText(context, "找到小宝语音发消息，然后开启服务即可", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 悬浮窗权限判断，如果已开启显示，如未开启去开启
     */
    public void startFloatingButtonService() {
        // Overlay access is a runtime grant from API 23 on. Below that level the state is only
        // marked as shown, and no window is shown here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // Stays false until onActivityResult with request code 0 confirms the grant.
                FloatingWindowUtil.setFloatingShowState(false);
                //启动Activity让用户授权
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 0);
            } else {
                FloatingWindowUtil.setFloatingShowState(true);
                FloatingWindowUtil.showFloatingWindow(getApplicationContext());
            }
        } else {
            FloatingWindowUtil.setFloatingShowState(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    CommonConfig.getLanguageTypeIndex();
                    // resultCode is not read, so the grant is checked again directly.
                    if (!Settings.canDrawOverlays(this)) {
                        Toast.makeText(this, getResources().getString(R.string.authorized_fail), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.authorized_sucess), Toast.LENGTH_SHORT).show();
                        FloatingWindowUtil.setFloatingShowState(true);
                        // Posts the show call to the main thread 1500 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FloatingWindowUtil.showFloatingWindow(getApplicationContext());
                            }
                        }, 1500);
                    }
                }else{ //SDK 6.0以下为默认
                    FloatingWindowUtil.setFloatingShowState(true);
                }
                break;
            case 123:
                // Refreshes the label from the index the language page may have changed. Other
                // request codes are ignored.
                binding.tvLanguage.setText(getResources().getStringArray(R.array.language_names)[CommonConfig.getLanguageTypeIndex()]);
                break;
        }
    }
}
