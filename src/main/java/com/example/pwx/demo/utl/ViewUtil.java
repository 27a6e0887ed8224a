package com.example.pwx.demo.utl;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.pwx.demo.R;
import com.example.pwx.demo.SpeechInteractionApplication;

/**
 * View helpers shared by the cards and screens: sizes, images, nested lists, web views and the
 * soft keyboard.
 */
public class ViewUtil {
    private static ViewUtil instance;

    public static ViewUtil getInstance() {
        if (instance == null) {
            instance = new ViewUtil();
        }
        return instance;
    }

    /**
     * dp to pixels on this screen, rounded.
     */
    public int dip2px(float dpValue) {
        return CommonUtil.dip2px(SpeechInteractionApplication.getContext(), dpValue);
    }

    /**
     * Loads an image address into imageView with corners of radius dp; ic_default stands in while
     * it loads, when it fails and when the address is null.
     */
    public void loadRoundedCornerImage(String url, ImageView imageView, int radius, DiskCacheStrategy strategy) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .fallback(R.drawable.ic_default)
                .diskCacheStrategy(strategy);
        if (radius > 0) {
            options = options.transform(new RoundedCorners(dip2px(radius)));
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * Lets a list inside a card scroll on its own: while a finger is down on it, the lists around
     * it do not take the gesture.
     */
    public void setRecycleViewMove(RecyclerView recyclerView) {
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getActionMasked();
                if (rv.getParent() != null) {
                    rv.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
                }
                return false;
            }
        });
    }

    /**
     * Settings the app's pages need: scripts, DOM storage and pages fitted to the screen width.
     */
    public void initWebView(Activity activity, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public void showKeyBoard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
