/*
 * Drives a shader that draws one texture through a mask texture with a matrix and an alpha value;
 * after use(), setUniforms binds the main texture to unit 0 and the mask to unit 1.
 */
package com.huawei.voiceball.program;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

public class ListeningMaskProgram extends ShaderProgram {
    private int positionLocation ;

    private int texCoordLocation;

    private int textureUnitLocation;
    private int matrixLocation;

    private int maskTexCoordLocation;
    private int maskTextureUnitLocation;

    public ListeningMaskProgram(Context context, int vetShaderId, int fragShaderId) {
        super(context, vetShaderId, fragShaderId);

        // Locations are read once here; a name missing from the linked shader gives -1, which
        // later glUniform calls ignore.
        positionLocation = GLES20.glGetAttribLocation(getHandle(), "a_Position");
        matrixLocation = GLES20.glGetUniformLocation(getHandle(), "u_Matrix");
        alphaLocation = GLES20.glGetUniformLocation(getHandle(), "alpha");
        texCoordLocation = GLES20.glGetAttribLocation(getHandle(), "a_TextureCoordinates");
        textureUnitLocation = GLES20.glGetUniformLocation(getHandle(), "u_TextureUnit");
        maskTexCoordLocation = GLES20.glGetAttribLocation(getHandle(), "a_Mask_TextureCoordinates");
        maskTextureUnitLocation = GLES20.glGetUniformLocation(getHandle(), "u_Mask_TextureUnit");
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
     * A null matrix returns before anything is set; the texture ids are not checked.
     */
    public void setUniforms(float[] matrix, int texId, int maskTexId, float alpha) {
        if (matrix == null ) {
            Log.w("ListeningMaskProgram", "setUniform null");
            return;
        }
        float[] smallMatrix = matrix.clone();

        // Bind matrix to the uniform
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, smallMatrix, 0);
        // set alpha
        GLES20.glUniform1f(alphaLocation, alpha);

        // set texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Texture unit 0 holds the main texture; the sampler uniforms take unit indices, not
        // texture ids.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
        GLES20.glUniform1i(textureUnitLocation, 0);

        // set mask texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        // Unit 1 holds the mask; switching the active unit first keeps the main texture bound on
        // unit 0.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexId);
        GLES20.glUniform1i(maskTextureUnitLocation, 1);
    }
}
