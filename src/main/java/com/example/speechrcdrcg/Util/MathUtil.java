package com.example.speechrcdrcg.Util;

/**
 * Sample statistics used to tell speech from silence.
 */
public class MathUtil {

    /**
     * 方差：the population variance of the samples, for example 0 for a constant signal and
     * 10000 for samples alternating between 100 and -100.
     */
    public static int Variance(short[] data) {
        if (data == null || data.length == 0) {
            return 0;
        }
        double sum = 0;
        double sumSquares = 0;
        for (short sample : data) {
            sum += sample;
            sumSquares += (double) sample * sample;
        }
        double mean = sum / data.length;
        return (int) (sumSquares / data.length - mean * mean);
    }
}
