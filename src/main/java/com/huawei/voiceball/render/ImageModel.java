/*
 * Wraps an array of interleaved x, y, z, u, v floats in one direct buffer and draws it with
 * whatever program is in use. Two views share that memory: positions start at float 0 and texture
 * coordinates at float 3, and both step one whole vertex per value. Call bindHandles before draw,
 * because draw feeds the attribute locations that were last bound.
 */
package com.huawei.voiceball.render;

import android.opengl.GLES20;

import com.huawei.voiceball.data.FloatArrayBuffer;
import com.huawei.voiceball.program.AlphaTextureProgram;

import java.nio.FloatBuffer;

/**
 * A textured quad of four vertices (x, y, z, u, v each) drawn as a triangle fan, so the corners
 * run around its edge: top-left, top-right, bottom-right, bottom-left.
 */
public class ImageModel {
    /**
     * Five floats of four bytes each, so each attribute's next value lies 20 bytes further on.
     */
    private static final int STRIDE = 5 * 4;

    /**
     * A 2 by 2 square at z = -1, used by the no-argument constructor.
     */
    private static final float[] DEFAULT_VERTICES = {
            -1.0f, 1.0f, -1.0f, 0.0f, 0.0f,
            1.0f, 1.0f, -1.0f, 1.0f, 0.0f,
            1.0f, -1.0f, -1.0f, 1.0f, 1.0f,
            -1.0f, -1.0f, -1.0f, 0.0f, 1.0f
    };

    private final FloatBuffer positions;
    private final FloatBuffer texCoords;
    private final int vertexCount;

    private int positionLocation = -1;
    private int texCoordLocation = -1;

    public ImageModel(float[] vertices) {
        FloatBuffer buffer = new FloatArrayBuffer(vertices).getFloatBuffer();
        // duplicate shares the data but keeps its own position, so the shift below leaves
        // positions at float 0.
        positions = buffer.duplicate();
        texCoords = buffer.duplicate();
        texCoords.position(3);
        // For example, 20 floats give 4 vertices; integer division drops any trailing partial
        // vertex.
        vertexCount = vertices.length / 5;
    }

    public ImageModel() {
        this(DEFAULT_VERTICES);
    }

    public void bindHandles(AlphaTextureProgram program) {
        bindHandles(program.getPositionLocation(), program.getTexCoordLocation());
    }

    /**
     * Package-visible so RingPair can bind locations taken from a different program type.
     */
    void bindHandles(int positionLocation, int texCoordLocation) {
        this.positionLocation = positionLocation;
        this.texCoordLocation = texCoordLocation;
    }

    /**
     * Draws with the program in use, blended over what is there and without writing depth.
     */
    public void draw() {
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // With depth writes off, this translucent quad does not hide anything drawn behind it
        // later.
        GLES20.glDepthMask(false);

        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, STRIDE, positions);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, STRIDE, texCoords);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glEnableVertexAttribArray(texCoordLocation);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, vertexCount);

        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        // Ends with depth writes on and blending off, whatever they were before.
        GLES20.glDepthMask(true);
        GLES20.glDisable(GLES20.GL_BLEND);
    }
}
