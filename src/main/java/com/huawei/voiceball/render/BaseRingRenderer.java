package com.huawei.voiceball.render;

import android.content.Context;

import com.huawei.voiceball.R;
import com.huawei.voiceball.data.BufferHolder;
import com.huawei.voiceball.data.DefaultBuffer;
import com.huawei.voiceball.program.ListeningMaskProgram;
import com.huawei.voiceball.render2.TextureLoader;

/**
 * One of the five listening bars. A bar is a pill made of three stacked quads: two round caps of
 * fixed height and a middle part that stretches with the bar's amplitude (the angle passed to
 * drawFrame), so 0 shows a dot. Its colour is read from a window of the bar's coloured texture
 * centred on ringRange (u, v), seen through the listening mask.
 */
public abstract class BaseRingRenderer {
    /**
     * Half width of the pill and height of each cap, in model units.
     */
    private static final float HALF_WIDTH = 0.2f;
    private static final float CAP_HEIGHT = 0.2f;
    /**
     * Part of the coloured texture seen per model unit.
     */
    private static final float WINDOW_SCALE = 0.25f;

    /**
     * The background quad drawn behind a bar's spheres: x, y, z, u, v of top-left, top-right,
     * bottom-right, bottom-left. Every colour uses the same one.
     */
    private static final float[] BACKGROUND_QUAD = {
            -0.6f, 0.6f, 0.0f, 0.0f, 0.0f,
            0.6f, 0.6f, 0.0f, 1.0f, 0.0f,
            0.6f, -0.6f, 0.0f, 1.0f, 1.0f,
            -0.6f, -0.6f, 0.0f, 0.0f, 1.0f
    };
    protected static final float[] YELLOW_QUAD_VERTICES = BACKGROUND_QUAD;
    protected static final float[] PINK_QUAD_VERTICES = BACKGROUND_QUAD;
    protected static final float[] PURPLE_QUAD_VERTICES = BACKGROUND_QUAD;
    protected static final float[] BLUE_QUAD_VERTICES = BACKGROUND_QUAD;
    protected static final float[] GREEN_QUAD_VERTICES = BACKGROUND_QUAD;

    /**
     * A bar at rest (amplitude 0.2) until drawFrame rebuilds it.
     */
    private static final float[] REST_RING = pill(0.2f);
    protected static final float[] YELLOW_RING_VERTICES = REST_RING;
    protected static final float[] PINK_RING_VERTICES = REST_RING;
    protected static final float[] PURPLE_RING_VERTICES = REST_RING;
    protected static final float[] BLUE_RING_VERTICES = REST_RING;
    protected static final float[] GREEN_RING_VERTICES = REST_RING;

    /**
     * Centre (u, v) of the window into the coloured texture; null means the middle.
     */
    protected float[] ringRange;
    protected ListeningMaskModel ringModel;
    protected ListeningMaskProgram maskProgram;
    protected int[] maskTextures;
    /**
     * Light position and camera position for the sphere programs.
     */
    protected DefaultBuffer lightBuffer;
    protected BufferHolder cameraBuffer;

    protected BaseRingRenderer(Context context, float[] cameraPos) {
        this(context, cameraPos, R.raw.listening_background_frag);
    }

    protected BaseRingRenderer(Context context, float[] cameraPos, int maskFragmentShader) {
        lightBuffer = new DefaultBuffer();
        cameraBuffer = new BufferHolder(cameraPos);
        maskProgram = new ListeningMaskProgram(context, R.raw.listening_background_vert, maskFragmentShader);
        maskTextures = TextureLoader.loadListeningTextures(context, new int[]{R.drawable.listening_mask});
    }

    /**
     * Draws the bar.
     *
     * @param projectionViewMatrix the scene's projection * view
     * @param viewport             width and height of the surface
     * @param angle                the bar's amplitude: the half height of its middle part
     * @param maskMatrix           where the bar is drawn
     * @param alpha                its opacity
     */
    public abstract void drawFrame(float[] projectionViewMatrix, int[] viewport, float angle,
            float[] maskMatrix, float alpha);

    /**
     * The eight strip vertices (x, y, z and mask u, v) of the pill for this amplitude.
     */
    protected float[] createRingVertices(float angle) {
        return pill(Math.max(angle, 0f));
    }

    /**
     * The eight (u, v) into the coloured texture matching createRingVertices, a window around
     * ringRange that grows with the bar.
     */
    protected float[] createMaskVertices(float angle) {
        float[] ring = createRingVertices(angle);
        float centreU = ringRange == null ? 0.5f : ringRange[0];
        float centreV = ringRange == null ? 0.5f : ringRange[1];
        float[] coords = new float[16];
        for (int i = 0; i < 8; i++) {
            coords[i * 2] = centreU + ring[i * 5] * WINDOW_SCALE;
            coords[i * 2 + 1] = centreV + ring[i * 5 + 1] * WINDOW_SCALE;
        }
        return coords;
    }

    private static float[] pill(float halfHeight) {
        float bottom = -halfHeight - CAP_HEIGHT;
        float top = halfHeight + CAP_HEIGHT;
        return new float[]{
                -HALF_WIDTH, bottom, 0.0f, 0.0f, 0.0f,
                HALF_WIDTH, bottom, 0.0f, 1.0f, 0.0f,
                -HALF_WIDTH, -halfHeight, 0.0f, 0.0f, 0.25f,
                HALF_WIDTH, -halfHeight, 0.0f, 1.0f, 0.25f,
                -HALF_WIDTH, halfHeight, 0.0f, 0.0f, 0.75f,
                HALF_WIDTH, halfHeight, 0.0f, 1.0f, 0.75f,
                -HALF_WIDTH, top, 0.0f, 0.0f, 1.0f,
                HALF_WIDTH, top, 0.0f, 1.0f, 1.0f,
        };
    }
}
