package com.huawei.voiceball.render;

import android.content.Context;

import com.huawei.voiceball.R;
import com.huawei.voiceball.data.FloatArrayBuffer;
import com.huawei.voiceball.program.IdleCircleProgram;

/**
 * The idle ball of the ball mode: two rings of the same image, a still one and one turning over
 * it, whose shimmer runs some seconds ahead.
 */
public class RingPair {
    private final IdleCircleProgram stillRing;
    private final IdleCircleProgram turningRing;
    private final ImageModel quad = new ImageModel();
    private FloatArrayBuffer screenSize;

    public RingPair(Context context) {
        stillRing = new IdleCircleProgram(context, R.raw.honor_idle_vert, R.raw.honor_idle_frag);
        turningRing = new IdleCircleProgram(context, R.raw.honor_idle_vert, R.raw.honor_idle_frag);
        turningRing.setRotation(true);
        turningRing.setTimeOffset(3);
    }

    public void resize(int width, int height) {
        screenSize = new FloatArrayBuffer(new float[]{width, height});
    }

    /**
     * @param matrix model view projection of the rings
     * @param alpha  their opacity
     * @param weight their size, 1 for full size; the rings grow out of the centre as it rises
     */
    public void drawRings(float[] matrix, float alpha, float weight) {
        drawRing(stillRing, matrix, alpha, weight);
        drawRing(turningRing, matrix, alpha, weight);
    }

    private void drawRing(IdleCircleProgram ring, float[] matrix, float alpha, float weight) {
        ring.use();
        ring.setUniforms(matrix, screenSize, alpha, weight);
        quad.bindHandles(ring.getPositionLocation(), ring.getTexCoordLocation());
        quad.draw();
    }
}
