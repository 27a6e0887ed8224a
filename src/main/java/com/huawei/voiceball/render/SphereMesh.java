/*
 * Builds a latitude-longitude sphere of radius 0.4 centred at the origin and draws it as separate
 * triangles with blending. The constructor generates the positions on the CPU and builds matching
 * texture coordinates from a 27 by 18 grid. It uploads positions, texture coordinates and normals
 * into three vertex buffers, so it needs a current GL context. Before drawing, a caller passes the
 * active program to setAttributeLocations; draw then binds the three buffers, issues the triangles
 * and resets the GL state it changed.
 */
package com.huawei.voiceball.render;

import android.opengl.GLES20;

import com.huawei.voiceball.data.FloatArrayBuffer;
import com.huawei.voiceball.program.VoiceBallProgram;

import java.util.ArrayList;
import java.util.List;

public class SphereMesh {

    /**
     * Buffer names for positions, texture coordinates and normals, in that order.
     */
    private int[] buffers = new int[3];

    private int positionAttrib;

    private int texCoordAttrib;

    private int normalAttrib;

    /**
     * Despite the name, this stores the number of floats in the position data. draw divides it by
     * three to get vertices.
     */
    private int vertexCount = 0;

    public SphereMesh() {
        List<Float> result = new ArrayList<Float>(0);

        float radius = 0.4f;
        // Latitude i runs from 90 down to -80 in 10-degree steps, giving 18 bands. Each band
        // covers i to i-10, so the last one reaches -90.
        for (int i = 90; i > -90; i -= 10) {
            // Longitude j runs from 270 down to 10, giving 27 cells that span 270 to 0 degrees.
            // The mesh covers three quarters of the way around.
            for (int j = 270; j > 0; j -= 10) {
                // triangle 1
                double value = Math.cos(Math.toRadians((float) i)) * radius;
                float x1 = (float) (value * Math.cos(Math.toRadians((float) j)));
                float z1 = (float) (value * Math.sin(Math.toRadians((float) j)));
                float y1 = (float) (radius * Math.sin(Math.toRadians((float) i)));
                result.add(x1);
                result.add(y1);
                result.add(z1);

                double value2 = Math.cos(Math.toRadians((float) i)) * radius;
                float x2 =
                        (float) (value2 * Math.cos(Math.toRadians((float) (j - 10))));
                float z2 =
                        (float) (value2 * Math.sin(Math
                                .toRadians((float) (j - 10))));
                float y2 = (float) (radius * Math.sin(Math.toRadians((float) i)));
                result.add(x2);
                result.add(y2);
                result.add(z2);

                double value3 = Math.cos(Math.toRadians((float) (i - 10))) * radius;
                float x3 = (float) (value3 * Math.cos(Math.toRadians((float) j)));
                float z3 = (float) (value3 * Math.sin(Math.toRadians((float) j)));
                float y3 = (float) (radius * Math.sin(Math.toRadians((float) (i - 10))));
                result.add(x3);
                result.add(y3);
                result.add(z3);

                result.add(x3);
                result.add(y3);
                result.add(z3);

                result.add(x2);
                result.add(y2);
                result.add(z2);

                double value4 = Math.cos(Math.toRadians((float) (i - 10))) * radius;
                float x4 = (float) (value4 * Math.cos(Math.toRadians((float) (j - 10))));
                float z4 = (float) (value4 * Math.sin(Math.toRadians((float) (j - 10))));
                float y4 = (float) (radius * Math.sin(Math.toRadians((float) (i - 10))));
                result.add(x4);
                result.add(y4);
                result.add(z4);

            }
        }

        // 18 bands × 27 cells × 18 floats gives 8748 floats, which is 2916 vertices.
        float[] posData = new float[result.size()];
        vertexCount = result.size();
        for (int i = 0; i < vertexCount; i++) {
            posData[i] = result.get(i);
        }

        // 27 columns and 18 rows match the loop counts, so each position vertex gets one texture
        // pair: 27 × 18 × 12 = 5832 floats, or 2916 pairs.
        float[] texCoords = buildGridVertices(27, 18);

        uploadBuffers(posData, texCoords);
    }

    private void uploadBuffers(float[] posData, float[] texCoordData) {
        FloatArrayBuffer mPosArrayBuffer = new FloatArrayBuffer(posData);
        FloatArrayBuffer mTexCoordArrayBuffer = new FloatArrayBuffer(texCoordData);
        // Normals reuse the positions. On a sphere centred at the origin each position points
        // straight outward, though with length 0.4 rather than 1.
        FloatArrayBuffer mNormalCoordArrayBuffer = new FloatArrayBuffer(posData);

        GLES20.glGenBuffers(3, buffers, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[0]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER,
                mPosArrayBuffer.getFloatBuffer().capacity() * 4,
                mPosArrayBuffer.getFloatBuffer(),
                GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[1]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER,
                mTexCoordArrayBuffer.getFloatBuffer().capacity() * 4,
                mTexCoordArrayBuffer.getFloatBuffer(),
                GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[2]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER,
                mNormalCoordArrayBuffer.getFloatBuffer().capacity() * 4,
                mNormalCoordArrayBuffer.getFloatBuffer(),
                GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    private float[] buildGridVertices(int segmentsX, int segmentsY) {
        // Each grid cell adds six vertices of two floats each.
        float[] result = new float[6 * 2 * segmentsX
                * segmentsY];
        float stepX = 1.0f / segmentsX;
        float stepY = 1.0f / segmentsY;

        int p = 0;
        // Rows and columns are visited in the same order as the latitude and longitude loops. So u
        // grows as longitude falls and v grows from latitude 90 downward. The first cell, at
        // latitude 90 and longitude 270, gets u from 0 to 1/27 and v from 0 to 1/18.
        for (int i = 0; i < segmentsY; ++i) {
            for (int j = 0; j < segmentsX; ++j) {
                float u0 = j * stepX;
                float v0 = i * stepY;

                float u1 = u0 + stepX;
                float v1 = v0 + stepY;

                // The six pairs follow the corner order of the constructor's two triangles.
                // (u0,v0) matches (i,j), (u1,v0) matches (i,j-10), (u0,v1) matches (i-10,j), and
                // (u1,v1) matches (i-10,j-10).
                result[p++] = u0;
                result[p++] = v0;
                result[p++] = u1;
                result[p++] = v0;
                result[p++] = u0;
                result[p++] = v1;
                result[p++] = u0;
                result[p++] = v1;
                result[p++] = u1;
                result[p++] = v0;
                result[p++] = u1;
                result[p++] = v1;
            }
        }
        return result;
    }

    /**
     * Must be called with the program that will draw. Until then all three locations are 0.
     */
    public void setAttributeLocations(VoiceBallProgram mProgram) {
        positionAttrib = mProgram.getPositionLocation();
        texCoordAttrib = mProgram.getTexCoordLocation();
        normalAttrib = mProgram.getNormalLocation();
    }

    public void draw() {
        GLES20.glEnable(GLES20.GL_BLEND);
        // The source colour is added at full weight while the destination is scaled by one minus
        // source alpha, the blend used for premultiplied-alpha colours.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // Depth writes are off, so sphere triangles drawn later are not rejected by depth written
        // earlier in the same draw.
        GLES20.glDepthMask(false);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[0]);
        GLES20.glVertexAttribPointer(positionAttrib, 3, GLES20.GL_FLOAT, false,
                3 * 4, 0);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[1]);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false,
                2 * 4, 0);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[2]);
        GLES20.glVertexAttribPointer(normalAttrib, 3, GLES20.GL_FLOAT, false,
                3 * 4, 0);

        GLES20.glEnableVertexAttribArray(positionAttrib);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);
        GLES20.glEnableVertexAttribArray(normalAttrib);

        // Dividing the float count of 8748 by three gives the 2916 vertices to draw.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount / 3);

        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);
        GLES20.glDisableVertexAttribArray(normalAttrib);

        // bind to 0
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glDepthMask(true);

        GLES20.glDisable(GLES20.GL_BLEND);

    }
}
