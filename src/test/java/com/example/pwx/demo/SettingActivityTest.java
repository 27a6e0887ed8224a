package com.example.pwx.demo;

import static com.example.pwx.demo.AboutActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.activity.LanguageSettingsActivity;
import com.example.pwx.demo.network.retrofit.CommonConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen, reached from the about screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity settings() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        about.findViewById(R.id.rl_setting).performClick();
        return open(about, SettingActivity.class);
    }

    private static List<String> rows(RecyclerView list, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_language_name)).getText()
                    + (row.findViewById(id).getVisibility() == View.VISIBLE ? "*" : ""));
        }
        return rows;
    }

    @Test
    public void chosenLanguageIsStoredCheckedAndShown() {
        SettingActivity settings = settings();
        TextView label = settings.findViewById(R.id.tv_language);
        assertEquals("简体中文", label.getText().toString());
        settings.findViewById(R.id.rl_language).performClick();
        Intent request = shadowOf(settings).peekNextStartedActivity();
        LanguageSettingsActivity languages = open(settings, LanguageSettingsActivity.class);
        RecyclerView list = languages.findViewById(R.id.recycle_language);
        assertEquals("[English, 简体中文*, العربية, Español]", rows(list, R.id.image_choose).toString());

        list.getChildAt(2).performClick();
        assertEquals(2, CommonConfig.getLanguageTypeIndex());
        assertTrue(languages.isFinishing());
        shadowOf(settings).receiveResult(request, shadowOf(languages).getResultCode(), null);
        assertEquals("العربية", label.getText().toString());
        settings.findViewById(R.id.rl_language).performClick();
        list = open(settings, LanguageSettingsActivity.class).findViewById(R.id.recycle_language);
        assertEquals("[English, 简体中文, العربية*, Español]", rows(list, R.id.image_choose).toString());
    }

    @Test
    public void accessibilityRowOpensTheSystemsAccessibilitySettings() {
        settings().findViewById(R.id.sw_accessibility_setting).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, next.getAction());
    }
}
