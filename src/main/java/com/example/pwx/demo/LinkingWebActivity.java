/*
 * Opens the URL from the "Linking" extra in a SafeWebView restricted to Contant.WHITE_LIST and
 * hands anything else to other apps. Navigations to URLs off the list go out as ACTION_VIEW
 * intents and never load in the WebView. A page off the list that still finishes loading is handed
 * out once, and the activity closes. A download request opens the app detail page and closes the
 * screen. isDownload is shared by both paths, so only the first hand-off runs.
 */
package com.example.pwx.demo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.pwx.demo.activity.CommonSpeechActivity;
import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.utl.UriUtils;
import com.example.pwx.demo.utl.ViewUtil;
import com.huawei.secure.android.common.webview.SafeWebView;

public class LinkingWebActivity extends CommonSpeechActivity {

    @BindView(R.id.link_web)
    SafeWebView linkWeb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * True until the first hand-off or download callback; after that, finished pages are not
     * handed out again and their loading is stopped.
     */
    private boolean isDownload = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, getResources().getColor(R.color.background_hdc));
        setContentView(R.layout.activity_linking_web);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("Linking");
        LogUtil.i("LinkWebActivity", "onCreate : " + url);
        linkWeb.setWhitelistWithPath(Contant.WHITE_LIST);
        linkWeb.setDefaultErrorPage(url);
        // In right-to-left layouts the title is turned 180 degrees.
        tvTitle.setRotation(AppUtil.isRTL() ? 180 : 0);
        ViewUtil.getInstance().initWebView(this, linkWeb);
        linkWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both overloads, the string one and the request one, go through isOverride, so
                // the whitelist rule is the same on every API level.
                return isOverride(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return isOverride(request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.i("LinkWebActivity", "onPageFinished url: " + url);
                super.onPageFinished(view, url);
                tvTitle.setVisibility(View.VISIBLE);
                // A finished page off the list is opened externally with NEW_TASK and SINGLE_TOP,
                // and this screen closes. If no app can open it, the exception is logged and the
                // page stays.
                if (!linkWeb.isWhiteListUrl(url) && isDownload) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        isDownload = false;
                        finish();
                    } catch (Exception e) {
                        LogUtil.e("LinkWebActivity", e.getMessage());
                    }
                }

                // Stops loading for non-network URLs, and for any page once isDownload is false.
                if (!URLUtil.isNetworkUrl(url) || !isDownload) {
                    linkWeb.stopLoading();
                }
            }
        });
        linkWeb.loadUrl(url);
        linkWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the first download callback opens the app detail page. The flag is then
                // cleared after every callback.
                if (isDownload) {//禁止重复请求
                    // The detail page is looked up with the package name AppUtil returns for this
                    // label.
                    UriUtils.launchAppDetail(LinkingWebActivity.this, url, AppUtil.getAppPackageName("应用"));
                    finish();
                }
                isDownload = false;
            }
        });
    }

    private boolean isOverride(String url) {
        // Returns false for whitelisted URLs so the WebView loads them itself. Any other URL goes
        // to ACTION_VIEW in a new task, and true keeps it out of the WebView even when no app
        // could take it.
        if (linkWeb.isWhiteListUrl(url)) {
            LogUtil.e("LinkWebActivity", "isOverride : true");
            return false;
        }

        try {
            LogUtil.e("LinkWebActivity", "isOverride : false");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("LinkWebActivity", e.getMessage() + "");
        }
        LogUtil.i("LinkWebActivity", url + "");
        return true;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Back walks the WebView history first and closes the screen only when no history is left.
        if (linkWeb.canGoBack()) {
            linkWeb.goBack();
        } else {
            finish();
        }
    }
}
