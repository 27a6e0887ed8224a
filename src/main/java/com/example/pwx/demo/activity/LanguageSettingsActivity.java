/*
 * Lets the user pick an app language from a list built out of two parallel string arrays. Each row
 * pairs a name with its international form. Tapping a row saves that row's position under
 * CommonKey.KEY_SET_LANGUAGE, returns RESULT_OK to the caller and finishes. The saved value is a
 * plain index, so the order of the arrays defines which language each number means.
 */
package com.example.pwx.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.R;
import com.example.pwx.demo.SettingActivity;
import com.example.pwx.demo.adapter.LanguageSettingsAdapter;
import com.example.pwx.demo.bean.LanguageInternationalizationBean;
import com.example.pwx.demo.databinding.ActivityLanguagesettingsBinding;
import com.example.pwx.demo.network.retrofit.CommonKey;
import com.example.pwx.demo.utl.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class LanguageSettingsActivity extends CommonSpeechActivity {
    private ActivityLanguagesettingsBinding binding;
    private LanguageSettingsAdapter languageSettingsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languagesettings);
        fullScreen(this, getResources().getColor(R.color.main_line_border_light_gray));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_languagesettings);
        // The back control only finishes, without setting a result, so the caller sees the default
        // canceled result and no language is saved.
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
        // The adapter receives the row click listener when it is created. The listener reads the
        // position from the RecyclerView, not from the adapter data.
        languageSettingsAdapter = new LanguageSettingsAdapter(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tapped (as laid out: the adapter has just been told to rebind) is the
                // language index the rest of the app reads.
                SharedPreferencesUtils.getInstance(LanguageSettingsActivity.this).saveData(CommonKey.KEY_SET_LANGUAGE,
                        binding.recycleLanguage.getChildLayoutPosition(v));
                // The result intent carries no extras. A caller learns the choice by reading the
                // saved preference.
                Intent intent = new Intent(LanguageSettingsActivity.this, SettingActivity.class);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.recycleLanguage.setAdapter(languageSettingsAdapter);
        String[] names = getResources().getStringArray(R.array.language_names);
        String[] internationalNames = getResources().getStringArray(R.array.language_names_international);
        List<LanguageInternationalizationBean> languages = new ArrayList<>();
        // The loop runs over names.length, so language_names_international must have at least as
        // many entries, or the loop throws. Entry i of both arrays forms row i. For example,
        // tapping the third row saves 2, which refers to names[2] and internationalNames[2].
        for (int i = 0; i < names.length; i++) {
            languages.add(new LanguageInternationalizationBean(names[i], internationalNames[i]));
        }
        languageSettingsAdapter.refreshData(languages);
        // In right-to-left layouts the back arrow is turned 180 degrees so that it points toward
        // the start edge.
        binding.tvTitleBack.setRotation(AppUtil.isRTL()?180f:0f);
    }
}
