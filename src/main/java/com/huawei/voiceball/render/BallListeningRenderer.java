package com.huawei.voiceball.render;

import android.content.Context;

import com.huawei.voiceball.R;
import com.huawei.voiceball.program.AlphaTextureProgram;
import com.huawei.voiceball.render2.GlShaders;
import com.huawei.voiceball.render2.TextureLoader;

/**
 * A listening bar of the ball mode: the flat ball-mode background seen through the bar's mask,
 * with a bright point on top. The five colours take their part of the background from left to
 * right.
 */
public class BallListeningRenderer extends BaseRingRenderer {
    /**
     * x, y, z, u, v of the point, as big as a bar at rest is wide.
     */
    private static final float[] POINT_VERTICES = {
            -0.2f, 0.2f, 0.0f, 0.0f, 0.0f,
            0.2f, 0.2f, 0.0f, 1.0f, 0.0f,
            0.2f, -0.2f, 0.0f, 1.0f, 1.0f,
            -0.2f, -0.2f, 0.0f, 0.0f, 1.0f
    };

    private int[] textures;
    private AlphaTextureProgram pointProgram;
    private ImageModel pointModel;

    public BallListeningRenderer(Context context, GlShaders.ColorScheme colorScheme, float[] cameraPos) {
        super(context, cameraPos, R.raw.honor_listening_background_frag);
        ringRange = new float[]{0.1f + 0.2f * colorScheme.ordinal(), 0.5f};
        ringModel = new ListeningMaskModel();
        textures = TextureLoader.loadListeningTextures(context,
                new int[]{R.drawable.honor_listening_backgroud, R.drawable.honor_listening_point_3});
        pointProgram = new AlphaTextureProgram(context, R.raw.image_vert, R.raw.image_honor_frag);
        pointModel = new ImageModel(POINT_VERTICES);
    }

    /**
     * Same as drawFrame; the name the ball mode's callers use.
     */
    public void render(float[] projectionViewMatrix, int[] viewport, float angle, float[] maskMatrix,
            float alpha) {
        drawFrame(projectionViewMatrix, viewport, angle, maskMatrix, alpha);
    }

    @Override
    public void drawFrame(float[] projectionViewMatrix, int[] viewport, float angle, float[] maskMatrix,
            float alpha) {
        if (textures == null || maskTextures == null) {
            return;
        }
        ringModel.rebuild(createRingVertices(angle), createMaskVertices(angle));
        maskProgram.use();
        maskProgram.setUniforms(maskMatrix, textures[0], maskTextures[0], alpha);
        ringModel.setAttributeLocations(maskProgram);
        ringModel.draw();

        pointProgram.use();
        pointProgram.setUniforms(maskMatrix, textures[1], alpha);
        pointModel.bindHandles(pointProgram);
        pointModel.draw();
    }
}
