/*
 * Robolectric tests of the about screen, reached from the main screen's title bar through
 * AppStartTest's helpers. One test checks the version label and that the agreement link opens the
 * statement screen. The other plays an update check twice, first at the installed version and then
 * at a lower one. It accepts the offer and acts as the system's download manager, reporting
 * progress and completion. Meanwhile it checks the progress dialog, its closing and the install
 * request. RxJava's io scheduler is made inline for each test and reset afterwards.
 */
package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.example.pwx.demo.utl.AppUpdateDialog;
import com.example.pwx.demo.utl.CheckUpdateVersionUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** The about screen: version, agreement link, update check against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AboutActivityTest extends AppStartTest {

    /** The update check's request runs where it is made; its answer still comes through the main looper. */
    private AboutActivity about() throws Exception {
        // Static: an earlier test's screen was never paused.
        CheckUpdateVersionUtil.isRegisterReceiver = false;
        // Waits for the main screen's guide list, clicks the about icon and starts the activity
        // that was asked for.
        AboutActivity about = about(launch());
        // From here on, every io-scheduled task runs on the thread that schedules it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        return about;
    }

    @After
    public void resetSchedulers() {
        // Restores the default schedulers so later tests do not inherit the inline one.
        RxJavaPlugins.reset();
    }

    @Test
    public void showsTheVersionAndOpensTheStatementFromTheAgreementLink() throws Exception {
        AboutActivity about = about();
        // The zh-rCN qualifier picks the Chinese label; the number is the installed version name.
        assertEquals("版本 1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        TextView agreement = about.findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        // Clicks the first clickable span, which fails the test if the text has none.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);
        open(about, StatementActivity.class);
    }

    @Test
    public void onlyANewerVersionIsOfferedWhoseDownloadShowsItsProgressThenInstalls() throws Exception {
        AboutActivity about = about();
        about.findViewById(R.id.rl_check_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // At the installed version the offered 1.0.0 package is not newer, so no dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        // With 0.9.0 installed, the same answer now counts as newer and brings the offer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        about.findViewById(R.id.rl_check_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.btn_alert_positive).performClick();

        DownloadManager downloads = about.getSystemService(DownloadManager.class);
        // Request 0 is the first download enqueued in this test.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals(server.base + "download/xiaobao-1.0.0.apk", request.getUri().toString());
        // Accepting replaced the offer with the progress dialog.
        AppUpdateDialog progress = (AppUpdateDialog) ShadowDialog.getLatestDialog();
        // The system's part: it fetches the package and tells its observers how far it got.
        int size;
        // Reads the package from the server, so the reported sizes match its real length.
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            size = in.readAllBytes().length;
        }
        request.setTotalSize(size);
        request.setBytesSoFar(size / 3);
        // The dialog only updates when the download's content URI reports a change; for example,
        // 3000 bytes gives a max of 3000 and progress 1000.
        about.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/0"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(size, progress.getMax());
        assertEquals(size / 3, progress.getProgress());

        request.setBytesSoFar(size);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        about.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/0"), null);
        // The completion broadcast carries id 0, the same as the request.
        about.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        // Completion starts a view intent with the package archive type.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
