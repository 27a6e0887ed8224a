package com.huawei.voiceball.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Copies a float array into a direct, native-order buffer that GL calls can read.
 */
public class FloatArrayBuffer {
    private final FloatBuffer floatBuffer;

    public FloatArrayBuffer(float[] data) {
        floatBuffer = ByteBuffer.allocateDirect(data.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        floatBuffer.put(data);
        floatBuffer.position(0);
    }

    /**
     * The buffer at position 0.
     */
    public FloatBuffer getFloatBuffer() {
        return floatBuffer;
    }

    /**
     * Same buffer as getFloatBuffer, the name BufferHolder's readers use.
     */
    public FloatBuffer getBuffer() {
        return floatBuffer;
    }
}
