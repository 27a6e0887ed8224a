/*
 * Renders a two-layer animated ball for one colour scheme: a flat idle shape drawn with a shimmer
 * program, then a textured sphere that turns a little further about a fixed axis each frame. The
 * constructor loads the scheme's textures and builds both programs and meshes, so it has to run
 * where GL calls can be made. setViewport passes the surface size to both programs. draw issues
 * the two passes in that order on every frame, and both use the same texture array; the sphere
 * pass also reads and advances the stored rotation angle.
 */
package com.huawei.voiceball.render;

import android.content.Context;
import android.opengl.Matrix;

import com.huawei.voiceball.R;
import com.huawei.voiceball.data.BufferHolder;
import com.huawei.voiceball.data.DefaultBuffer;
import com.huawei.voiceball.program.IdleShimmerProgram;
import com.huawei.voiceball.program.VoiceBallProgram;
import com.huawei.voiceball.render2.TextureLoader;
import com.huawei.voiceball.render2.GlShaders.ColorScheme;

public class ColoredBallRenderer {

    private Context context;

    private BufferHolder cameraBuffer;

    private DefaultBuffer lightBuffer;

    /**
     * Sphere angle in degrees. draw adds its angleDelta once per call with no wrapping, and this
     * value also drives the sphere's fade.
     */
    private float rotationAngle = -180.0f;

    private SphereMesh sphereMesh;

    private IdleCircle ballShape;

    /**
     * Replaced by the constructor argument and held by reference, so later writes by the caller
     * change the spin axis.
     */
    private float[] rotationAxis = {0.0f, 0.0f, 0.0f};

    private VoiceBallProgram ballProgram;

    private IdleShimmerProgram idleProgram;

    private int[] purpleTextures = {
            R.drawable.idle_purple_souce_circle,
            R.drawable.idle_purple_mask,
            R.drawable.idle_purple_c};

    private int[] yellowTextures = {
            R.drawable.idle_yellow_souce_circle,
            R.drawable.idle_yellow_mask,
            R.drawable.idle_yellow_c};

    private int[] cyanTextures = {
            R.drawable.idle_cyan_souce_circle,
            R.drawable.idle_cyan_mask,
            R.drawable.idle_cyan_c};

    /**
     * Stays null for any scheme other than YELLOW, PURPLE or BLUE, and draw then returns without
     * drawing anything.
     */
    private int[] textures;

    private ColorScheme colorTheme;

    public ColoredBallRenderer(Context context, ColorScheme colorScheme,
            float[] cameraPos, float[] rotationAxis) {
        this.context = context;
        cameraBuffer = new BufferHolder(cameraPos);
        lightBuffer = new DefaultBuffer();
        ballProgram = new VoiceBallProgram(context, R.raw.ball_vertex,
                R.raw.ball_fragment);
        colorTheme = colorScheme;
        sphereMesh = new SphereMesh();
        this.rotationAxis = rotationAxis;
        // Each branch loads a set of three images. draw hands the whole array to the idle pass and
        // binds element 2 to the sphere.
        switch (colorTheme) {
            case YELLOW:
                textures = TextureLoader.loadIdleTextures(context, yellowTextures);
                break;
            case PURPLE:
                textures = TextureLoader.loadIdleTextures(context, purpleTextures);
                break;
            case BLUE:
                textures = TextureLoader.loadIdleTextures(context, cyanTextures);
                break;
            default:
                // do nothing
        }
        ballShape = new IdleCircle(colorTheme);
        idleProgram = new IdleShimmerProgram(context, R.raw.idel_vert,
                R.raw.idle_frag);
    }

    public void setViewport(int width, int height) {
        idleProgram.setScreenSize(width, height);
        ballProgram.setScreenSize(width, height);
    }

    public void draw(float[] modelViewProjectionMatrix, float radiusScale,
            float angleDelta) {
        if (textures == null) {
            return;
        }
        idleProgram.use();
        idleProgram.setUniforms(modelViewProjectionMatrix, textures, radiusScale);
        ballShape.bindHandles(idleProgram);
        ballShape.draw();

        // second ring begin
        float[] rotationMatrix = new float[16];
        Matrix.setIdentityM(rotationMatrix, 0);
        // The matrix uses the angle from before this frame's delta is added, while the fade below
        // uses the angle after it.
        Matrix.rotateM(rotationMatrix, 0, rotationAngle, rotationAxis[0], rotationAxis[1],
                rotationAxis[2]);
        rotationAngle += angleDelta;

        float[] modelViewProjectionMatrix2 = new float[16];
        // Multiplying with the rotation on the right applies it to the sphere in model space,
        // before the caller's transform.
        Matrix.multiplyMM(modelViewProjectionMatrix2, 0, modelViewProjectionMatrix, 0,
                rotationMatrix, 0);

        ballProgram.use();
        ballProgram.setUniforms(modelViewProjectionMatrix2,
                lightBuffer.getBuffer().getBuffer(),
                cameraBuffer.getBuffer().getBuffer(),
                textures[2]);

        double radians = Math.toRadians(rotationAngle);
        double halfCos = Math.cos(radians / 2);
        // Halving the angle makes the fade repeat every 720 degrees, and the absolute value keeps
        // alpha between 0 and 1.
        double absHalfCos = Math.abs((float) halfCos);
        float alpha = (float) absHalfCos;
        float transparent = 0.39999998f;
        float baseRes = 0.6f;
        // Maps alpha into the range 0.6 to just under 1.0. At the start angle of -180 with no
        // delta, cos(-90°) is 0 and maskAlpha is 0.6. At 0 degrees it is 0.6 + 0.39999998.
        float maskAlpha = transparent * alpha + baseRes;

        // The alpha passed is maskAlpha times radiusScale, so a radiusScale of 0.5 turns 0.6 into
        // 0.3. The blur takes radiusScale unchanged.
        ballProgram.setAlphaAndBlur(maskAlpha * radiusScale, radiusScale);
        sphereMesh.setAttributeLocations(ballProgram);
        sphereMesh.draw();
    }
}
