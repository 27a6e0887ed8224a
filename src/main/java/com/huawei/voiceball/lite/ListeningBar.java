/*
 * Animates one bar of the listening indicator as a capsule, two semicircles joined by straight
 * sides, filled with a window of a shared background bitmap that is masked through an offscreen
 * layer. The Builder supplies all geometry once; the view then calls the phase methods in turn:
 * drawDelayed moves the bar out of the centre, drawWithFade makes its height follow a
 * frame-stepped sine wave, drawInterpolated slides it to its target while flattening it,
 * drawOscillating pulses its radius and alpha, and drawReturning brings it back to the centre
 * fading out. lastHeight, lastRadius and lastAlpha carry each phase's final values into the next,
 * so the phases join without jumps.
 */
package com.huawei.voiceball.lite;

import static com.huawei.voiceball.lite.Constants.DELAYS_MS;
import static com.huawei.voiceball.lite.Constants.ANGLES;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.huawei.voiceball.render2.BezierInterpolator;

class ListeningBar {

    private float baseRadius;

    private float startRadius;

    private float endRadius;

    // 震动角度
    private double startAngle;
    /**
     * Sine offset from build that makes drawOscillating start at radius shrinkTarget and alpha
     * endAlpha, the values drawInterpolated ends on.
     */
    private double phase;

    // 每次在动画开始时重置
    private long startTime = 0;
    /**
     * Wave angle in degrees, advanced by 11.25 on each drawWithFade call, so the wave speed
     * depends on the frame rate, not on elapsed time.
     */
    private float angleStep = 0;
    private int index;

    // 这几个数据算一次即可
    private Point basePoint, anchorPoint, targetPoint;
    private Paint paint = new Paint();

    private RectF rect = new RectF();

    private Path path = new Path();

    private Bitmap bitmap;

    private Point centerPoint;

    private float smallRadius, largeRadius;
    private float lastRadius;

    /**
     * Radius the bar reaches at the end of drawReturning.
     */
    private float fadeTarget;

    /**
     * Height drawn by the last drawWithFade call; drawInterpolated shrinks from it to zero.
     */
    private float lastHeight;
    private float minHeight;
    private float shrinkTarget;
    /**
     * endAlpha is the alpha drawInterpolated ends on; lastAlpha is the alpha of the last
     * oscillation frame, starting at 1, and drawReturning fades from it.
     */
    private float endAlpha, lastAlpha;

    private int barWidth;
    private int duration;

    private BezierInterpolator interpolator = new BezierInterpolator(0.33f, 0f, 0.33f, 1f);

    private ListeningBar(int index) {
        this.index = index;
    }

    /**
     * Draws nothing until this bar's delay has passed, then over 300 ms of eased progress moves it
     * from basePoint to anchorPoint and its radius from baseRadius to half the bar width; the same
     * progress is used as alpha, so the bar also fades in.
     */
    void drawDelayed(Canvas canvas, long beginTime, long currentTime) {
        // delay
        if (currentTime - beginTime < DELAYS_MS[index]) {
            return;
        }

        float progress = interpolator.getInterpolation((float) clamp01((currentTime - beginTime - DELAYS_MS[index]) * 1.0f /
                300.0f));

        final int baseX = (int) lerp(progress, basePoint.x, anchorPoint.x);
        final float baseRadius = lerp(progress, this.baseRadius, barWidth * 0.5f);

        // Height stays zero until 200 ms after the delay, then eases toward minHeight over the
        // (300 - delay) ms that follow; with a zero delay, 350 ms elapsed gives an input of 150 /
        // 300 = 0.5.
        float barHeight =
                currentTime - beginTime >= 200 + DELAYS_MS[index] ? lerp((double) interpolator.getInterpolation((float) (currentTime - 200 - beginTime - DELAYS_MS[index]) * 1.0f /
                        (300 - DELAYS_MS[index])), 0, minHeight) : 0;

        drawBar(canvas, baseX, baseRadius, barHeight, progress);
    }

    /**
     * Keeps minHeight until angleStep passes this bar's entry in ANGLES, which staggers the bars;
     * after that the height is startRadius plus (initRadius - startRadius) times |sin| of the
     * angle in degrees. With an angle of 0 the first call yields startRadius, eight calls later
     * the angle is 90 and the height equals initRadius, and the wave repeats every 16 calls.
     */
    private float computeHeight(float startRadius, float initRadius) {
        final float v = angleStep - ANGLES[index];
        float barHeight = v < 0 ? minHeight : (float) (startRadius + (initRadius - startRadius) * Math.abs(Math.sin(Math.toRadians(v))));
        angleStep += 11.25f;
        return barHeight;
    }

    /**
     * barHeight is the length of the straight sides only, so the shape is barHeight + 2 *
     * baseRadius tall, centred on baseX and anchorPoint.y.
     */
    private void drawBar(Canvas canvas, int baseX, float baseRadius, float barHeight, float alphaScale) {
        path.reset();
        // 顶部半圆
        final float left = baseX - baseRadius;
        final float right = left + baseRadius * 2;
        final float top = anchorPoint.y - (baseRadius + barHeight * 0.5f);
        final float bottom = top + baseRadius * 2;
        path.addArc(left, top, right, bottom, 180, 180);

        // 右边界
        if (barHeight > 0) {
            path.lineTo(right, anchorPoint.y + barHeight * 0.5f);
        }
        // 底部半圆
        final float newBottom = (barHeight * 0.5f + baseRadius
                + anchorPoint.y);
        // forceMoveTo starts the lower arc as a new contour; each contour fills its semicircle
        // plus one diagonal half of the straight section, so together they cover the whole
        // capsule, and with zero height the two arcs form a full circle.
        path.arcTo(left, newBottom - baseRadius * 2, right,
                newBottom, 360, 180, true);

        // 左边界
        if (barHeight > 0) {
            path.lineTo(left, anchorPoint.y - barHeight * 0.5f);
        }

        rect.set(left, top, right, newBottom);
        // The layer bounds are widened by one pixel so anti-aliased edges are not cut off.
        rect.inset(-1, -1);

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLACK);

        // The black path is drawn into an offscreen layer as a mask; with SRC_IN the bitmap then
        // lands only on its pixels, and restoring the layer composites the result onto the canvas.
        int layerId = canvas.saveLayer(rect, paint);

        canvas.drawPath(path, paint);

        // A new transfer mode is set on each call; paint.reset at the start of the next drawBar
        // clears it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        drawBarBitmap(canvas, alphaScale);

        canvas.restoreToCount(layerId);
    }

    /**
     * Takes a source window the size of the layer rect, plus one pixel on each side, centred on
     * centerPoint in the background bitmap and cut to the bitmap bounds, then stretches it into
     * rect; alphaScale in [0, 1] becomes a 0 to 255 paint alpha.
     */
    private void drawBarBitmap(Canvas canvas, float alphaScale) {
        final Rect src=new Rect();
        src.left = Integer.max(0, (int) (centerPoint.x - rect.width() * 0.5f - 1));
        src.top = Integer.max(0, (int) (centerPoint.y - rect.height() * 0.5f - 1));
        src.right = Integer.min((int) (centerPoint.x + rect.width() * 0.5f + 1), bitmap.getWidth());
        src.bottom = Integer.min((int) (centerPoint.y + rect.height() * 0.5f + 1), bitmap.getHeight());

        paint.setAlpha((int) (alphaScale * 255));

        canvas.drawBitmap(this.bitmap, src, rect, paint);
    }

    void drawWithFade(Canvas canvas, float initRadius) {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }

        // Height comes from the frame-stepped wave; the bar is drawn at its anchor with full width
        // and full opacity.
        float barHeight = computeHeight(startRadius, initRadius);

        drawBar(canvas, anchorPoint.x, barWidth * 0.5f, barHeight, 1);
        lastHeight = barHeight;
    }

    /**
     * Progress in [0, 1] is eased here; at 1 the bar sits at targetPoint with radius shrinkTarget,
     * alpha endAlpha and zero height.
     */
    void drawInterpolated(Canvas canvas, double progress) {

        progress = interpolator.getInterpolation((float) progress);

        int baseX = (int) lerp(progress, anchorPoint.x, targetPoint.x);

        float baseRadius = lerp(progress, barWidth * 0.5f, shrinkTarget);
        float alphaScale = lerp(progress, 1, endAlpha);

        float barHeight = lerp(progress, lastHeight, 0);

        drawBar(canvas, baseX, baseRadius, barHeight, alphaScale);
    }

    void drawOscillating(Canvas canvas, double progress) {

        // progress is the fraction of the current cycle; phase shifts it so progress 0 gives the
        // shrinkTarget radius, and radius moves between smallRadius and largeRadius while alpha
        // moves between 0.4 and 1 in step.
        progress = Math.abs(Math.sin(progress * Math.PI + phase));

        final float radius = lerp(progress, smallRadius, largeRadius);
        final float alpha = lerp(progress, 0.4f, 1f);

        drawBar(canvas, targetPoint.x, radius, 0f, alpha);
        lastRadius = radius;
        lastAlpha = alpha;
    }

    void drawReturning(Canvas canvas, long timestamp, long currentTime) {
        // Over 300 ms of eased progress the bar moves from targetPoint back to basePoint, its
        // radius goes from lastRadius to fadeTarget and its alpha from lastAlpha to 0.
        final double progress = interpolator.getInterpolation((float)
                clamp01((currentTime - timestamp) * 1.0f / 300.0f));

        final int baseX = (int) lerp(progress, targetPoint.x, basePoint.x);
        final float baseRadius = lerp(progress, lastRadius, fadeTarget);
        final float barHeight = 0;

        final float alpha = lerp(progress, lastAlpha, 0);

        drawBar(canvas, baseX, baseRadius, barHeight, alpha);
    }

    /**
     * Restarts the height wave from angle zero for the next listening phase.
     */
    void resetTimers() {
        startTime = 0;
        angleStep = 0;
    }

    private static double clamp01(double v) {
        return Double.min(Double.max(0, v), 1);
    }

    /**
     * Linear interpolation; progress 0.25 between 10 and 30 gives 15, and progress outside [0, 1]
     * extrapolates.
     */
    private float lerp(double progress, float min, float max) {
        return (float) (min + (max - min) * progress);
    }

    static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the bar's geometry; build copies the values into a new bar without checking them.
     */
    static class Builder {
        private int index;

        private Point basePoint;
        private float baseRadius;
        private int barWidth;
        private float minHeight;

        private Point anchorPoint;
        private float startRadius;
        private float endRadius;
        private int duration;

        private Point targetPoint;
        private float minScale;
        private float maxScaleLimit;

        private float maxScale;
        private float targetWidth;

        private Point center;

        private Bitmap bitmap;

        Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        Builder setBasePoint(Point basePoint) {
            this.basePoint = basePoint;
            return this;
        }

        Builder setBaseRadius(float baseRadius) {
            this.baseRadius = baseRadius;
            return this;
        }

        Builder setBarWidth(int barWidth) {
            this.barWidth = barWidth;
            return this;
        }

        Builder setMinHeight(float minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        Builder setAnchor(Point anchorPoint) {
            this.anchorPoint = anchorPoint;
            return this;
        }

        Builder setRadiusRange(float startRadius, float endRadius) {
            this.startRadius = startRadius;
            this.endRadius = endRadius;
            return this;
        }

        Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        Builder setTargetPoint(Point targetPoint) {
            this.targetPoint = targetPoint;
            return this;
        }

        Builder setScaleRange(float minScale, float maxScaleLimit) {
            this.minScale = minScale;
            this.maxScaleLimit = maxScaleLimit;
            return this;
        }

        Builder setMaxScale(float maxScale) {
            this.maxScale = maxScale;
            return this;
        }

        Builder setTargetWidth(float targetWidth) {
            this.targetWidth = targetWidth;
            return this;
        }

        Builder setCenter(Point center) {
            this.center = center;
            return this;
        }

        Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        ListeningBar build() {
            ListeningBar listeningBar = new ListeningBar(index);

            listeningBar.basePoint = basePoint;
            listeningBar.baseRadius = baseRadius;
            listeningBar.barWidth = barWidth;
            listeningBar.minHeight = minHeight;

            listeningBar.anchorPoint = anchorPoint;
            listeningBar.startRadius = startRadius;
            listeningBar.endRadius = endRadius;
            listeningBar.duration = duration;
            listeningBar.startAngle = Math.asin(clamp01((minHeight - startRadius) /
                    (endRadius - startRadius)));

            listeningBar.targetPoint = targetPoint;
            listeningBar.smallRadius = minScale;
            listeningBar.largeRadius = maxScaleLimit;
            listeningBar.shrinkTarget = maxScale;
            listeningBar.lastRadius = maxScale;
            // Solves minScale + (maxScaleLimit - minScale) * sin(phase) = maxScale for phase; with
            // maxScale halfway between the two limits the ratio is 0.5 and phase is π/6, and
            // clamp01 keeps the asin argument in [0, 1].
            listeningBar.phase = Math.asin(clamp01((maxScale - minScale) /
                    (maxScaleLimit - minScale)));
            // Uses the alpha formula of drawOscillating at progress 0, so alpha does not jump when
            // oscillation starts.
            final double alphaScale = 0.4f + 0.6f * Math.abs(Math.sin(listeningBar.phase));
            listeningBar.endAlpha = (float) alphaScale;
            listeningBar.lastAlpha = 1;

            listeningBar.fadeTarget = targetWidth;

            listeningBar.bitmap = bitmap;

            listeningBar.centerPoint = center;

            return listeningBar;
        }
    }
}
