package com.huawei.voiceball.data;

/**
 * The default light position of the ball shaders: above, left of and in front of the ball.
 */
public class DefaultBuffer extends BufferHolder {
    private static final float[] LIGHT_POSITION = {-1.5f, 2.0f, 4.0f};

    public DefaultBuffer() {
        super(LIGHT_POSITION);
    }
}
