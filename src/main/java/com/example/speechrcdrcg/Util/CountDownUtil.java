package com.example.speechrcdrcg.Util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown built fluently: it ticks every countDownInterval with the time left, starting with
 * the whole millisInFuture, and finishes when that time has passed. Ticks and the finish run on
 * the main thread, whichever thread starts it.
 */
public class CountDownUtil {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisInFuture;
    private long countDownInterval = 1000;
    private long stopTimeInFuture;
    private TickDelegate tickDelegate;
    private FinishDelegate finishDelegate;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
                return;
            }
            if (tickDelegate != null) {
                tickDelegate.onTick(millisLeft);
            }
            handler.postDelayed(this, Math.min(millisLeft, countDownInterval));
        }
    };

    public static CountDownUtil getCountDownTimer() {
        return new CountDownUtil();
    }

    public CountDownUtil setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownUtil setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public CountDownUtil setTickDelegate(TickDelegate tickDelegate) {
        this.tickDelegate = tickDelegate;
        return this;
    }

    public CountDownUtil setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
        return this;
    }

    /**
     * Starts, or starts again from the whole millisInFuture.
     */
    public void start() {
        handler.removeCallbacks(tick);
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
    }

    /**
     * Stops the ticks; the finish delegate is not called.
     */
    public void cancel() {
        handler.removeCallbacks(tick);
    }

    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }
}
