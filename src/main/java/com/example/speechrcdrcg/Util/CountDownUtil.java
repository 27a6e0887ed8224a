package com.example.speechrcdrcg.Util;

import android.os.CountDownTimer;

/**
 * A countdown built fluently on android.os.CountDownTimer: it ticks every countDownInterval with
 * the time left, starting with the whole millisInFuture, and finishes when that time has passed.
 * Ticks and the finish run on the thread that starts it.
 */
public class CountDownUtil {
    private long millisInFuture;
    private long countDownInterval = 1000;
    private CountDownTimer timer;
    private TickDelegate tickDelegate;
    private FinishDelegate finishDelegate;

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
        cancel();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tickDelegate != null) {
                    tickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
            }
        }.start();
    }

    /**
     * Stops the ticks; the finish delegate is not called.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }
}
