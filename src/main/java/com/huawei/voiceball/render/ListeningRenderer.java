/*
 * Draws the listening animation in two passes. First, two rotating textured spheres and a
 * background quad are rendered into an offscreen texture. Then that texture is drawn to the screen
 * through a mask strip whose shape follows the current angle. The constructor builds three shader
 * programs, a sphere mesh, and the per-colour textures, quad and mask models, and it generates one
 * framebuffer name. Each drawFrame call creates a texture the size of the viewport, attaches it,
 * draws the rings, switches back to the default framebuffer, rebuilds and draws the mask, then
 * deletes the texture.
 */
package com.huawei.voiceball.render;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.huawei.voiceball.R;
import com.huawei.voiceball.program.AlphaTextureProgram;
import com.huawei.voiceball.program.VoiceBallProgram;
import com.huawei.voiceball.render2.TextureLoader;
import com.huawei.voiceball.render2.GlShaders.ColorScheme;

public class ListeningRenderer extends BaseRingRenderer {

    /**
     * First sphere angle in degrees. It starts at -180 and secondRotation at 0, and both grow by
     * 0.4 per frame, so the two spheres stay 180 degrees apart about the same axis.
     */
    private float rotation = -180.0f;
    private SphereMesh sphereMesh;

    private ImageModel quadMesh;
    private float secondRotation = 0.0f;
    /**
     * Replaced by the constructor's rotationAxis. The array is held by reference, so later
     * writes by the caller change the axis.
     */
    private float[] rotationAxis = {1.0f, 1.0f, 1.0f};

    /**
     * Draws the background quad with textures[0].
     */
    private AlphaTextureProgram imageProgram;

    private VoiceBallProgram firstRingProgram;

    private VoiceBallProgram secondRingProgram;

    private int[] yellowTextures = {
            R.drawable.listening_yellow_background,
            R.drawable.listening_yellow_flat_a,
            R.drawable.listening_yellow_flat_b};
    private int[] purpleTextures = {
            R.drawable.listening_purple_background,
            R.drawable.listening_purple_flat_a,
            R.drawable.listening_purple_flat_b};
    private int[] blueTextures = {
            R.drawable.listening_blue_background,
            R.drawable.listening_blue_flat_a,
            R.drawable.listening_blue_flat_b};
    /**
     * Holds the offscreen colour texture, which drawFrame creates and deletes once per frame.
     */
    private int[] frameTexture = new int[1];

    private int[] framebuffer = new int[1];

    private int[] textures;

    /**
     * Per-scheme pairs stored into ringRange. PINK and GREEN use the same values.
     */
    private float[] yellowOffsets = {0.25f, 0.70f};
    private float[] pinkOffsets = {0.70f, 0.25f};
    private float[] purpleOffsets = {0.70f, 0.70f};
    private float[] blueOffsets = {0.90f, 0.80f};
    private float[] greenOffsets = {0.70f, 0.25f};
    public ListeningRenderer(Context context, ColorScheme colorScheme,
            float[] cameraPos, float[] rotationAxis) {
        super(context, cameraPos);

        firstRingProgram = new VoiceBallProgram(context, R.raw.ball_vertex,
                R.raw.ball_fragment);

        secondRingProgram = new VoiceBallProgram(context, R.raw.ball_vertex,
                R.raw.ball_fragment);

        imageProgram = new AlphaTextureProgram(context, R.raw.image_vert,
                R.raw.image_frag);

        sphereMesh = new SphereMesh();
        this.rotationAxis = rotationAxis;

        // PINK reuses the yellow images and GREEN the blue ones, each with its own offsets, quad
        // and mask vertices. Any other scheme leaves textures null and ringRange unset, and
        // drawRings then draws nothing.
        switch (colorScheme) {
            case YELLOW:
                textures = TextureLoader
                        .loadListeningTextures(context, yellowTextures);
                ringRange = yellowOffsets;
                quadMesh = new ImageModel(YELLOW_QUAD_VERTICES);
                ringModel = new ListeningMaskModel(YELLOW_RING_VERTICES);
                break;
            case PINK:
                textures = TextureLoader
                        .loadListeningTextures(context, yellowTextures);
                ringRange = pinkOffsets;
                quadMesh = new ImageModel(PINK_QUAD_VERTICES);
                ringModel = new ListeningMaskModel(PINK_RING_VERTICES);
                break;
            case PURPLE:
                textures = TextureLoader
                        .loadListeningTextures(context, purpleTextures);
                ringRange = purpleOffsets;
                quadMesh = new ImageModel(PURPLE_QUAD_VERTICES);
                ringModel = new ListeningMaskModel(PURPLE_RING_VERTICES);
                break;
            case BLUE:
                textures = TextureLoader
                        .loadListeningTextures(context, blueTextures);
                ringRange = blueOffsets;
                quadMesh = new ImageModel(BLUE_QUAD_VERTICES);
                ringModel = new ListeningMaskModel(BLUE_RING_VERTICES);
                break;
            case GREEN:
                textures = TextureLoader
                        .loadListeningTextures(context, blueTextures);
                ringRange = greenOffsets;
                quadMesh = new ImageModel(GREEN_QUAD_VERTICES);
                ringModel = new ListeningMaskModel(GREEN_RING_VERTICES);
                break;
            default:
                quadMesh = new ImageModel();
                ringModel = new ListeningMaskModel();
        }
        // Only a framebuffer name is generated here. Its colour attachment is supplied on every
        // frame.
        createFramebuffer();
    }

    @Override
    public void drawFrame(float[] projectionViewMatrix, int[] viewport,
            float angle, float[] maskMatrix, float alpha) {
        // viewport holds the width at index 0 and the height at index 1.
        GLES20.glViewport(0, 0, viewport[0], viewport[1]);
        // Creating the texture on every frame keeps the offscreen target the same size as the
        // current viewport.
        TextureLoader.createFramebufferTexture(viewport[0], viewport[1],
                frameTexture);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                frameTexture[0], 0);
        // If the framebuffer is incomplete, the frame is abandoned before any ring or mask is
        // drawn.
        if (GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
                != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            Log.w("ListeningModel", "onDrawFrame: not complete");
            return;
        }
        drawRings(projectionViewMatrix, alpha);

        // Binding framebuffer 0 sends the mask pass to the screen, while the rings just drawn are
        // read back from frameTexture.
        GLES20.glViewport(0, 0, viewport[0], viewport[1]);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Both arrays depend only on angle. They become the position and texture data for the mask
        // model's rebuild.
        float[] maskOffsets = createRingVertices(angle);
        float[] maskTexCoords = createMaskVertices(angle);
        drawMask(maskOffsets, maskMatrix, maskTexCoords, alpha);

        // Frees this frame's texture. The framebuffer name is kept for the next frame.
        GLES20.glDeleteTextures(frameTexture.length, frameTexture, 0);
    }

    private void drawRings(float[] projectionMatrix, float alpha) {
        if (textures == null) {
            return;
        }
        float[] rotationMatrix = new float[16];
        Matrix.setIdentityM(rotationMatrix, 0);
        // rotateM followed by scaleM gives rotation times scale. Each sphere is therefore
        // stretched 1.5 times in x and y and then turned, so the 0.4 radius becomes 0.6 in those
        // axes.
        Matrix.rotateM(rotationMatrix, 0, rotation, rotationAxis[0], rotationAxis[1],
                rotationAxis[2]);
        Matrix.scaleM(rotationMatrix, 0, 1.5f, 1.5f, 1.0f);
        // The angle advances after the matrix is built. At 0.4 degrees per frame a full turn takes
        // 900 frames, so the spin rate follows the frame rate.
        rotation += 0.4f;
        float[] modelViewProjectionMatrix = new float[16];
        Matrix.multiplyMM(modelViewProjectionMatrix, 0, projectionMatrix, 0,
                rotationMatrix, 0);

        firstRingProgram.use();
        // The two spheres differ only in their angle and texture: textures[1] for the first and
        // textures[2] for the second.
        firstRingProgram.setUniforms(modelViewProjectionMatrix,
                lightBuffer.getBuffer().getBuffer(),
                cameraBuffer.getBuffer().getBuffer(),
                textures[1]);
        // Both spheres get a quarter of the caller's alpha, so an alpha of 1 gives 0.25 each.
        float alphaValue = 0.25f * alpha;
        firstRingProgram.setAlphaAndBlur(alphaValue, 1.0f);
        sphereMesh.setAttributeLocations(firstRingProgram);
        sphereMesh.draw();

        float[] rotationMatrix2 = new float[16];
        Matrix.setIdentityM(rotationMatrix2, 0);
        Matrix.rotateM(rotationMatrix2, 0, secondRotation, rotationAxis[0], rotationAxis[1],
                rotationAxis[2]);
        Matrix.scaleM(rotationMatrix2, 0, 1.5f, 1.5f, 1.0f);
        secondRotation += 0.4f;
        float[] modelViewProjectionMatrix2 = new float[16];
        Matrix.multiplyMM(modelViewProjectionMatrix2, 0, projectionMatrix, 0,
                rotationMatrix2, 0);
        secondRingProgram.use();
        secondRingProgram.setUniforms(modelViewProjectionMatrix2,
                lightBuffer.getBuffer().getBuffer(),
                cameraBuffer.getBuffer().getBuffer(),
                textures[2]);
        secondRingProgram.setAlphaAndBlur(alphaValue, 1.0f);
        sphereMesh.setAttributeLocations(secondRingProgram);
        sphereMesh.draw();

        imageProgram.use();

        // A copy of the matrix is passed, so the caller's array is left as it was.
        imageProgram.setUniforms(projectionMatrix.clone(), textures[0], alpha);
        quadMesh.bindHandles(imageProgram);
        quadMesh.draw();
    }

    private void drawMask(float[] maskOffsets, float[] maskMatrix, float[] maskTexCoords,
            float alpha) {
        // If any of these is null, the mask pass is skipped for this frame.
        if (ringModel == null || maskProgram == null || frameTexture == null
                || maskTextures == null) {
            Log.w("ListeningModel", "mMaskModels not good");
            return;
        }

        // The mask strip's buffers are re-created from the new vertices on every frame, before
        // drawing.
        ringModel.rebuild(maskOffsets, maskTexCoords);

        maskProgram.use();
        // Binds the offscreen frame texture and the first mask texture, together with the mask
        // transform and alpha.
        maskProgram.setUniforms(maskMatrix, frameTexture[0], maskTextures[0], alpha);
        ringModel.setAttributeLocations(maskProgram);
        ringModel.draw();
    }

    private void createFramebuffer() {
        GLES20.glGenFramebuffers(1, framebuffer, 0);
    }
}
