package com.huawei.voiceball.render2;

/**
 * The common "ease" curve: a gentle start, a quick middle and a long slow end.
 */
public class EaseInterpolator extends BezierInterpolator {
    public EaseInterpolator() {
        super(0.25f, 0.1f, 0.25f, 1.0f);
    }
}
