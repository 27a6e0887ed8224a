/*
 * Obtains screen-capture permission and hands it to ScreenCaptureFloatWindowsService. onCreate
 * requests the system permission dialog. A granted result is kept in intentData, and the service
 * is bound. Once connected, the activity passes the data and a finish callback, then starts the
 * capture. The activity finishes when the capture reports completion, when permission is refused,
 * or on API levels below 21. onDestroy unbinds and stops the service only if a bind was started.
 */
package com.example.pwx.demo.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.example.pwx.demo.screencapture.ScreenCaptureFloatWindowsService;

public class ScreenCaptureTranslucentActivity extends CommonSpeechActivity {

    /**
     * Set only after the connection is made, so this is null until onServiceConnected runs.
     */
    private ScreenCaptureFloatWindowsService captureFloatWindowsService;
    /**
     * Holds the permission result between onActivityResult and onServiceConnected, which hands it
     * to the service.
     */
    private Intent intentData;
    private Intent intentService;

    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            intentData = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ScreenCaptureFloatWindowsService.CaptureBinder binder = (ScreenCaptureFloatWindowsService.CaptureBinder) service;
            captureFloatWindowsService = binder.getService();
            // The result data and the callback are handed over before startScreenCapture, so the
            // service has both when the capture begins.
            captureFloatWindowsService.setResultData(intentData);
            captureFloatWindowsService.setCallback(new ScreenCaptureFloatWindowsService.Callback() {
                @Override
                public void onCaptureFinish() {
                    // The permission result is dropped before finishing, and finishing leads to
                    // onDestroy, which unbinds the service.
                    intentData = null;
                    finish();
                }
            });
            binder.startScreenCapture();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MediaProjectionManager exists only from API 21 (LOLLIPOP). The toast says that
        // screenshots can't be used, and the activity closes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(this, "无法使用截图", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the service is only bound once the capture permission was granted
        if (intentService != null) {
            unbindService(connection);
            stopService(intentService);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // A canceled dialog or a missing result ends the activity without binding, so
            // intentService stays null and onDestroy skips the unbind.
            if (resultCode == RESULT_OK && data != null) {
                intentData = data;
                intentService = new Intent(this, ScreenCaptureFloatWindowsService.class);
                bindService(intentService, connection, BIND_AUTO_CREATE);
            } else {
                finish();
            }
        }
    }

}
