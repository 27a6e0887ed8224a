/*
 * Wraps a textured shader program that draws one texture with a transform matrix and an alpha
 * value.
 */
package com.huawei.voiceball.program;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

public class AlphaTextureProgram extends ShaderProgram {
    private int positionLocation ;

    private int texCoordLocation;

    private int textureUnitLocation;
    private int matrixLocation;

    public AlphaTextureProgram(Context context, int vetShaderId, int fragShaderId) {
        super(context, vetShaderId, fragShaderId);

        // Locations are looked up once at construction; a name the linked shader lacks yields -1,
        // which GL silently ignores when set.
        positionLocation = GLES20.glGetAttribLocation(getHandle(), "a_Position");
        matrixLocation = GLES20.glGetUniformLocation(getHandle(), "u_Matrix");
        alphaLocation = GLES20.glGetUniformLocation(getHandle(), "alpha");
        texCoordLocation = GLES20.glGetAttribLocation(getHandle(), "a_TextureCoordinates");
        textureUnitLocation= GLES20.glGetUniformLocation(getHandle(), "u_TextureUnit");
    }

    public int getPositionLocation() {
        return positionLocation;
    }

    public int getTexCoordLocation() {
        return texCoordLocation;
    }

    /**
     * Uniforms apply to the program in use, so use() must run first; a null matrix returns before
     * any uniform is set, leaving earlier values in place.
     */
    public void setUniforms(float[] matrix, int texId, float alpha) {
        if (matrix == null) {
            Log.w("IdleCircleProgram", "setUniform null");
            return;
        }

        // Bind matrix to the uniform
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);

        // set texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The texture is bound to unit 0 and the sampler is pointed at that unit.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
        GLES20.glUniform1i(textureUnitLocation, 0);

        // set alpha
        GLES20.glUniform1f(alphaLocation, alpha);
    }
}
