/*
 * Holds a strip of eight vertices in two GL vertex buffers and draws it as an alpha-blended
 * triangle strip for a mask program. The first buffer interleaves a 3D position with a mask
 * texture coordinate for each vertex; the second holds one more 2D texture coordinate per vertex.
 * A caller creates the model on the GL thread, calls setAttributeLocations with the program in
 * use, and then calls draw. rebuild swaps in new vertex data by deleting and re-creating both
 * buffers.
 */
package com.huawei.voiceball.render;

import android.opengl.GLES10;
import android.opengl.GLES20;
import android.util.Log;

import com.huawei.voiceball.data.FloatArrayBuffer;
import com.huawei.voiceball.program.ListeningMaskProgram;

public class ListeningMaskModel {
    /**
     * Five floats per vertex: x, y, z, u, v. The rows at y = -0.4, -0.2, 0.2 and 0.4 carry v = 0,
     * 0.25, 0.75 and 1, which is v = (y + 0.4) / 0.8.
     */
    private static final float[] defaultVertices = new float[]{
            -0.2f, -0.4f, 0.0f, 0.0f, 0.0f, // 0
            0.2f, -0.4f, 0.0f, 1.0f, 0.0f, // 1
            -0.2f, -0.2f, 0.0f, 0.0f, 0.25f, // 2
            0.2f, -0.2f, 0.0f, 1.0f, 0.25f, // 3
            -0.2f, 0.2f, 0.0f, 0.0f, 0.75f, // 4
            0.2f, 0.2f, 0.0f, 1.0f, 0.75f, // 5
            -0.2f, 0.4f, 0.0f, 0.0f, 1.0f, // 6
            0.2f, 0.4f, 0.0f, 1.0f, 1.0f, // 7
    };
    /**
     * Used as the second buffer when no texture data is given. Its pairs equal the u and v columns
     * of the default vertices.
     */
    private static final float[] maskTexCoords = new float[]{
            0.0f, 0.0f, // 0
            1.0f, 0.0f, // 1
            0.0f, 0.25f, // 2
            1.0f, 0.25f, // 3
            0.0f, 0.75f, // 4
            1.0f, 0.75f, // 5
            0.0f, 1.0f, // 6
            1.0f, 1.0f, // 7
    };
    /**
     * Index 0 names the interleaved position buffer and index 1 the extra texture coordinate
     * buffer.
     */
    private int[] buffers = new int[2];

    /**
     * These three locations stay 0 until setAttributeLocations runs, so draw has to come after it.
     */
    private int positionAttrib;

    private int maskTexCoordAttrib;

    private int texCoordAttrib;

    /**
     * data needs at least 40 floats and tex at least 16, because draw always reads eight vertices.
     */
    public ListeningMaskModel(float[] data, float[] tex) {
        Log.d("ListeningMaskModel", "ListeningMaskModel");
        uploadBuffers(data, tex);
    }

    public ListeningMaskModel() {
        this(defaultVertices, maskTexCoords);
    }

    public ListeningMaskModel(float[] data) {
        this(data, maskTexCoords);
    }

    private void uploadBuffers(float[] data, float[] tex) {
        FloatArrayBuffer posArrayBuffer = new FloatArrayBuffer(data);

        GLES20.glGenBuffers(2, buffers, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[0]);
        // The size is given in bytes, four per float.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER,
                posArrayBuffer.getFloatBuffer().capacity() * 4,
                posArrayBuffer.getFloatBuffer(),
                GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[1]);
        FloatArrayBuffer texArrayBuffer = new FloatArrayBuffer(tex);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER,
                texArrayBuffer.getFloatBuffer().capacity() * 4,
                texArrayBuffer.getFloatBuffer(),
                GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    public void rebuild(float[] data, float[] tex) {
        // The old names are deleted first, so each rebuild replaces the two buffers instead of
        // adding more.
        GLES20.glDeleteBuffers(2, buffers, 0);
        uploadBuffers(data, tex);
    }

    public void setAttributeLocations(ListeningMaskProgram program) {
        positionAttrib = program.getPositionLocation();
        maskTexCoordAttrib = program.getMaskTexCoordLocation();
        texCoordAttrib = program.getTexCoordLocation();
    }

    public void draw() {
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // Depth writes are off so the translucent strip does not hide what is drawn behind it
        // afterwards.
        GLES20.glDepthMask(false);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[0]);
        // A stride of 20 bytes steps over one interleaved vertex. The mask coordinate starts 12
        // bytes in, after x, y and z.
        GLES20.glVertexAttribPointer(positionAttrib, 3, GLES20.GL_FLOAT, false, 5 * 4, 0);
        GLES20.glVertexAttribPointer(maskTexCoordAttrib, 2, GLES20.GL_FLOAT, false, 5 * 4, 3 * 4);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[1]);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, 2 * 4, 0);

        GLES20.glEnableVertexAttribArray(positionAttrib);
        GLES20.glEnableVertexAttribArray(maskTexCoordAttrib);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);

        GLES20.glEnable(GLES10.GL_LINE_SMOOTH);
        GLES20.glHint(GLES10.GL_LINE_SMOOTH, GLES20.GL_NICEST);

        // Eight strip vertices make six triangles, forming three quads stacked from bottom to top.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 8);

        GLES20.glDisable(GLES10.GL_LINE_SMOOTH);

        // The attribute arrays, buffer binding, depth writes and blending are all reset after
        // drawing, so the next mesh starts from that state.
        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(maskTexCoordAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);

        // bind to 0
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glDepthMask(true);


        GLES20.glDisable(GLES20.GL_BLEND);


    }
}
