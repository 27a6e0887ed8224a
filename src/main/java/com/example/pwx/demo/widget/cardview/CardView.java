/*
 * Adds no behaviour: each of the three constructors hands its arguments to the matching androidx
 * CardView constructor, so it inflates from layouts like that class.
 */
package com.example.pwx.demo.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded, raised frame that every answer card sits in.
 */
public class CardView extends androidx.cardview.widget.CardView {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
