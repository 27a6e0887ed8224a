/*
 * Draws three dots and animates them by reading the uptime clock on each draw and asking for
 * another frame, so no animator or timer is kept.
 */
package com.example.pwx.demo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A busy indicator: three dots that grow and shrink in turn while the view is shown.
 */
public class AVLoadingIndicatorView extends View {
    private static final long PERIOD_MS = 900;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E6FE0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / 3f;
        // Each dot gets a third of the width; its largest radius is 80% of half the smaller of
        // that cell and the height.
        float maxRadius = Math.min(step, getHeight()) / 2f * 0.8f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            // Each dot lags the previous one by 300 ms; at now = 900, dot 1 has phase 1/3 and
            // scale 0.4 + 0.6·sin(π/3) ≈ 0.92.
            double phase = ((now + i * PERIOD_MS / 3) % PERIOD_MS) / (double) PERIOD_MS;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * phase));
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, maxRadius * scale, paint);
        }
        // Stops the frame loop once the view is hidden or gone.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
