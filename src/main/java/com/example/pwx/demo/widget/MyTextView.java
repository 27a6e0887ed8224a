package com.example.pwx.demo.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * The app's text view for card texts. It builds on the UI kit's HwTextView, so a card text bound
 * as an HwTextView can also be looked up as a MyTextView.
 */
public class MyTextView extends HwTextView {
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
