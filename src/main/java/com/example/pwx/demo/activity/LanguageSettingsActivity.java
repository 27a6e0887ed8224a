package com.example.pwx.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.pwx.demo.R;
import com.example.pwx.demo.SettingActivity;
import com.example.pwx.demo.adapter.LanguageSettingsAdapter;
import com.example.pwx.demo.databinding.ActivityLanguagesettingsBinding;
import com.example.pwx.demo.utl.AppUtil;

/**
 * Lists the languages. Picking one returns RESULT_OK to the caller and closes this screen.
 */
public class LanguageSettingsActivity extends CommonSpeechActivity {
    private ActivityLanguagesettingsBinding binding;
    private LanguageSettingsAdapter languageSettingsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languagesettings);
        fullScreen(this, getResources().getColor(R.color.main_line_border_light_gray));
        // This replaces the content view set above. All later view access goes through this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_languagesettings);
        binding.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleLanguage.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recycleLanguage.setLayoutManager(linearLayoutManager);
        languageSettingsAdapter = new LanguageSettingsAdapter(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LanguageSettingsActivity.this, SettingActivity.class);
                // The result intent carries no extras, so the caller only learns that a choice was
                // made.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.recycleLanguage.setAdapter(languageSettingsAdapter);
        // The back arrow is turned 180 degrees in right-to-left layouts so it points toward the
        // start edge.
        binding.tvTitleBack.setRotation(AppUtil.isRTL()?180f:0f);
    }
}
