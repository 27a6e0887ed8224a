package com.example.pwx.demo.utl;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.pwx.demo.R;

/**
 * Opens addresses and deep links in the apps that handle them.
 */
public class UriUtils {

    /**
     * Opens uri in whatever app handles it (a deep link in its app, a web address in the browser).
     * When none does, the user is told which app is missing, if appName names one.
     */
    public static void openAPP(Context context, String uri, String appName) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("UriUtils", "no app for " + uri);
            if (!TextUtils.isEmpty(appName)) {
                Toast.makeText(context, context.getString(R.string.app_not_installed, appName), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Hands a download address to the app store marketPkg (any handler when it is empty or not
     * installed).
     */
    public static void launchAppDetail(Context context, String url, String marketPkg) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                LogUtil.e("UriUtils", "no app for " + url);
            }
        }
    }
}
