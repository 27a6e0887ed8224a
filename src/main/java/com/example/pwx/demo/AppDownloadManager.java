/*
 * Enqueues the update package with DownloadManager into the app's external Downloads folder under
 * a fixed name, and remembers the request id. A ContentObserver on the downloads provider,
 * registered by resume and removed by onPause, re-queries that id on each change and passes total
 * and downloaded bytes to the listener. A separately registered receiver waits for the completion
 * broadcast. When its id matches, it opens the file with a package-archive ACTION_VIEW intent.
 * Callers must pair resume with onPause and registerReceiver with unRegisterReceiver.
 */
package com.example.pwx.demo;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.example.pwx.demo.network.retrofit.RetrofitUtils;

import java.io.File;

/**
 * Downloads the update package with the system's DownloadManager. While the screen is resumed
 * every change of the download reports its progress; when the download completes the package is
 * handed to the system's installer.
 */
public class AppDownloadManager {
    private static final Uri DOWNLOADS = Uri.parse("content://downloads/my_downloads");
    private static final String APK_NAME = "update.apk";
    private final Activity activity;
    private final DownloadManager downloadManager;
    private final ContentObserver downloadObserver;
    private final BroadcastReceiver downloadReceiver;
    private OnUpdateListener updateListener;
    /**
     * Stays -1 until downloadApk enqueues a request; progress queries made before that filter by
     * -1.
     */
    private long requestId = -1;

    public interface OnUpdateListener {
        void update(int max, int progress);
    }

    public AppDownloadManager(Activity activity) {
        this.activity = activity;
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The handler on the main looper makes onChange, and so the listener, run on the main
        // thread where views can be updated.
        downloadObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                updateProgress();
            }
        };
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Comparing ids ignores completion broadcasts for other downloads.
                // getUriForDownloadedFile returns null for a download that did not succeed, and
                // then nothing is launched.
                Uri apk = id == requestId ? downloadManager.getUriForDownloadedFile(id) : null;
                if (apk != null) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(apk, "application/vnd.android.package-archive");
                    // The read grant lets the installer open the content URI that DownloadManager
                    // returned.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(install);
                }
            }
        };
    }

    public void setUpdateListener(OnUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * The URL's host is replaced by the demo.server setting's when it is set.
     */
    public void downloadApk(String apkUrl, String title, String desc) {
        Uri uri = Uri.parse(RetrofitUtils.serverUrl(apkUrl));
        // DownloadManager renames rather than overwrites, so an earlier package is removed first.
        File old = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        if (old.exists()) {
            old.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(title);
        request.setDescription(desc);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, APK_NAME);
        // The returned id is what both the progress query and the completion receiver compare
        // against. Calling again replaces it, so only the latest download is followed.
        requestId = downloadManager.enqueue(request);
    }

    private void updateProgress() {
        // For example, 5,242,880 of 10,485,760 bytes reports update(10485760, 5242880). The total
        // column is -1 until the size is known.
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(requestId));
        if (cursor == null) {
            return;
        }
        // If the row is missing or no listener is set, nothing is reported, but the cursor is
        // still closed below.
        if (cursor.moveToFirst() && updateListener != null) {
            int total = (int) cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            int soFar = (int) cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            updateListener.update(total, soFar);
        }
        cursor.close();
    }

    /**
     * Progress is followed from here until onPause.
     */
    public void resume() {
        // notifyForDescendants is true so changes to each download's own child URI are seen, not
        // only those to the collection URI.
        activity.getContentResolver().registerContentObserver(DOWNLOADS, true, downloadObserver);
    }

    public void onPause() {
        activity.getContentResolver().unregisterContentObserver(downloadObserver);
    }

    /**
     * The completion broadcast comes from the system's download provider.
     */
    public void registerReceiver() {
        // The receiver must be exported, because the broadcast arrives from another process.
        ContextCompat.registerReceiver(activity, downloadReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
    }

    public void unRegisterReceiver() {
        // unregisterReceiver throws IllegalArgumentException if registerReceiver was not called
        // first, so the two calls must stay paired.
        activity.unregisterReceiver(downloadReceiver);
    }
}
