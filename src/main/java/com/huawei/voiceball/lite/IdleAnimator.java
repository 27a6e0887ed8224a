/*
 * Draws one bitmap as a breathing pulse whose scale follows |sin| between 0.8 and 1.0 over a 2500
 * ms cycle, with eased fade-out and fade-in variants. drawFadeIn records the scale it drew in
 * lastScale, and syncPhase turns that scale into phaseOffset so a later drawPulse continues at the
 * same size. startTime anchors the pulse for both fades, is filled lazily by drawFadeIn and is
 * cleared with phaseOffset by reset.
 */
package com.huawei.voiceball.lite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.huawei.voiceball.render2.BezierInterpolator;

class IdleAnimator {

    private Matrix matrix = new Matrix();

    private Paint paint;

    private Bitmap bitmap;

    private float lastScale = 0.0f;
    private double phaseOffset = 0f;
    private long startTime;

    private BezierInterpolator interpolator = new BezierInterpolator(0.33f, 0f, 0.33f, 1f);

    IdleAnimator(Bitmap b) {
        bitmap = b;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
    }

    void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    void syncPhase() {
        // Inverts the pulse formula: (lastScale - 0.8) divided by about 0.2 is the sine value, so
        // lastScale 0.9 gives asin(0.5) = π/6 and the pulse restarts at 0.9.
        phaseOffset = Math.asin((lastScale - 0.8f) / 0.19999999f);
    }

    void reset() {
        startTime = 0;
        phaseOffset = 0;
    }

    void drawPulse(Canvas canvas, long beginTime, long currentTime) {
        final float scale = computeScale(beginTime, currentTime);
        drawBitmap(canvas, scale, 1);
    }

    private float computeScale(long beginTime, long currentTime) {
        // Elapsed time modulo 2500 gives a cycle fraction; 3750 ms gives 1250 / 2500 = 0.5,
        // sin(π/2) = 1 and, with no offset, scale 1.0.
        double x = clamp01(((currentTime - beginTime) % 2500L) * 1.0f /
                (2500.0f));
        return (float) (Math.abs(Math.sin(x * Math.PI + phaseOffset)) * 0.2f + 0.8f);
    }

    private static double clamp01(double v) {
        return Double.min(Double.max(0, v), 1);
    }

    void drawFadeOut(Canvas canvas, long beginTime, long currentTime) {
        float alphaScale = computeFadeAlpha(beginTime, currentTime);
        if (alphaScale > 0f) {
            // Scale follows startTime rather than the fade's begin time, so the pulse keeps
            // running while it fades.
            final float scale = computeScale(startTime, currentTime);
            drawBitmap(canvas, scale, alphaScale);
        }
    }

    private float computeFadeAlpha(long beginTime, long currentTime) {
        final double progress = clamp01((currentTime - beginTime) * 1.0f / 150.0f);
        return 1 - interpolator.getInterpolation((float) progress);
    }

    void drawFadeIn(Canvas canvas, long beginTime, long currentTime) {
        if (currentTime - beginTime >= 150) {
            if (startTime <= 0) {
                startTime = System.currentTimeMillis();
            }
            final float scale = computeScale(startTime, currentTime);
            final long duration = currentTime - beginTime - 150;
            final float alphaScale = interpolator.getInterpolation(
                    (float) clamp01((duration * 1.0f / 250.0f)));
            drawBitmap(canvas, scale, alphaScale);
            lastScale = scale;
        }
    }

    private void drawBitmap(Canvas canvas, float currentScale, float alphaScale) {
        Bitmap b = bitmap;
        // Scales about the bitmap centre; the reset after drawing keeps scales from piling up
        // across frames.
        matrix.postScale(currentScale, currentScale, b.getWidth() * 0.5f, b.getHeight() * 0.5f);
        paint.setAlpha((int) (alphaScale * 255));
        canvas.drawBitmap(b, matrix, paint);
        matrix.reset();
    }
}
