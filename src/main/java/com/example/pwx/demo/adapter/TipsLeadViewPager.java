/*
 * A ViewPager subclass with only the two constructors, so it can be built in code or inflated from
 * XML with attributes.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the start screen's guide pages.
 */
public class TipsLeadViewPager extends ViewPager {

    public TipsLeadViewPager(Context context) {
        super(context);
    }

    public TipsLeadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
