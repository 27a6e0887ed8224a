/*
 * Shows a statement page from the app's bundled web assets in a WebView, keeping each followed
 * link inside that same view. Its back arrow behaves like the system back key.
 */
package com.example.pwx.demo;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.pwx.demo.activity.CommonSpeechActivity;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.ViewUtil;

public class StatementActivity extends CommonSpeechActivity {

    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.statment_web)
    WebView statmentWeb;
    public static final int fromTip = 0x01;
    public static final String KEY_FROM= "from";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this,  getResources().getColor(R.color.background_hdc));
        setContentView(R.layout.activity_statement);
        // Must follow setContentView, because the bindings look up the views in the layout just
        // set.
        ButterKnife.bind(this);
        ViewUtil.getInstance().initWebView(this, statmentWeb);
        statmentWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the link here and returning true keeps navigation in this WebView
                // instead of handing the URL to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        statmentWeb.loadUrl("file:android_asset/web/statement.html");
        // Turns the back arrow around for right-to-left layouts.
        float rotation = AppUtil.isRTL()?180:0;
        tvTitleBack.setRotation(rotation);
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
