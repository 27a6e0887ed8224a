/*
 * Base click listener that forwards a click to onMultiClick only when at least 1000 ms have passed
 * since the last accepted click.
 */
package com.example.pwx.demo.utl;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {
    //两次点击按钮之间的点击间隔不能少于1000毫秒
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so it is shared by every instance. A click on one view at t=5000 is accepted, a
     * click on another view at t=5600 is dropped, and one at t=6000 passes, because exactly 1000
     * ms satisfies >=.
     */
    private static long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }
}
