/*
 * Stand-in for HwTextView of Huawei's phone UI kit (com.huawei.uikit.phone.hwtextview), which no
 * registry here serves. The cards only use it as a plain TextView, so that is all it is.
 */
package com.huawei.uikit.phone.hwtextview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HwTextView extends TextView {
    public HwTextView(Context context) {
        super(context);
    }

    public HwTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
