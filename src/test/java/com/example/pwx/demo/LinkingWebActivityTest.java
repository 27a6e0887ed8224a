/*
 * Drives an answer's link list in a bare Robolectric activity and follows the intent each tap
 * starts. setUp binds a four-link news response through AppStartTest.bind. tap clicks a row and
 * takes the next started activity. open also checks that the intent targets LinkingWebActivity
 * with the URL in the "Linking" extra, then builds that activity. finished fires the page client's
 * onPageFinished by hand. The tests check whether a loaded page stays, hands its URL to a browser
 * with ACTION_VIEW, or closes, and how links and downloads inside the page are routed.
 */
package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Links tapped in an answer's news list: in-app page, system browser, quick app, other schemes. */
@RunWith(RobolectricTestRunner.class)
public class LinkingWebActivityTest {
    private Activity activity;
    private RecyclerView list;

    /** A news answer (srcid 1320) on screen, one row per link. */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Rows 0, 2 and 3 carry their target in link and row 1 in url, so the list has to read
        // either field. The array order is the row index passed to tap.
        BaseResponse response = new Gson().fromJson("{\"ret\":0,\"srcid\":\"1320\",\"answer\":[{\"title\":\"a\",\"link\":\"https://news.163.com/a.html\"},"
                + "{\"title\":\"b\",\"url\":\"https://example.org/b\"},{\"title\":\"c\",\"link\":\"hap://app/org.quick/page\"},"
                + "{\"title\":\"d\",\"link\":\"market://details?id=org.quick\"}]}", BaseResponse.class);
        // Neither field is in the JSON, so both are set after parsing. Type 2 is used here for the
        // answer, while the other tests store questions as types 1 and 3.
        response.setContent("");
        response.setType(2);
        list = AppStartTest.bind(activity, response).findViewById(R.id.rcyl_interlocution_answer);
    }

    private Intent tap(int item) {
        list.getChildAt(item).performClick();
        // Returns null when the tap started nothing, which the quick-app test relies on. Each call
        // takes one intent off the shadow's queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the item, checks the in-app page is asked for, and opens it. */
    private LinkingWebActivity open(int item, String url) {
        Intent intent = tap(item);
        assertEquals(LinkingWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("Linking"));
        ActivityController<LinkingWebActivity> page = Robolectric.buildActivity(LinkingWebActivity.class, intent).setup();
        // The page must have loaded exactly this URL during setup, before any page-finished
        // callback.
        assertEquals(url, shadowOf(page.get().linkWeb).getLastLoadedUrl());
        return page.get();
    }

    private static void finished(LinkingWebActivity page) {
        // The WebView here loads nothing, so the page-finished step, where the page decides
        // between staying and the browser, only runs when it is called here with the last loaded
        // URL.
        shadowOf(page.linkWeb).getWebViewClient().onPageFinished(page.linkWeb, shadowOf(page.linkWeb).getLastLoadedUrl());
    }

    @Test
    public void whitelistedNewsOpensInAppAndBackCloses() {
        LinkingWebActivity page = open(0, "https://news.163.com/a.html");
        finished(page);
        // A whitelisted page stays open with its title shown and starts nothing.
        assertEquals(View.VISIBLE, page.tvTitle.getVisibility());
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());

        // Clicking the title acts as back and finishes the page.
        page.tvTitle.performClick();
        assertTrue(page.isFinishing());
    }

    /** Links inside the page: hosts cover subdomains, URL entries fix the scheme; others go to the browser. */
    @Test
    public void pageLinksFollowTheWhitelistAndDownloadsGoToTheStore() {
        LinkingWebActivity page = open(0, "https://news.163.com/a.html");
        WebViewClient client = shadowOf(page.linkWeb).getWebViewClient();
        // false means the WebView keeps the navigation. These cover a bare host, a subdomain, and
        // http as well as https.
        for (String url : new String[] {"https://www.hicloud.com/x", "http://hicloud.com/", "http://m.dianping.com/shop/1", "https://3g.163.com/n"}) {
            assertFalse(url, client.shouldOverrideUrlLoading(page.linkWeb, url));
        }
        // These are rejected: a host that only ends in a whitelisted name with no dot before it, a
        // scheme the URL entry does not allow, and a whitelisted name used as a subdomain of
        // another domain. Each one is overridden and handed out as ACTION_VIEW.
        for (String url : new String[] {"https://evilhicloud.com/", "ftp://m.dianping.com/", "https://hicloud.com.example.org/"}) {
            assertTrue(url, client.shouldOverrideUrlLoading(page.linkWeb, url));
            Intent browser = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(url, browser.getDataString());
        }
        // Sending links out does not close the page.
        assertFalse(page.isFinishing());

        // A download hands its URL on as the started intent's data and then finishes the page.
        shadowOf(page.linkWeb).getDownloadListener().onDownloadStart("https://news.163.com/app.apk", "", "", "application/vnd.android.package-archive", 1);
        assertEquals("https://news.163.com/app.apk", shadowOf(page).getNextStartedActivity().getDataString());
        assertTrue(page.isFinishing());
        // a second callback for the same page opens nothing more
        shadowOf(page.linkWeb).getDownloadListener().onDownloadStart("https://news.163.com/app.apk", "", "", "application/vnd.android.package-archive", 1);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void pageOutsideWhitelistGoesToBrowserAndCloses() {
        LinkingWebActivity page = open(1, "https://example.org/b");
        // A URL outside the whitelist leaves for the browser only once the page has finished
        // loading, and the page then finishes.
        finished(page);
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/b", browser.getDataString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void quickAppOpensOnlyWhenInstalledOtherSchemesGoToView() {
        // With no quick app installed, the hap row starts nothing.
        assertNull(tap(2));
        // Both an application icon for the package and an ACTION_VIEW activity for the hap scheme
        // are registered before the tap is expected to go through.
        shadowOf(activity.getPackageManager()).setApplicationIcon("org.quick", new ColorDrawable());
        AppStartTest.installActivity("org.quick", Intent.ACTION_VIEW, null, "hap");
        Intent deepLink = tap(2);
        assertEquals(Intent.ACTION_VIEW, deepLink.getAction());
        assertEquals("hap://app/org.quick/page", deepLink.getDataString());

        // A market link, neither web nor hap, is opened with a plain ACTION_VIEW on its URL.
        Intent other = tap(3);
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("market://details?id=org.quick", other.getDataString());
    }
}
