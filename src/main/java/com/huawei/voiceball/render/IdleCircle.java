package com.huawei.voiceball.render;

import android.opengl.GLES20;

import com.huawei.voiceball.data.FloatArrayBuffer;
import com.huawei.voiceball.program.IdleShimmerProgram;
import com.huawei.voiceball.render2.GlShaders.ColorScheme;

import java.nio.FloatBuffer;

/**
 * The flat glowing circle behind one coloured ring: a quad around the ball carrying the circle
 * image and, for the shimmer, mask coordinates turned by 72 degrees per colour so the highlights
 * of the rings drawn together do not line up.
 */
public class IdleCircle {
    private static final float HALF_SIZE = 0.5f;

    /**
     * x, y, z, u, v of the corners top-left, top-right, bottom-right, bottom-left.
     */
    private static final float[] VERTICES = {
            -HALF_SIZE, HALF_SIZE, 0.0f, 0.0f, 0.0f,
            HALF_SIZE, HALF_SIZE, 0.0f, 1.0f, 0.0f,
            HALF_SIZE, -HALF_SIZE, 0.0f, 1.0f, 1.0f,
            -HALF_SIZE, -HALF_SIZE, 0.0f, 0.0f, 1.0f
    };

    private final FloatBuffer positions;
    private final FloatBuffer texCoords;
    private final FloatBuffer maskTexCoords;

    private int positionLocation = -1;
    private int texCoordLocation = -1;
    private int maskTexCoordLocation = -1;

    public IdleCircle(ColorScheme colorScheme) {
        FloatBuffer buffer = new FloatArrayBuffer(VERTICES).getFloatBuffer();
        positions = buffer.duplicate();
        texCoords = buffer.duplicate();
        texCoords.position(3);

        double turn = Math.toRadians(72.0 * colorScheme.ordinal());
        float cos = (float) Math.cos(turn);
        float sin = (float) Math.sin(turn);
        float[] mask = new float[8];
        for (int i = 0; i < 4; i++) {
            float u = VERTICES[i * 5 + 3] - 0.5f;
            float v = VERTICES[i * 5 + 4] - 0.5f;
            mask[i * 2] = 0.5f + u * cos - v * sin;
            mask[i * 2 + 1] = 0.5f + u * sin + v * cos;
        }
        maskTexCoords = new FloatArrayBuffer(mask).getFloatBuffer();
    }

    public void bindHandles(IdleShimmerProgram program) {
        positionLocation = program.getPositionLocation();
        texCoordLocation = program.getTexCoordLocation();
        maskTexCoordLocation = program.getMaskTexCoordLocation();
    }

    /**
     * Draws with the program in use, blended over what is there and without writing depth.
     */
    public void draw() {
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glDepthMask(false);

        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 5 * 4, positions);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 5 * 4, texCoords);
        GLES20.glVertexAttribPointer(maskTexCoordLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, maskTexCoords);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glEnableVertexAttribArray(maskTexCoordLocation);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);

        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        GLES20.glDisableVertexAttribArray(maskTexCoordLocation);
        GLES20.glDepthMask(true);
        GLES20.glDisable(GLES20.GL_BLEND);
    }
}
