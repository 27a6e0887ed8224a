/*
 * Drives an idle circle shader whose look depends on elapsed time, a scale derived from the screen
 * ratio, a rotation flag and one texture loaded at construction. The constructor looks up every
 * attribute and uniform location, records a start time and loads the texture. On each frame, after
 * use(), setUniforms sends time, scale, rotation, matrix, texture, alpha and screen size.
 */
package com.huawei.voiceball.program;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import com.huawei.voiceball.R;
import com.huawei.voiceball.data.FloatArrayBuffer;
import com.huawei.voiceball.render2.TextureLoader;

public class IdleCircleProgram extends ShaderProgram {
    private int positionLocation ;
    private int screenSizeLocation;
    private int timeLocation;
    private int texCoordLocation;

    private int textureUnitLocation;
    private int matrixLocation;

    private int scaleLocation;
    private int rotateLocation;

    private float rotation;
    private long startTime;

    private int timeOffset;
    private int textureId;

    public IdleCircleProgram(Context context, int vetShaderId, int fragShaderId) {
        super(context, vetShaderId, fragShaderId);

        positionLocation = GLES20.glGetAttribLocation(getHandle(), "a_Position");
        matrixLocation = GLES20.glGetUniformLocation(getHandle(), "u_Matrix");
        alphaLocation = GLES20.glGetUniformLocation(getHandle(), "u_Alpha");
        texCoordLocation = GLES20.glGetAttribLocation(getHandle(), "a_TextureCoordinates");
        textureUnitLocation= GLES20.glGetUniformLocation(getHandle(), "u_TextureUnit");
        screenSizeLocation = GLES20.glGetUniformLocation(getHandle(), "u_ScreenSize");
        timeLocation = GLES20.glGetUniformLocation(getHandle(), "u_Time");
        scaleLocation = GLES20.glGetUniformLocation(getHandle(), "u_Scale");
        rotateLocation = GLES20.glGetUniformLocation(getHandle(), "u_Rotate");

        // Clock origin for the time uniform; elapsed time counts from construction.
        startTime = System.nanoTime();
        // load idle texture
        int[] idleTextures = TextureLoader.loadIdleTextures(context, new int[]{R.drawable.honor_idle});
        // If loading yields nothing, textureId stays 0, so unit 0 gets the default texture
        // binding.
        if (idleTextures != null && idleTextures.length > 0) {
            textureId = idleTextures[0];
        }
    }

    /**
     * Whole seconds added to the elapsed time sent to the shader.
     */
    public void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
    }

    /**
     * Sent as the rotate uniform: 1.0 when true, 0.0 when false.
     */
    public void setRotation(boolean rotation) {
        if (rotation) {
            this.rotation = 1.0f;
        } else {
            this.rotation = 0.0f;
        }
    }

    public int getPositionLocation() {
        return positionLocation;
    }

    public int getTexCoordLocation() {
        return texCoordLocation;
    }

    /**
     * Must follow use(); a null matrix returns before any uniform, including time, is set.
     */
    public void setUniforms(float[] matrix, FloatArrayBuffer screenSize, float alpha, float screenRatio) {
        if (matrix == null) {
            Log.w("IdleCircleProgram", "setUniform null");
            return;
        }
        // Elapsed nanoseconds become seconds; with 2.5 s elapsed and timeOffset 3, the shader
        // receives 5.5.
        float currentTime = (System.nanoTime() - startTime) / 1000000000.0f;
        GLES20.glUniform1f(timeLocation, currentTime + timeOffset);

        // Scale is the inverse of screenRatio with a floor. A ratio of 2.0 gives 0.5. A ratio of
        // 4.0 gives 0.25, which is below 0.31, so 0.31 is sent instead. A ratio of 0 gives
        // infinity, which is not below 0.31 and is sent as is.
        float scale = 1.0f / screenRatio;
        if (scale < 0.31f) {
            scale = 0.31f;
        }
        GLES20.glUniform1f(scaleLocation, scale);
        GLES20.glUniform1f(rotateLocation, rotation);

        // Bind matrix to the uniform
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);

        // set texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(textureUnitLocation, 0);
        // set alpha
        GLES20.glUniform1f(alphaLocation, alpha);

        // Screen size is sent only when given; otherwise the uniform keeps its previous value.
        if (null != screenSize) {
            GLES20.glUniform2fv(screenSizeLocation, 1, screenSize.getFloatBuffer());
        }
    }
}
