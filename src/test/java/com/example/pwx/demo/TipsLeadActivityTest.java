package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.common.lib.utils.SharedPreferencesUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;

/** The start from the manifest's launcher: the agreement on first launch, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TipsLeadActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The launcher activity as Android finds it from the manifest. */
    static Activity launch(Context context) throws Exception {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, launcher).setup().get();
    }

    private static Class<?> next(Activity activity) throws Exception {
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : Class.forName(started.getComponent().getClassName());
    }

    @Test
    public void agreeOpensTheMainScreenAndIsRemembered() throws Exception {
        Activity first = launch(context);
        assertTrue(first instanceof TipsLeadActivity);
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_agreement).getVisibility());
        first.findViewById(R.id.agreement_true).performClick();
        assertEquals(MainActivity.class, next(first));
        assertTrue(first.isFinishing());
        assertEquals(false, SharedPreferencesUtils.getInstance(context).getData("first.launch", true));

        Activity later = launch(context);
        assertEquals(MainActivity.class, next(later));
        assertTrue(later.isFinishing());
        assertEquals(View.GONE, later.findViewById(R.id.rl_agreement).getVisibility());
    }

    @Test
    public void declineCloses() throws Exception {
        Activity first = launch(context);
        first.findViewById(R.id.agreement_no).performClick();
        assertTrue(first.isFinishing());
        assertNull(next(first));
        assertEquals(true, SharedPreferencesUtils.getInstance(context).getData("first.launch", true));
    }

    @Test
    public void agreementLinkOpensTheStatementPage() throws Exception {
        Activity first = launch(context);
        TextView agreement = first.findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("《用户协议&隐私声明》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(agreement);
        Intent started = shadowOf(first).getNextStartedActivity();
        assertEquals(StatementActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(first.isFinishing());

        StatementActivity statement = Robolectric.buildActivity(StatementActivity.class, started).setup().get();
        WebView page = statement.findViewById(R.id.statment_web);
        assertEquals("file:android_asset/web/statement.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream html = context.getAssets().open("web/statement.html")) {
            assertTrue(new String(html.readAllBytes(), "UTF-8").contains("隐私声明"));
        }
        // ButterKnife's click debounce is process-wide; a click in an earlier test may have left it shut
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        statement.findViewById(R.id.tv_title_back).performClick();
        assertTrue(statement.isFinishing());
    }
}
