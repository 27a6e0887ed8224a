/*
 * Opens links from answer cards shown by InterlocutionContentAdapter. The click-listener methods
 * attach handlers that act only while the holder's query-content tag equals the captured position,
 * then hand off to toLinkWebActivity. A network URL opens in LinkingWebActivity. Any other link
 * has its scheme checked against the QuickAppWhiteList string array. A listed scheme is launched
 * by deeplink only when getAppPackageInfo finds an app for it. An unlisted scheme goes to an
 * ACTION_VIEW intent. The answer-based variant also reports the click to analytics.
 */
package com.example.pwx.demo.cardstyleandlistener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.common.lib.base.BaseApplication;
import com.example.pwx.demo.LinkingWebActivity;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.AppInfo;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.utl.AnalyticsDataReportUtil;
import com.example.pwx.demo.utl.LogUtil;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardListener {
    private static final String TAG = CardListener.class.getSimpleName();

    private static CardListener instance;

    /**
     * Creates the shared instance on first call; the class keeps no per-instance state.
     */
    public static CardListener getInstance() {
        if (instance == null) {
            instance = new CardListener();
        }
        return instance;
    }

    /**
     * The holder's tag is read at click time and compared with i, so a click acts only while the
     * holder is still bound to that position. The tag must be a non-null Integer, or unboxing
     * throws. Always opens answer item 0 of result.
     */
    public void onClickListener(Context context, @NonNull final InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, final int i, BaseResponse result, View view) {
         view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (i == (Integer) (interlocutionContentViewHolder.getLlQueryContent().getTag())) {
                    toLinkWebActivity(context, 0, result);

                }
            }
        });
    }

    /**
     * Same position check as onClickListener, but opens the fixed url given here.
     */
    public void onClickListenerByUrl(Context context, @NonNull final InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, final int i, String url, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (i == (Integer) (interlocutionContentViewHolder.getLlQueryContent().getTag())) {
                    toLinkWebActivity(context, url);

                }
            }
        });
    }

    /**
     * A null or empty url does nothing. For network URLs the context is cast to Activity outside
     * the try, so it must be an Activity there.
     */
    public void toLinkWebActivity(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (URLUtil.isNetworkUrl(url)) {
                Intent intent = new Intent((Activity) context, LinkingWebActivity.class);
                intent.putExtra("Linking", url);
                ((Activity) context).startActivity(intent);
            } else {
                try {
                    Uri intentUri  = Uri.parse(url.replace(" ", "+"));
                    // 检查是否RPK
                    String scheme = intentUri.getScheme();
                    if (checkQuickAppInWhiteList(scheme)) {
                        openQuickApp(context, String.valueOf(intentUri));
                    } else {
                        //intent scheme跳转
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity
                        // context; a missing handler throws and is caught below.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    // General exception
                    LogUtil.e("TAG", "openUrlByAppMarket: redirect to appstore failed. ex: " + e.getMessage());
                }
            }
        }
    }

    public void toLinkWebActivity(Context context, int i, BaseResponse result) {
        String links = result.getAnswer().get(i).getLink();
        String url = result.getAnswer().get(i).getUrl();
        if (TextUtils.isEmpty(links)){
            if (TextUtils.isEmpty(url)){
                links="";
            }else {
                links=url;
            }
        }


        if (!TextUtils.isEmpty(links)) {
            if (URLUtil.isNetworkUrl(links)) {
                Intent intent = new Intent((Activity) context, LinkingWebActivity.class);
                intent.putExtra("Linking", links);
                ((Activity) context).startActivity(intent);
            } else {
                //scheme是否为rpk
                try {
                    Uri intentUri  = Uri.parse(links.replace(" ", "+"));
                    // 检查是否RPK
                    String scheme = intentUri.getScheme();
                    if (checkQuickAppInWhiteList(scheme)) {
                        openQuickApp(context, String.valueOf(intentUri));
                    } else {
                        //intent scheme跳转
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(links));
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    // General exception
                    LogUtil.e("TAG", "openUrlByAppMarket: redirect to appstore failed. ex: " + e.getMessage());
                }
            }

            // Reported after any non-empty link is tried, including when the non-network branch
            // caught and logged an exception.
            AnalyticsDataReportUtil.reportEnventLink(context, result, i);
        }
    }

    /**
     * 白名单校验.
     *
     * @param scheme scheme
     * @return boolean
     */
    private boolean checkQuickAppInWhiteList(String scheme) {
        // The array is read from application resources on every call and matched by exact,
        // case-sensitive string equality.
        final List<String> quickAppWhiteList = Arrays.asList(
                BaseApplication.getInstance().getApplicationContext().getResources().getStringArray(R.array.QuickAppWhiteList));
        if (quickAppWhiteList.contains(scheme)) {
            return true;
        }
        return false;
    }

    /**
     * 打开快应用.
     *
     * @param context context
     */
    private void openQuickApp(Context context, String uri) {
        // Launches only when at least one app resolves the uri; otherwise it only logs and does
        // not fall back to ACTION_VIEW.
        List<AppInfo> appInfo = getAppPackageInfo(uri);
        if (appInfo != null && appInfo.size() > 0) {
            openQuickAppByDeeplink(context, uri);
        } else {
            LogUtil.e(TAG, "appInfo is null!");
        }
    }

    /**
     * Never returns null: any lookup failure is logged and whatever was gathered so far is
     * returned.
     */
    public List<AppInfo> getAppPackageInfo(String url) {
        List<AppInfo> listAppInfo = new ArrayList<>();
        String replaceUrl = url.replace(" ", "+");
        Uri uri = Uri.parse(replaceUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        String pkg = "";
        final PackageManager packageManager = BaseApplication.getInstance().getApplicationContext().getPackageManager();
        try {
            if (url.startsWith("intent://")) {
                String[] params = url.split(";");
                for (String param : params) {
                    if (param.contains("package=")) {
                        pkg = param.split("=")[1];
                    }
                }
                if (!TextUtils.isEmpty(pkg)) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
                    AppInfo appInfo = new AppInfo();
                    String appName = packageManager.getApplicationLabel(applicationInfo).toString();
                    Drawable lunacher = packageManager.getApplicationIcon(pkg);
                    appInfo.setAppName(appName);
                    appInfo.setAppLunacher(lunacher);
                    appInfo.setAppPackageName(pkg);
                    appInfo.setUrl(url);
                    listAppInfo.add(appInfo);
                }
            } else {
                // MATCH_UNINSTALLED_PACKAGES also matches packages uninstalled with their data
                // kept. One AppInfo is added per resolving activity, and an icon lookup that
                // throws stops the loop.
                List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                if ((resolveInfoList != null) && (resolveInfoList.size() > 0)) {
                    for (ResolveInfo resolveInfo : resolveInfoList) {
                        AppInfo appInfo = new AppInfo();
                        String appName2 = resolveInfo.loadLabel(packageManager).toString();
                        String pkg2 = resolveInfo.activityInfo.packageName;
                        Drawable lunacher = packageManager.getApplicationIcon(pkg2);
                        appInfo.setAppName(appName2);
                        appInfo.setAppLunacher(lunacher);
                        appInfo.setAppPackageName(pkg2);
                        appInfo.setUrl(url);
                        listAppInfo.add(appInfo);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            LogUtil.e(TAG, "getAppPackageInfo exception PackageName not found");
        } catch (Exception e) {
            LogUtil.e(TAG, "PackageManager: " + e.getMessage());
        }
        return listAppInfo;
    }

    /**
     * 通过deeplink拉起快应用.
     *
     * @param context context
     */
    private static void openQuickAppByDeeplink(Context context, String uri) {
        // No target package is set, so the system picks the handler for the uri; NEW_TASK allows a
        // non-Activity context.
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }
}
