/*
 * Builds the About screen from its binding layout and wires its clicks. One CheckUpdateVersionUtil
 * serves both the update check and the settings-free download path. Its receiver and download
 * tracking are switched on in onResume and off in onPause, so they run only while the screen is in
 * front.
 */
package com.example.pwx.demo;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.pwx.demo.activity.CommonSpeechActivity;
import com.example.pwx.demo.databinding.ActivityAboutBinding;
import com.example.pwx.demo.utl.AgreementUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.CheckUpdateVersionUtil;

/**
 * About screen: the app version, the update check, the user agreement link and the entry to the
 * settings.
 */
public class AboutActivity extends CommonSpeechActivity {
    private ActivityAboutBinding binding;
    private CheckUpdateVersionUtil checkUpdateVersionUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView; it changes only window flags and the status bar colour,
        // so it does not depend on the layout.
        fullScreen(this, getResources().getColor(R.color.background_hdc));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.tvTitleBack.setOnClickListener(view -> finish());
        // In right-to-left layouts the back arrow is turned 180 degrees so it points toward the
        // start edge.
        binding.tvTitleBack.setRotation(AppUtil.isRTL() ? 180 : 0);
        // The version name comes from AppUtil with the "name" key and is filled into the
        // about_version string.
        binding.tvVersion.setText(getString(R.string.about_version, AppUtil.getVersion(this, "name")));
        AgreementUtil.setAgreement(this, binding.tvAgreement, null);
        // One per screen: the dialogs and the download belong to this activity.
        checkUpdateVersionUtil = new CheckUpdateVersionUtil(this);
        binding.rlCheckUpdate.setOnClickListener(view -> checkUpdateVersionUtil.getServerAPPVerisonInfor());
        binding.rlSetting.setOnClickListener(view -> startActivity(new Intent(this, SettingActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkUpdateVersionUtil.registerReceiver();
        checkUpdateVersionUtil.onDownLoadResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pause steps undo onResume in reverse order: download tracking stops before the
        // receiver is unregistered.
        checkUpdateVersionUtil.onDownLoadPause();
        checkUpdateVersionUtil.unRegisterReceiver();
    }
}
