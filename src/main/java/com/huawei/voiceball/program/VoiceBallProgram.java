/*
 * Drives a lit, textured voice ball shader. It looks up camera, light, position, normal and
 * texture locations once. On each frame it sends matrices, camera and light positions and the
 * texture, while alpha and blur radius go through a separate call. Screen size is stored by
 * setScreenSize and sent with the other uniforms once it exists.
 */
package com.huawei.voiceball.program;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import com.huawei.voiceball.data.FloatArrayBuffer;

import java.nio.FloatBuffer;

public class VoiceBallProgram extends ShaderProgram {
    private int positionLocation ;

    private int texCoordLocation;
    private int textureDataLocation;

    private int matrixLocation;
    private int modelMatrixLocation;
    private int screenSizeLocation;
    private int blurRadiusLocation;

    private FloatArrayBuffer screenSizeVector;

    public VoiceBallProgram(Context context, int vetShaderId, int fragShaderId) {
        super(context, vetShaderId, fragShaderId);
        // cameraLocation, lightLocation, normalLocation and alphaLocation are inherited fields;
        // the normal location is read back through getNormalLocation.
        cameraLocation = GLES20.glGetUniformLocation(getHandle(), "uCamera");
        lightLocation = GLES20.glGetUniformLocation(getHandle(), "uLightLocationSun");
        positionLocation = GLES20.glGetAttribLocation(getHandle(), "aPosition");
        matrixLocation = GLES20.glGetUniformLocation(getHandle(), "Matrix");
        modelMatrixLocation = GLES20.glGetUniformLocation(getHandle(), "uMMatrix");

        normalLocation = GLES20.glGetAttribLocation(getHandle(), "aNormal");
        texCoordLocation = GLES20.glGetAttribLocation(getHandle(), "aTexture");
        textureDataLocation= GLES20.glGetUniformLocation(getHandle(), "TextureData");
        alphaLocation = GLES20.glGetUniformLocation(getHandle(), "alpha");
        screenSizeLocation = GLES20.glGetUniformLocation(getHandle(), "screenSize");
        blurRadiusLocation = GLES20.glGetUniformLocation(getHandle(), "blurRadius");
    }

    public int getPositionLocation() {
        return positionLocation;
    }

    public int getTexCoordLocation() {
        return texCoordLocation;
    }

    public void setScreenSize(int screenWidth, int screenHeight) {
        float[]  screenSize = new float[2];
        screenSize[0] = (float)screenWidth;
        screenSize[1] = (float)screenHeight;
        screenSizeVector = new FloatArrayBuffer(screenSize);
    }

    /**
     * All three inputs must be non-null or nothing is set; use() must run first, since uniforms
     * apply to the current program.
     */
    public void setUniforms(float[] matrix, FloatBuffer lightPosition, FloatBuffer camera, int texId) {
        if (matrix == null || lightPosition == null || camera == null) {
            Log.w("VoiceBallProgram", "setUniform null");
            return;
        }

        // Bind matrix to the uniform
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
        // Both matrix uniforms receive the same array.
        GLES20.glUniformMatrix4fv(modelMatrixLocation, 1, false, matrix, 0);
        // Each vec3 is read as three floats starting at the buffer's current position, so the
        // buffers must be positioned at the x value.
        GLES20.glUniform3fv(cameraLocation,  1, camera);
        GLES20.glUniform3fv(lightLocation,  1, lightPosition);

        // set texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
        GLES20.glUniform1i(textureDataLocation, 0);

        if (null != screenSizeVector) {
            GLES20.glUniform2fv(screenSizeLocation, 1, screenSizeVector.getFloatBuffer());
        }
    }

    /**
     * Kept apart from setUniforms, so alpha and blur can change without resending the rest; like
     * the other setters, it needs use() first.
     */
    public void setAlphaAndBlur(float alpha, float blur) {
        GLES20.glUniform1f(alphaLocation, alpha);
        GLES20.glUniform1f(blurRadiusLocation, blur);
    }

}
