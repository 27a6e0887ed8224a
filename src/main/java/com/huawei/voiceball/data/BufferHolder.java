package com.huawei.voiceball.data;

/**
 * Holds a point (x, y, z), such as the camera position, ready to be sent as a vec3 uniform.
 */
public class BufferHolder {
    private final FloatArrayBuffer buffer;

    public BufferHolder(float[] xyz) {
        buffer = new FloatArrayBuffer(xyz);
    }

    public FloatArrayBuffer getBuffer() {
        return buffer;
    }
}
