package com.huawei.voiceball.render2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Cubic Bezier easing with fixed end points (0,0) and (1,1). The two given points are the inner
 * control points.
 */
public class BezierInterpolator implements Interpolator {

    private PointF cubicTerm = new PointF();
    private PointF quadraticTerm = new PointF();
    private PointF linearTerm = new PointF();
    private PointF startPoint, endPoint;

    /**
     * Only x is range-checked. An x in [0, 1] keeps x(t) monotonic, so each time maps to a single
     * t, while y may overshoot.
     */
    private BezierInterpolator(PointF startPoint, PointF endPoint) {
        if (startPoint.x < 0 || startPoint.x > 1) {
            throw new IllegalArgumentException("startX value must be in the range [0, 1]");
        }
        if (endPoint.x < 0 || endPoint.x > 1) {
            throw new IllegalArgumentException("endX value must be in the range [0, 1]");
        }
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public BezierInterpolator(float startX, float startY, float endX, float endY) {
        this(new PointF(startX, startY), new PointF(endX, endY));
    }

    @Override
    public float getInterpolation(float time) {
        return sampleCurveY(solveCurveX(time));
    }

    // B(t)=3(1-t)^2tP_1+3(1-t)t^2P_2+t^3P_3
    private float sampleCurveY(float t) {
        // `a t^3 + b t^2 + c t' is the expansion formula of the coefficient term of the control point on the Y axis
        linearTerm.y = 3.0f * startPoint.y;
        // Example: y1 0.1 and y2 1 give c 0.3, b 2.4 and a -1.7. Since a+b+c is always 1, y(1) is
        // 1.
        quadraticTerm.y = 3.0f * (endPoint.y - startPoint.y) - linearTerm.y;
        cubicTerm.y = 1 - linearTerm.y - quadraticTerm.y;
        return t * (linearTerm.y + t * (quadraticTerm.y + t * cubicTerm.y));
    }

    // Solves the curve parameter t for the given x with Newton's method
    private float solveCurveX(float x) {
        // The time itself is the first guess for t.
        float t2 = x;
        float x2;
        // Takes at most 13 Newton steps and stops once x(t) is within 0.001 of the target.
        for (int i = 1; i < 14; i++) {
            x2 = sampleCurveX(t2) - x;
            if (Math.abs(x2) < 0.001) {
                break;
            }
            // derivativeX reads the coefficients that sampleCurveX just stored, so sampleCurveX
            // must run first.
            t2 = t2 - x2 / derivativeX(t2);
        }
        return t2;
    }

    /**
     * The derivative of the x polynomial of the cubic bezier curve
     *
     * @param t Independent parameter of the Bezier curve, range [0-1]
     */
    private float derivativeX(float t) {
        // 3 a t^2 + 2 b t + c
        return linearTerm.x + t * (2 * quadraticTerm.x + 3 * cubicTerm.x * t);
    }

    /**
     *  B(t)=a*t^3+b*t^2+c*t
     */
    private float sampleCurveX(float t) {
        // `a t^3 + b t^2 + c t' is the expansion formula of the coefficient term of the control point  on the X axis
        linearTerm.x = 3.0f * startPoint.x;
        quadraticTerm.x = 3.0f * (endPoint.x - startPoint.x) - linearTerm.x;
        cubicTerm.x = 1 - linearTerm.x - quadraticTerm.x;
        return t * (linearTerm.x + t * (quadraticTerm.x + t * cubicTerm.x));
    }
}
