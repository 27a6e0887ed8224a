/*
 * Draws one textured quad through an alpha texture program, choosing between two images when it is
 * built. The constructor loads the texture, builds the quad and binds its attribute handles once.
 * Each draw call scales the caller's matrix, sets the uniforms and draws.
 */
package com.huawei.voiceball.render;

import android.content.Context;
import android.opengl.Matrix;

import com.huawei.voiceball.R;
import com.huawei.voiceball.program.AlphaTextureProgram;
import com.huawei.voiceball.render2.TextureLoader;

/**
 * Draws the static idle ball as a textured quad.
 */
public class StaticBallRenderer {
    private static final float[] quadVertices = new float[] {-1.0f, 1.0f, -1.0f, 0.0f, 0.0f, 1.0f,
            1.0f, -1.0f, 1.0f, 0.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, -1.0f, -1.0f,
            -1.0f, 0.0f, 1.0f,};

    private AlphaTextureProgram imageProgram;

    private int[] textures;

    private ImageModel quadMesh;

    public StaticBallRenderer(Context context, boolean yoyo) {
        imageProgram =
                new AlphaTextureProgram(context, R.raw.image_vert, R.raw.image_frag_static);

        // load static balls texture
        textures = TextureLoader.loadIdleTextures(context, new int[] {
                yoyo ? R.drawable.idle_yoyo : R.drawable.idle});

        // create quad mesh
        quadMesh = new ImageModel(quadVertices);
        // Handles are bound once here, so draw does not bind them again.
        quadMesh.bindHandles(imageProgram);
    }

    public void draw(float[] modelViewProtjectionMatrix, float alpha) {

        imageProgram.use();
        // Without textures the quad is still drawn, but no uniforms are set for it.
        if (textures != null) {
            float scale = 0.85f;
            // scaleM works in place, so each call scales the caller's array by 0.85 in x and y.
            Matrix.scaleM(modelViewProtjectionMatrix, 0, scale, scale, 1.0f);
            imageProgram
                    .setUniforms(modelViewProtjectionMatrix, textures[0], alpha);
        }
        quadMesh.draw();
    }
}
