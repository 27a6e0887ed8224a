/*
 * Drives a shimmer shader that combines a main texture and a mask texture under a slightly
 * enlarged matrix. Instead of wall time, it keeps its own counter that advances by a fixed step on
 * every setUniforms call and wraps. A new random value is picked at each wrap. The animation speed
 * therefore follows the draw rate.
 */
package com.huawei.voiceball.program;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.huawei.voiceball.data.FloatArrayBuffer;

import java.util.Random;

public class IdleShimmerProgram extends ShaderProgram {
    private float timeValue ;
    private int positionLocation ;
    private int timeLocation;
    private int screenSizeLocation;
    private int randomLocation;
    private int texCoordLocation;

    private FloatArrayBuffer screenSizeVector;

    private int textureUnitLocation;
    private int maskTextureUnitLocation;
    private int matrixLocation;

    private int maskTexCoordLocation;

    private Random random = new Random();
    /**
     * Sent as the random uniform; stays 1.0 until the counter first wraps.
     */
    private float randomValue = 1.0f;

    public IdleShimmerProgram(Context context, int vetShaderId, int fragShaderId) {
        super(context, vetShaderId, fragShaderId);

        // The counter starts at a random point in [0, 0.1), so separate instances begin at
        // different phases.
        timeValue = random.nextFloat() * 0.1f;
        positionLocation = GLES20.glGetAttribLocation(getHandle(), "a_Position");
        matrixLocation = GLES20.glGetUniformLocation(getHandle(), "u_Matrix");
        alphaLocation = GLES20.glGetUniformLocation(getHandle(), "alpha");
        texCoordLocation = GLES20.glGetAttribLocation(getHandle(), "a_TextureCoordinates");
        textureUnitLocation = GLES20.glGetUniformLocation(getHandle(), "u_TextureUnit");
        maskTexCoordLocation = GLES20.glGetAttribLocation(getHandle(), "a_Mask_TextureCoordinates");
        maskTextureUnitLocation = GLES20.glGetUniformLocation(getHandle(), "u_Mask_TextureUnit");

        timeLocation = GLES20.glGetUniformLocation(getHandle(), "time");
        screenSizeLocation = GLES20.glGetUniformLocation(getHandle(), "screenSize");
        randomLocation = GLES20.glGetUniformLocation(getHandle(), "random");
    }

    public int getPositionLocation() {
        return positionLocation;
    }

    public int getTexCoordLocation() {
        return texCoordLocation;
    }

    public int getMaskTexCoordLocation() {
        return maskTexCoordLocation;
    }

    /**
     * Until this is called, setUniforms leaves the screen size uniform unset.
     */
    public void setScreenSize(int screenWidth, int screenHeight) {
        float[]  screenSize = new float[2];
        screenSize[0] = (float)screenWidth;
        screenSize[1] = (float)screenHeight;
        screenSizeVector = new FloatArrayBuffer(screenSize);
    }

    /**
     * textures must hold at least two ids: index 0 is bound to unit 0 as the main texture, index 1
     * to unit 1 as the mask.
     */
    public void setUniforms(float[] matrix, int[] textures, float alpha) {
        if (matrix == null || textures == null) {
            Log.w("IdleCircleProgram", "setUniform null");
            return;
        }

        // 光圈头更大
        float[] smallMatrix = matrix.clone();
        // Scales x and y by 1.02 on a copy, so the caller's matrix is left unchanged.
        Matrix.scaleM(smallMatrix, 0, 1.02f, 1.02f, 1.0f);
        // Bind matrix to the uniform
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, smallMatrix, 0);
        GLES20.glUniform1f(alphaLocation, alpha);

        if (null != screenSizeVector) {
            GLES20.glUniform2fv(screenSizeLocation, 1, screenSizeVector.getFloatBuffer());
        }

        // The value is sent before it advances. Starting from 0, it reaches 0.22 after about 734
        // calls (0.22 / 0.0003 ≈ 733.3), then resets to 0 and randomValue is redrawn in [-1, 1).
        GLES20.glUniform1f(timeLocation, timeValue);
        timeValue = timeValue + 0.0003f;
        if (timeValue >= 220 * 0.001f) {
            timeValue = 0.0f;
            randomValue = (random.nextFloat() * 2 - 1.0f);
        }
        GLES20.glUniform1f(randomLocation, randomValue);
        // set texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glUniform1i(textureUnitLocation, 0);

        // set mask texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
        GLES20.glUniform1i(maskTextureUnitLocation, 1);
    }
}
