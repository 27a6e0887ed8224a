package com.huawei.voiceball.lite;

/**
 * Each array holds five entries. SCALES grows by about 0.00944 per step, and DELAYS_MS falls by 25.
 */
interface Constants {
    float[] XS = new float[]{0.152f, 0.327f, 0.500f, 0.67291f, 0.84625f};
    float[] YS = new float[]{0.092f, 0.296f, 0.500f, 0.704f, 0.908f};
    float[] SCALES = new float[]{0.038324002f, 0.047762003f, 0.057200003f, 0.066638f, 0.076076f};
    float[][] CENTERS = new float[][]{{0.21f, 0.08f}, {0.29f, 0.27f}, {0.92f, 0.57f}, {0.59f, 0.68f}, {0.26f, 0.68f}};
    int[] DELAYS_MS = {100, 75, 50, 25, 0};
    float[] ANGLES = {45.0f, 90.0f, 22.5f, 67.5f, 0.0f};
}
