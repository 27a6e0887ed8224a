package com.huawei.secure.android.common.webview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import java.util.Locale;

/**
 * Stand-in for the secure kit's WebView with a URL whitelist. A whitelist entry is a host
 * ("hicloud.com": that host and its subdomains, any scheme), or a URL ("http://huawei.com",
 * "https://m.gushiwen.org/", "http://203.0.113.10:8001/"): its scheme, host (and subdomains),
 * port if given, and path as a prefix if given must all match. loadUrl loads a URL outside a set
 * whitelist only as the default error page, when one is set.
 */
public class SafeWebView extends WebView {
    private static final String TAG = "SafeWebView";
    private String[] whitelistWithPath = new String[0];
    private String defaultErrorPage;

    public SafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWhitelistWithPath(String[] whitelist) {
        whitelistWithPath = whitelist == null ? new String[0] : whitelist.clone();
    }

    public void setDefaultErrorPage(String url) {
        defaultErrorPage = url;
    }

    @Override
    public void loadUrl(String url) {
        if (whitelistWithPath.length == 0 || isWhiteListUrl(url)) {
            super.loadUrl(url);
        } else if (!TextUtils.isEmpty(defaultErrorPage)) {
            super.loadUrl(defaultErrorPage);
        } else {
            Log.w(TAG, "not in whitelist: " + url);
        }
    }

    public boolean isWhiteListUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        if (TextUtils.isEmpty(uri.getHost()) || uri.getScheme() == null) {
            return false;
        }
        for (String entry : whitelistWithPath) {
            if (!TextUtils.isEmpty(entry) && matches(uri, entry.trim())) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(Uri uri, String entry) {
        boolean anyScheme = !entry.contains("://");
        Uri rule = Uri.parse(anyScheme ? "http://" + entry : entry);
        String host = rule.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (!anyScheme && !rule.getScheme().equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        String urlHost = uri.getHost().toLowerCase(Locale.ROOT);
        if (!urlHost.equals(host) && !urlHost.endsWith("." + host)) {
            return false;
        }
        if (rule.getPort() != -1 && rule.getPort() != uri.getPort()) {
            return false;
        }
        String path = rule.getPath();
        if (TextUtils.isEmpty(path) || "/".equals(path)) {
            return true;
        }
        String urlPath = uri.getPath() == null ? "" : uri.getPath();
        return urlPath.startsWith(path) && (path.endsWith("/") || urlPath.length() == path.length()
                || urlPath.charAt(path.length()) == '/');
    }
}
