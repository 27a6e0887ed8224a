/*
 * Checks the launcher screen's first-launch agreement through AppStartTest.launcher(). Agreeing
 * starts MainActivity, finishes the screen and stores first.launch as false, so the next launch
 * forwards at once with the agreement hidden. Declining finishes the screen, starts nothing and
 * leaves the flag at its default of true. The third test follows the agreement text's only
 * clickable link to StatementActivity, which shows a bundled HTML page, and closes that page with
 * its back button.
 */
package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.common.lib.utils.SharedPreferencesUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


/** The start from the manifest's launcher: the agreement on first launch, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TipsLeadActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void agreeOpensTheMainScreenAndIsRemembered() throws Exception {
        // The stored preference flag decides which branch the launcher takes, so this test relies
        // on starting with a first launch.
        Activity first = AppStartTest.launcher();
        assertTrue(first instanceof TipsLeadActivity);
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_agreement).getVisibility());
        first.findViewById(R.id.agreement_true).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertEquals(false, SharedPreferencesUtils.getInstance(context).getData("first.launch", true));

        // Same preferences as the first launch: the stored false makes this launch skip the
        // agreement and forward to MainActivity.
        Activity later = AppStartTest.launcher();
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
        assertEquals(View.GONE, later.findViewById(R.id.rl_agreement).getVisibility());
    }

    @Test
    public void declineCloses() throws Exception {
        Activity first = AppStartTest.launcher();
        first.findViewById(R.id.agreement_no).performClick();
        assertTrue(first.isFinishing());
        // Declining starts no activity at all, not even the main screen.
        assertNull(shadowOf(first).getNextStartedActivity());
        // The default true comes back, so declining leaves the first-launch state untouched and
        // the agreement will show again next time.
        assertEquals(true, SharedPreferencesUtils.getInstance(context).getData("first.launch", true));
    }

    @Test
    public void agreementLinkOpensTheStatementPage() throws Exception {
        Activity first = AppStartTest.launcher();
        TextView agreement = first.findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        // Exactly one ClickableSpan lies over the agreement text, and it covers only the bracketed
        // title.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("《用户协议&隐私声明》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(agreement);
        // Following the link opens the statement on top of the launcher without finishing it.
        assertFalse(first.isFinishing());
        StatementActivity statement = AppStartTest.open(first, StatementActivity.class);
        WebView page = statement.findViewById(R.id.statment_web);
        // The statement page is loaded from the app's assets, not from the network.
        assertEquals("file:android_asset/web/statement.html", shadowOf(page).getLastLoadedUrl());
        // ButterKnife's click debounce is process-wide; a click in an earlier test may have left it shut
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        statement.findViewById(R.id.tv_title_back).performClick();
        assertTrue(statement.isFinishing());
    }
}
