/*
 * Draws a voice-assistant ball animation on a GLSurfaceView, driven by voice states that
 * onStateChanged queues and onDrawFrame takes from the queue one at a time. Each polled state is
 * mapped by the apply*State methods onto the AnimState stage machine, whose order values decide
 * which moves count as forward. Each frame, drawAnimState runs the drawer for the current stage,
 * and that drawer advances its own phase counter by a fixed step, so speed follows frame rate;
 * only the input-to-think move uses elapsed uptime. useBallMode picks between two render paths:
 * RingPair and BallListeningRenderer, or colored rings plus a textured quad. onSurfaceCreated
 * builds every renderer that later calls use. The five listening bars become Particle objects on
 * the way to thinking, and their last pulse values start the think-to-present fade.
 */
package com.huawei.voiceball;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.util.Log;

import com.huawei.voiceball.program.AlphaTextureProgram;
import com.huawei.voiceball.render.BallListeningRenderer;
import com.huawei.voiceball.render.BaseRingRenderer;
import com.huawei.voiceball.render.ColoredBallRenderer;
import com.huawei.voiceball.render.ImageModel;
import com.huawei.voiceball.render.ListeningRenderer;
import com.huawei.voiceball.render.RingPair;
import com.huawei.voiceball.render.StaticBallRenderer;
import com.huawei.voiceball.render2.BezierInterpolator;
import com.huawei.voiceball.render2.EaseInterpolator;
import com.huawei.voiceball.render2.GlShaders;
import com.huawei.voiceball.render2.TextureLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer that draws the voice ball animation.
 */
public class VoiceBallRenderer implements GLSurfaceView.Renderer, VoiceStateManager.StateChangeListener {
    private static final String TAG = "VoiceAnimatorRender";

    /**
     * A square from -1 to 1 at z=-1, five floats per vertex (position, then texture coordinate),
     * with V flipped so the top edge samples V=0; ImageModel uses it for the textured idle ball.
     */
    private static final float[] QUAD_VERTICES = {
            // X, Y, Z, U, V
            -1.0F, 1.0F, -1.0F, 0.0F, 0.0F,
            1.0F, 1.0F, -1.0F, 1.0F, 0.0F,
            1.0F, -1.0F, -1.0F, 1.0F, 1.0F,
            -1.0F, -1.0F, -1.0F, 0.0F, 1.0F
    };

    // positions of the five bars while listening
    private static final float[] BOTTOM_POS_LEFT = {-0.511f, 0f, -0.25f};
    private static final float[] BOTTOM_POS_MID_LEFT = {-0.2555f, 0f, -0.25f};
    private static final float[] BOTTOM_POS_CENTER = {0f, 0f, -0.25f};
    private static final float[] BOTTOM_POS_MID_RIGHT = {0.2555f, 0f, -0.25f};
    private static final float[] BOTTOM_POS_RIGHT = {0.511f, 0f, -0.25f};
    /**
     * Same left-to-right order as bars[], so index i pairs bar i with its listening slot and with
     * the start position of particle i.
     */
    private static final float[][] BOTTOM_POSITIONS = new float[][]{
            BOTTOM_POS_LEFT, BOTTOM_POS_MID_LEFT, BOTTOM_POS_CENTER, BOTTOM_POS_MID_RIGHT, BOTTOM_POS_RIGHT
    };
    // final position
    private static final float[] TOP_POS_LEFT = {-0.6f, 0f, -0.25f};
    private static final float[] TOP_POS_MID_LEFT = {-0.3f, 0f, -0.25f};
    private static final float[] TOP_POS_CENTER = {0f, 0f, -0.25f};
    private static final float[] TOP_POS_MID_RIGHT = {0.3f, 0f, -0.25f};
    private static final float[] TOP_POS_RIGHT = {0.6f, 0f, -0.25f};
    /**
     * End slots for the particles, spaced wider (0.3) than the listening row; the think-to-present
     * stage then pulls these toward the origin.
     */
    private static final float[][] TOP_POSITIONS = new float[][]{
            TOP_POS_LEFT, TOP_POS_MID_LEFT, TOP_POS_CENTER, TOP_POS_MID_RIGHT, TOP_POS_RIGHT
    };

    /**
     * Scale vectors handed unchanged to the three ColoredBallRenderer constructors; BAR_SCALE goes
     * to every ListeningRenderer.
     */
    private static final float[] YELLOW_SCALE = {1, 3, 1};
    private static final float[] PURPLE_SCALE = {5, 1, 1.5f};
    private static final float[] BLUE_SCALE = {-1, -1, 1};
    private static final float[] BAR_SCALE = {1, 3, 1};

    // particle scale
    private static final float[] PARTICLE_RADII = {0.8846f, 1.1538f, 1.4231f, 1.6923f, 2.0f};

    /**
     * Cubic Bezier with control points (0.3,0) and (0.3,1), used only through easeInOut; it is
     * static so Particle can reach it too.
     */
    private static final BezierInterpolator EASE_INTERPOLATOR = new BezierInterpolator(0.3f, 0f, 0.3f, 1f);

    /**
     * Created only in ring mode and used only by drawBallWithRings; they stay null in ball mode.
     */
    private int[] textureIds;
    private AlphaTextureProgram shaderProgram;
    private ImageModel polygonRenderer;

    // listening bar renderers
    private BaseRingRenderer yellowBar, pinkBar, pinkRing, blueRing, greenRing;
    /**
     * The five listening renderers in left-to-right order, filled by createBars and shared with
     * the particles.
     */
    private BaseRingRenderer[] bars = new BaseRingRenderer[5];
    /**
     * Empty until the first input-to-think frame adds five particles; no method here removes them,
     * so later cycles reuse the same objects.
     */
    private List<Particle> particles = new ArrayList<>(5);

    // Our matrices
    private final float[] projectionMatrix = new float[16];
    private final float[] viewMatrix = new float[16];
    private final float[] viewProjectionMatrix = new float[16];

    // Initial eye position
    private final float[] cameraPosition = {0.0f, 0.0f, 5.0f};
    // Rhythm scale
    private float rhythmScale = 0.2f;

    /**
     * startTime and lastFrameTime restart on each surface change; lastFrameTime also serves as the
     * clock for the input-to-think move, timed from inputEndTime.
     */
    private long startTime;
    private long lastFrameTime;
    private long inputEndTime;

    /**
     * animState is the visual stage being drawn. voiceState is the last state taken from the
     * queue. stateQueue is created without a capacity, so states pile up in arrival order.
     */
    private AnimState animState = AnimState.NoneAnim;
    private VoiceStateManager.State voiceState = VoiceStateManager.State.None;
    private LinkedBlockingQueue<VoiceStateManager.State> stateQueue = new LinkedBlockingQueue<>();

    /**
     * Per-stage counters: the apply*State methods reset each one when its stage starts, and its
     * drawer advances it once per frame.
     */
    private float thinkPhase = 0.0f;
    private float inputPhase = 0.0f;
    private float waitPhase = 0.0f;
    private float thinkProgress = 0.0f;
    /**
     * Despite its name, this drives the input-to-think move from 0 to 1 over 200 ms;
     * applyThinkState resets it.
     */
    private float thinkToPresentProgress = 0.0f;
    /**
     * Intro zoom progress: it steps by 0.022 per frame, so it stays below 1 for 46 frames, from 0
     * through 0.99.
     */
    private float idleFxProgress = 0.0f;
    private float idleProgress = 0.0f;

    /**
     * Drawable ids loaded into textureIds; only index 0 is ever bound.
     */
    private int[] idleTextureRes = new int[]{R.drawable.idle_souce_d};

    private OnInitCompleteListener onInitCompleteListener;
    private Context context;
    /**
     * barPhases keeps each bar's latest amplitude, which becomes that particle's baseRadius.
     * barRandomAmps holds each bar's swing, refreshed only at zero crossings.
     */
    private float[] barPhases = new float[5];
    private float[] barRandomAmps = new float[]{0.1f, 0.1f, 0.1f, 0.1f, 0.1f};
    /**
     * Filled in onSurfaceChanged; this same array is passed to every listening renderer and
     * particle.
     */
    private int[] viewportSize = new int[2];
    /**
     * Instance interpolator for the intro zoom, separate from the static Bezier behind easeInOut.
     */
    private EaseInterpolator easeInterpolator = new EaseInterpolator();
    private RingPair ballRenderer;
    /**
     * Picks ball mode (RingPair, BallListeningRenderer) over ring mode; it starts false and no
     * method here changes it.
     */
    private boolean useBallMode = false;

    private ColoredBallRenderer blueRing2;
    private ColoredBallRenderer yellowRing;
    private ColoredBallRenderer purpleRing;

    /**
     * Built only when useFxMode is set, and drawn only in the StaticAnim stage.
     */
    private StaticBallRenderer fxRenderer;
    private boolean useFxMode = false;

    /**
     * Construction method for class VoiceBallRenderer.
     *
     * @param context    context param
     * @param useFxModel is use fx model.
     */
    public VoiceBallRenderer(Context context, boolean useFxModel) {
        this.context = context;
        // Only this constructor can enable useFxMode, and the Static state draws through the
        // fxRenderer it leads to.
        useFxMode = useFxModel;
    }

    /**
     * Construction method for class VoiceBallRenderer.
     *
     * @param context context param
     */
    public VoiceBallRenderer(Context context) {
        // Leaves useFxMode false, so initFx builds no fxRenderer.
        this.context = context;
    }

    /**
     * Set on Init complete listener for render initialize.
     *
     * @param onInitCompleteListener onInitCompleteListener param.
     */
    public void setOnInitCompleteListener(OnInitCompleteListener onInitCompleteListener) {
        // The listener is read once, at the end of onSurfaceCreated, so it must be set before the
        // surface exists to be notified.
        this.onInitCompleteListener = onInitCompleteListener;
    }

    /**
     * Used to reset render status.
     */
    public void resetState() {
        // Returns to the None state, so the next frame polls the queue again; phase counters,
        // progress values and particles keep their values.
        this.voiceState = VoiceStateManager.State.None;
        this.animState = AnimState.NoneAnim;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        // Runs on the GL thread. The clear color's zero alpha leaves the surface transparent, and
        // depth testing stays on for every later draw.
        Log.d(TAG, "onSurfaceCreated start");
        // Set the clear color to transparent black
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        // All GL objects are built here, so the listener below fires only after every renderer
        // exists.
        initFx();
        initRenderers();
        createBars();

        if (onInitCompleteListener != null) {
            onInitCompleteListener.onComplete();
        }
    }

    private void initFx() {
        if (useFxMode) {
            fxRenderer = new StaticBallRenderer(context, useBallMode);
        }
    }

    private void initRenderers() {
        if (useBallMode) {
            // Ball mode needs only RingPair; ring mode needs the three colored rings plus the
            // quad, shader and texture used by drawBallWithRings.
            ballRenderer = new RingPair(context);
        } else {
            yellowRing = new ColoredBallRenderer(context, GlShaders.ColorScheme.YELLOW, cameraPosition,
                    YELLOW_SCALE);
            purpleRing = new ColoredBallRenderer(context, GlShaders.ColorScheme.PURPLE, cameraPosition,
                    PURPLE_SCALE);
            blueRing2 = new ColoredBallRenderer(context, GlShaders.ColorScheme.BLUE, cameraPosition,
                    BLUE_SCALE);

            polygonRenderer = new ImageModel(QUAD_VERTICES);
            shaderProgram = new AlphaTextureProgram(context, R.raw.image_vert, R.raw.image_frag_idle);
            textureIds = TextureLoader.loadIdleTextures(context, idleTextureRes);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Also resets the frame clock, so totalTime restarts on every size change and the next
        // frame's dt starts from this point.
        Log.d(TAG, "onSurfaceChanged start");

        // Update viewport
        viewportSize[0] = width;
        viewportSize[1] = height;
        GLES20.glViewport(0, 0, width, height);

        // Only the objects built for the current mode get the new size, matching the split in
        // initRenderers.
        if (useBallMode) {
            ballRenderer.resize(width, height);
        } else {
            yellowRing.setViewport(width, height);
            purpleRing.setViewport(width, height);
            blueRing2.setViewport(width, height);
        }

        // Projection matrix
        Matrix.perspectiveM(projectionMatrix, 0, 16.0f, (float) width / height, 3.0f, 7.0f);

        // View matrix
        Matrix.setLookAtM(viewMatrix, 0,
                cameraPosition[0], cameraPosition[1], cameraPosition[2],
                0.0f, 0.0f, 0.0f,
                0.0f, 1.0f, 0.0f);

        // Calculate time
        startTime = SystemClock.uptimeMillis();
        lastFrameTime = startTime;

        // Pre-calculate matrices
        Matrix.multiplyMM(viewProjectionMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Depth is cleared with color each frame because depth testing is on.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // Render
        long now = SystemClock.uptimeMillis();
        long totalTime = now - startTime;
        long dt = now - lastFrameTime;
        lastFrameTime = now;

        // With no state yet, nothing is drawn and the screen stays clear; a state taken from the
        // queue here is drawn from the next frame on.
        if (voiceState == VoiceStateManager.State.None) {
            // go to new state
            pollState();
        } else {
            // When this returns true, at most one further queued state replaces voiceState; when
            // false, the same state is applied again on the next frame.
            boolean keepAnim = drawFrameForState(totalTime, dt, viewProjectionMatrix, voiceState);
            if (keepAnim) {
                // go to new state
                pollState();
            }
        }

    }

    private void applyStaticState() {
        // From ThinkAnim the ball goes through the think-to-present transition; from any other
        // stage it jumps straight to StaticAnim.
        if (animState == AnimState.NoneAnim) {
            animState = AnimState.StaticAnim;
        } else if (animState == AnimState.ThinkAnim) {
            thinkProgress = 0;
            animState = AnimState.ThinkToPresentAim;
        } else {
            animState = AnimState.StaticAnim;
        }
    }

    /**
     * Example: Waiting arriving during InputAnim (order 2, before 6) switches to PresentAnim,
     * which reuses the idle ring drawing. From NoneAnim it starts WaitAnim, and from PresentAnim
     * or ThinkToPresentAim it only logs.
     */
    private void applyWaitState() {
        if (animState == AnimState.NoneAnim) {
            animState = AnimState.WaitAnim;
        } else if (animState == AnimState.ThinkAnim) {
            thinkProgress = 0;
            animState = AnimState.ThinkToPresentAim;
        } else if (animState.isBefore(AnimState.PresentAnim)) {
            animState = AnimState.PresentAnim;
        } else {
            Log.d(TAG, "state: Waiting animate: " + animState);
        }
    }

    private void applyInputState() {
        // StaticAnim and WaitAnim start the wait-to-input move with waitPhase 0; WaitToInputAnim
        // moves on to InputAnim. NoneAnim's order is Integer.MAX_VALUE, so it is never before
        // anything, and Inputting there only logs.
        if (animState.isBefore(AnimState.WaitToInputAnim)) {
            waitPhase = 0;
            animState = AnimState.WaitToInputAnim;
        } else if (animState.isBefore(AnimState.InputAnim)) {
            inputPhase = 0;
            animState = AnimState.InputAnim;
        } else {
            Log.d(TAG, "state: Inputting animate: " + animState);
        }
    }

    private void applyThinkState() {
        // Any stage with order up to InputAnim, including StaticAnim and WaitAnim, stamps
        // inputEndTime and starts the 200 ms particle move; once that ends, InputToThinkAnim moves
        // on to ThinkAnim with thinkPhase 0.
        if (animState.isAtOrBefore(AnimState.InputAnim)) {
            inputEndTime = SystemClock.uptimeMillis();
            thinkToPresentProgress = 0;
            animState = AnimState.InputToThinkAnim;
        } else if (animState.isBefore(AnimState.ThinkAnim)) {
            thinkPhase = 0;
            animState = AnimState.ThinkAnim;
        } else {
            Log.d(TAG, "state: Thinking animate: " + animState);
        }
    }

    private void applyPresentState() {
        // WaitAnim is left as it is. Any stage before ThinkToPresentAim, including StaticAnim,
        // starts that transition with thinkProgress 0, and ThinkToPresentAim itself moves on to
        // PresentAnim.
        if (animState == AnimState.WaitAnim) {
            animState = AnimState.WaitAnim;
        } else if (animState.isBefore(AnimState.ThinkToPresentAim)) {
            thinkProgress = 0;
            animState = AnimState.ThinkToPresentAim;
        } else if (animState.isBefore(AnimState.PresentAnim)) {
            animState = AnimState.PresentAnim;
        } else {
            Log.d(TAG, "state: Present animate: " + animState);
        }
    }

    private void applyVoiceState(VoiceStateManager.State state) {
        // A null state is logged and ignored, so the stage does not change.
        if (state == null) {
            Log.w(TAG, "state null");
            return;
        }
        switch (state) {
            case Static:
                applyStaticState();
                break;
            case Waiting:
                applyWaitState();
                break;
            case Inputting:
                applyInputState();
                break;
            case Thinking:
                applyThinkState();
                break;
            case Present:
                applyPresentState();
                break;
            default:
                break;
        }
    }

    /**
     * drawAnimState returns true while a timed transition still has frames left. Under most states
     * the stage then stays put until it ends, so a new state never cuts a transition short.
     * Example: under Inputting, WaitToInputAnim draws its 30 frames, and only after waitPhase 29
     * does applyInputState move it to InputAnim.
     */
    private boolean drawFrameForState(long totalTime, long dt, float[] vpMatrix, VoiceStateManager.State state) {
        long uptimeMillis = SystemClock.uptimeMillis();
        boolean drawIdle = drawAnimState(uptimeMillis, totalTime, dt, vpMatrix);
        if (drawIdle) {
            // While a transition plays under Thinking, the state is not applied but the queue is
            // still polled, so a newer state can take over.
            if (state == VoiceStateManager.State.Thinking) {
                // animate at thinking should return true to keep state start anim
                return true;
            } else if (animState != AnimState.ThinkAnim) {
                // if draw some idle state, we should return to keep last valid anim.
                // animate at other state should return false for not-valid playing
                return false;
            }
        } else {
            // if not playing end anim, end anim is finish, so switch to wait state
            if (animState == AnimState.PresentAnim) {
                // PresentAnim's intro zoom has finished, so the stage settles to WaitAnim before
                // the state is applied.
                animState = AnimState.WaitAnim;
            }
        }
        // Snapshot used to tell whether applyVoiceState changed the stage this frame.
        AnimState drawnState = animState;
        applyVoiceState(state);
        // if we didn't redraw idle state
        if (!useBallMode && !drawIdle && animState != drawnState && animState != AnimState.InputAnim
                && !(drawnState == AnimState.WaitAnim && animState == AnimState.PresentAnim)) {
            // we should revert to original wait state to go on the animate
            drawAnimState(uptimeMillis, totalTime, dt, vpMatrix);
        }
        // Returns false only in ThinkToPresentAim, so while that transition runs, no new state is
        // taken and voiceState is applied again each frame.
        return animState != AnimState.ThinkToPresentAim;
    }

    private boolean drawAnimState(long now, long totalTime, long dt, float[] vpMatrix) {
        // Only the timed stages return their drawer's flag; NoneAnim, InputAnim and ThinkAnim loop
        // without end and return false.
        switch (animState) {
            case NoneAnim:
                break;
            case StaticAnim:
                // already complete
                idleProgress = 1.0f;
                return drawIdleFx(vpMatrix);
            case WaitAnim:
            case PresentAnim:
                // Resets each particle's pulse to the values set in its constructor before drawing
                // the rings.
                syncParticles();
                return drawIdleRings(vpMatrix);
            case WaitToInputAnim:
                return drawWaitToInput(vpMatrix);
            case InputAnim:
                drawInput(vpMatrix);
                break;
            case InputToThinkAnim:
                return drawInputToThink(vpMatrix);
            case ThinkAnim:
                drawThink(vpMatrix);
                break;
            case ThinkToPresentAim:
                return drawThinkToPresent(vpMatrix);
            default:
                break;
        }
        return false;
    }

    private void syncParticles() {
        for (Particle particle : particles) {
            particle.scalePulse = particle.endScale;
            particle.alphaPulse = particle.startAlpha;
        }
    }

    /**
     * Works on a clone so the caller's matrix is untouched; only x and y are scaled, z is kept.
     */
    private static float[] translateAndScale(float[] matrix, float[] transVec, float scale) {
        float[] finalMatrix = matrix.clone();
        Matrix.translateM(finalMatrix, 0, transVec[0], transVec[1], transVec[2]);
        Matrix.scaleM(finalMatrix, 0, scale, scale, 1.0F);
        return finalMatrix;
    }

    private BaseRingRenderer createListeningRing(GlShaders.ColorScheme colorScheme) {
        if (useBallMode) {
            return new BallListeningRenderer(context, colorScheme, cameraPosition);
        } else {
            return new ListeningRenderer(context, colorScheme, cameraPosition, BAR_SCALE);
        }
    }

    /**
     * Bar i's renderer goes to bars[i] in BOTTOM_POSITIONS order; the PURPLE scheme is stored as
     * pinkRing.
     */
    private void createBars() {
        yellowBar = createListeningRing(GlShaders.ColorScheme.YELLOW);
        this.bars[0] = yellowBar;
        pinkBar = createListeningRing(GlShaders.ColorScheme.PINK);
        this.bars[1] = pinkBar;
        pinkRing = createListeningRing(GlShaders.ColorScheme.PURPLE);
        this.bars[2] = pinkRing;
        blueRing = createListeningRing(GlShaders.ColorScheme.BLUE);
        this.bars[3] = blueRing;
        greenRing = createListeningRing(GlShaders.ColorScheme.GREEN);
        this.bars[4] = greenRing;
        // Points any particles made before a surface re-creation at the renderers just built.
        for (Particle particle : particles) {
            particle.shape = bars[particle.index];
        }
    }

    /**
     * While idleFxProgress < 1, zoom rises from 0.85 to 1.0 along easeInterpolator, and the eased
     * value is passed to fxRenderer. After that the value is pinned to 1 before each 0.022 step,
     * so it never climbs far past 1.
     */
    private boolean drawIdleFx(float[] vpMatrix) {
        float[] finalOne = vpMatrix.clone();
        float process = 1.0f;
        boolean playing = false;
        if (idleFxProgress < 1.0f) {
            process = easeInterpolator.getInterpolation(idleFxProgress);
            float zoom = 0.85f;
            float maxZoomChange = 0.15f; // 放大的比例
            zoom = zoom + maxZoomChange * easeInterpolator.getInterpolation(idleFxProgress);
            Matrix.scaleM(finalOne, 0, zoom, zoom, 1.0F);
            playing = true;
        } else {
            idleFxProgress = 1.0f;
        }
        idleFxProgress += 0.022f;

        fxRenderer.draw(finalOne, process);
        return playing;
    }

    /**
     * Same zoom schedule as drawIdleFx: true for the first 46 frames, then the rings are drawn at
     * process 1 and zoom 1. The third draw argument differs per ring: 0.5, 0.6 or 0.7.
     */
    private boolean drawIdleRings(float[] vpMatrix) {
        float[] finalOne = vpMatrix.clone();
        float process = 1.0f;
        boolean playing = false;
        if (idleProgress < 1.0f) {
            process = easeInterpolator.getInterpolation(idleProgress);
            float zoom = 0.85f;
            float maxZoomChange = 0.15f; // 放大的比例
            zoom = zoom + maxZoomChange * easeInterpolator.getInterpolation(idleProgress);
            Matrix.scaleM(finalOne, 0, zoom, zoom, 1.0F);
            playing = true;
        } else {
            idleProgress = 1.0f;
        }
        idleProgress += 0.022f;

        if (useBallMode) {
            ballRenderer.drawRings(finalOne, process, process);
        } else {
            drawBallWithRings(finalOne, process);
            blueRing2.draw(finalOne, process, 0.5f);
            purpleRing.draw(finalOne, process, 0.6f);
            yellowRing.draw(finalOne, process, 0.7f);
        }

        return playing;
    }

    /**
     * The quad is scaled 1.2 in x and y. It is drawn even when textureIds is null; only the
     * uniform upload is skipped then.
     */
    private void drawBallWithRings(float[] finalOne, float process) {
        shaderProgram.use();

        float[] model = finalOne.clone();
        Matrix.scaleM(model, 0, 1.2f, 1.2f, 1.0f);

        if (textureIds != null) {
            shaderProgram.setUniforms(model, textureIds[0], process);
        }

        polygonRenderer.bindHandles(shaderProgram);
        polygonRenderer.draw();
    }

    /**
     * Moves toward pos along the eased curve. Scale falls linearly from 2.035 to 0.31, the same
     * 0.31 drawRingAt uses once a bar has settled, so the handoff at 15 frames has no jump.
     * Example: phase 7.5 of 15 gives 1.725 − 0.8625 + 0.31 = 1.1725.
     */
    private float[] translateForWait(float[] baseMvp, float[] pos, float phase, float steps) {
        float[] finalMatrix = baseMvp.clone();

        Matrix.translateM(finalMatrix, 0, pos[0] * easeInOut(phase / steps),
                pos[1] * easeInOut(phase / steps), pos[2] * easeInOut(phase / steps));

        // Shrink linearly from 2.035 down to 0.31 over the steps.
        float scale = 1.725f - phase * 1.725f / steps + 0.31f;
        Matrix.scaleM(finalMatrix, 0, scale, scale, 1.0F);
        return finalMatrix;
    }

    /**
     * Clamping first makes phases outside 0..1 hold at the ends; for example, 1.3 gives the same
     * result as 1.
     */
    private static float easeInOut(float progress) {
        if (progress > 1.0f) progress = 1.0f;
        if (progress < 0.0f) progress = 0.0f;
        return EASE_INTERPOLATOR.getInterpolation(progress);
    }

    /**
     * Scale is the eased value of a line from 0.69 down to 0; any phase past steps makes that line
     * negative, which clamps to 0 and hides the ring.
     */
    private float[] translateForInput(float[] baseMvp, float[] pos, float phase, float steps) {
        float[] finalMatrix = baseMvp.clone();

        Matrix.translateM(finalMatrix, 0, pos[0] * easeInOut(phase / steps),
                pos[1] * easeInOut(phase / steps), pos[2] * easeInOut(phase / steps));

        // Shrink from 0.69 down to 0 over the steps, eased.
        float scale = easeInOut(0.69f - 0.69f / steps * phase);
        Matrix.scaleM(finalMatrix, 0, scale, scale, 1.0F);
        return finalMatrix;
    }
    ////////////////////////////////////////////////////////////// WaitToInput

    private void drawRingsInput(float[] vpMatrix) {
        float phase = waitPhase;
        // the ball fades out over 15 steps
        float ballFadeoutPhase = 1f - phase / 15f;
        float bkScale = easeInOut(ballFadeoutPhase);
        float[] ballModel = vpMatrix.clone();
        Matrix.scaleM(ballModel, 0, bkScale, bkScale, 1.0F);
        drawBallWithRings(ballModel, bkScale);

        float topOverPhase = phase - 0f;
        // False only at phase 0, so on the first frame the blue ring is drawn untransformed at
        // full size.
        if (topOverPhase > 0) {
            float increasePhase = 1f - topOverPhase * 2.5f / 15f;
            float scale = easeInOut(increasePhase);

            float[] model = translateForInput(vpMatrix, BOTTOM_POS_RIGHT, topOverPhase, 15);
            blueRing2.draw(model, scale, 0.5f);
        } else {
            blueRing2.draw(vpMatrix, 1f, 0.5f);
        }

        float midOverPhase = phase - 2f;
        if (midOverPhase > 0) {
            float increasePhase = 1f - midOverPhase * 2.5f / 13f;
            float scale = easeInOut(increasePhase);
            float[] model = translateForInput(vpMatrix, BOTTOM_POS_CENTER, midOverPhase, 15);
            purpleRing.draw(model, scale, 0.6f);
        } else {
            purpleRing.draw(vpMatrix, 1f, 0.6f);
        }

        float bottomOverPhase = phase - 4f;
        if (bottomOverPhase > 0) {
            float increasePhase = 1f - 2.5f * bottomOverPhase / 11f;
            float scale = easeInOut(increasePhase);
            float[] model = translateForInput(vpMatrix, BOTTOM_POS_LEFT, bottomOverPhase, 15);
            yellowRing.draw(model, scale, 0.7f);
        } else {
            yellowRing.draw(vpMatrix, 1f, 0.7f);
        }
    }

    // Mvp params and animation element
    private void drawBallInput(float[] vpMatrix) {
        // Ball mode: bkScale reaches 0 at phase 6, while the last argument runs from 1.0 down to
        // 0.85 over the same frames.
        float phase = waitPhase;
        float ballFadeoutPhase = 1f - phase * 2.5f / 15f;
        float bkScale = easeInOut(ballFadeoutPhase);
        ballRenderer.drawRings(vpMatrix, bkScale, 0.15f * bkScale + 0.85f);
    }

    // Mvp params and animation element
    private void drawRingAt(float[] vpMatrix, float dt, BaseRingRenderer renderer, float[] pos, float offset) {
        float startPhase = dt / 15f;
        if (startPhase < 1f) {
            // ease out: 1 - (1 - x)^10 rises smoothly from 0 to 1
            float fadeoutPhase = 1f - (float) Math.pow(1 - startPhase, 10);
            float[] model = translateForWait(vpMatrix, pos, dt, 15);
            if (renderer instanceof ListeningRenderer) {
                ((ListeningRenderer) renderer).drawFrame(vpMatrix, viewportSize, 0, model, fadeoutPhase);
            } else if (renderer instanceof BallListeningRenderer) {
                ((BallListeningRenderer) renderer).render(vpMatrix, viewportSize, 0, model, fadeoutPhase);
            } else {
                Log.w(TAG, "wrong listening mode");
            }
        } else {
            float[] model = translateAndScale(vpMatrix, pos, 0.31f);

            // The offsets cancel the stagger: the green bar (start 0, offset 4) reaches 0.2 at
            // waitPhase 15 + 14 = 29, and the yellow bar (start 4, offset 0) at 4 + 15 + 10 = 29,
            // the frame where the transition ends.
            float randomWeight = 0.2f * easeInOut((dt - 15) / (offset + 10));
            if (renderer instanceof ListeningRenderer) {
                ((ListeningRenderer) renderer).drawFrame(vpMatrix, viewportSize, randomWeight, model, 1f);
            } else if (renderer instanceof BallListeningRenderer) {
                ((BallListeningRenderer) renderer).render(vpMatrix, viewportSize, randomWeight, model, 1f);
            } else {
                Log.w(TAG, "wrong listening mode");
            }
        }
    }

    /**
     * Bars start one frame apart from right to left, and the ball or rings are drawn last. The
     * flag is tested before the increment, so draws at waitPhase 0 to 28 return true and the one
     * at 29 returns false, 30 frames in all.
     */
    private boolean drawWaitToInput(float[] vpMatrix) {
        float dt = waitPhase - 0f;
        boolean inProgress = true;
        // The strict test skips each bar's first frame, so the green bar first draws at waitPhase
        // 1.
        if (dt > 0f) {
            drawRingAt(vpMatrix, dt, greenRing, BOTTOM_POS_RIGHT, 4f);
        }

        dt = waitPhase - 1f;
        if (dt > 0f) {
            drawRingAt(vpMatrix, dt, blueRing, BOTTOM_POS_MID_RIGHT, 3f);
        }

        dt = waitPhase - 2f;
        if (dt > 0f) {
            drawRingAt(vpMatrix, dt, pinkRing, BOTTOM_POS_CENTER, 2f);
        }

        dt = waitPhase - 3f;
        if (dt > 0f) {
            drawRingAt(vpMatrix, dt, pinkBar, BOTTOM_POS_MID_LEFT, 1f);
        }

        dt = waitPhase - 4f;
        if (dt > 0f) {
            drawRingAt(vpMatrix, dt, yellowBar, BOTTOM_POS_LEFT, 0);
        }

        if (useBallMode) {
            drawBallInput(vpMatrix);
        } else {
            drawRingsInput(vpMatrix);
        }
        inProgress = waitPhase < 29f;
        waitPhase += 1f;
        return inProgress;
    }
    ////////////////////////////////////////////////////////////// Input

    private float barAmplitude(float dt, int index) {
        float curveScale = 0.2f;
        if (dt < 0) {
            return curveScale;
        } else {
            float height = (float) Math.abs(Math.sin(Math.toRadians(dt)));
            if (height < 0.0001f) {
                // take the latest rhythm amplitude at each zero crossing
                barRandomAmps[index] = rhythmScale;
            }
            return barRandomAmps[index] * height * 0.5F + curveScale;
        }
    }

    private void drawBarInput(float[] vpMatrix, int index, BaseRingRenderer renderer, float offset, float[] pos) {
        // The value is kept in barPhases so the particle created at input-to-think starts from
        // this bar's last height.
        barPhases[index] = barAmplitude(inputPhase - offset, index);
        float[] model = translateAndScale(vpMatrix, pos, 0.31f);
        if (renderer instanceof ListeningRenderer) {
            ((ListeningRenderer) renderer).drawFrame(vpMatrix, viewportSize, barPhases[index], model, 1f);
        } else if (renderer instanceof BallListeningRenderer) {
            ((BallListeningRenderer) renderer).render(vpMatrix, viewportSize, barPhases[index], model, 1f);
        } else {
            Log.w(TAG, "wrong listening mode");
        }
    }

    /**
     * Offsets give each bar its own sine phase (green 0°, purple 22.5°, yellow 45°, blue 67.5°,
     * pink 90°), so the bars peak on different frames.
     */
    private void drawInput(float[] vpMatrix) {
        // yellow bar
        drawBarInput(vpMatrix, 0, yellowBar, 45f, BOTTOM_POS_LEFT);
        // pinkBar
        drawBarInput(vpMatrix, 1, pinkBar, 90f, BOTTOM_POS_MID_LEFT);
        // pinkRing
        drawBarInput(vpMatrix, 2, pinkRing, 22.5f, BOTTOM_POS_CENTER);
        // blueRing
        drawBarInput(vpMatrix,  3, blueRing, 67.5f, BOTTOM_POS_MID_RIGHT);
        // greenRing
        drawBarInput(vpMatrix,  4, greenRing, 0f, BOTTOM_POS_RIGHT);

        // 11.25° per frame makes one rise and fall take 16 frames.
        inputPhase += 11.25f;
    }

    /**
     * The first call turns each bar into a particle with its last amplitude and its radius from
     * PARTICLE_RADII. The particles keep the shared position arrays themselves, which lerpVertices
     * returns at the ends, so they must not be modified.
     */
    private boolean drawInputToThink(float[] vpMatrix) {
        if (particles.isEmpty()) {
            for (int i = 0; i < bars.length; i++) {
                Particle particle = new Particle(i, barPhases[i], PARTICLE_RADII[i]);
                particle.shape = bars[i];
                particle.startPos = BOTTOM_POSITIONS[i];
                particle.endPos = TOP_POSITIONS[i];
                particles.add(particle);
            }
        }
        for (int i = 0, length = particles.size(); i < length; i++) {
            Particle particle = particles.get(i);
            particle.drawParticle(thinkToPresentProgress, vpMatrix, viewportSize);
        }
        // we animating 200ms for draw 5 particles to 5 destinations.
        thinkToPresentProgress = clamp01((lastFrameTime - inputEndTime) / 200f);
        return thinkToPresentProgress < 1.0f;
    }

    /**
     * thinkPhase is in degrees. At 2.25° per frame, one 180° pulse takes 80 frames in ring mode;
     * at 4.14°, it takes about 43 frames in ball mode.
     */
    private void drawThink(float[] vpMatrix) {
        for (int i = 0, length = particles.size(); i < length; i++) {
            Particle particle = particles.get(i);
            particle.drawParticlePulse(thinkPhase, vpMatrix, viewportSize);
        }

        if (useBallMode) {
            thinkPhase += 4.14f;
        } else {
            thinkPhase += 2.25f;
        }
    }
    ////////////////////////////////////////////////////////////// ThinkToPresent

    private float[] translateForPresent(float[] baseMvp, float[] pos, float phase) {
        float[] finalMatrix = baseMvp.clone();

        // Starts at [pos; 0.31f] and ends at [0f; 1.0f], both eased
        float offset = 0f;
        float xOffset = (offset - pos[0]) * easeInOut(phase);
        float yOffset = (offset - pos[1]) * easeInOut(phase);
        float zOffset = (offset - pos[2]) * easeInOut(phase);
        // Now we'll always animate to final origin point, so we'll simplify the computation
        Matrix.translateM(finalMatrix, 0, pos[0] + xOffset, pos[1] + yOffset, pos[2] + zOffset);

        float scale = 0.31f + (1f - 0.31f) * easeInOut(phase);
        Matrix.scaleM(finalMatrix, 0, scale, scale, 1.0F);
        return finalMatrix;
    }

    /**
     * Particles fade over 17 frames, drawn from index 4 down to 0. Ring mode grows the ball from 0
     * while the rings move to the center, returning true for thinkProgress 0 to 16. Ball mode
     * starts its rings once thinkProgress passes 9, and plays until 32.
     */
    private boolean drawThinkToPresent(float[] vpMatrix) {
        // phase from ThinkPhase to Present
        float thinkFinalProgress = thinkProgress / 17f;
        if (thinkFinalProgress > 1.0f) {
            thinkFinalProgress = 1.0f;
        }
        for (int i = particles.size() - 1; i >= 0; i--) {
            Particle particle = particles.get(i);
            particle.drawParticleFade(thinkFinalProgress, vpMatrix, viewportSize);
        }

        boolean playing;
        if (useBallMode) {
            float bkGroupPhase = thinkProgress - 15 + 6;
            if (bkGroupPhase > 0) {
                float part = bkGroupPhase / 17f;
                // Here we're fit a easeInOut animation so return easeInOut(phase)
                float easePhase = easeInOut(part);
                float weight = 0.85f + 0.15f * easeInterpolator.getInterpolation(part);
                float[] model = vpMatrix.clone();
                Matrix.scaleM(model, 0, weight, weight, 1.0F);

                ballRenderer.drawRings(model, easePhase, weight);
            }
            playing = thinkProgress < 32;
        } else {
            float phase = easeInOut(thinkProgress / 17f);
            float[] model = vpMatrix.clone();
            Matrix.scaleM(model, 0, phase, phase, 1.0F);
            drawBallWithRings(model, phase);

            float[] translateMatrix = translateForPresent(vpMatrix, TOP_POS_RIGHT, thinkFinalProgress);
            blueRing2.draw(translateMatrix, phase, 0.5f);

            translateMatrix = translateForPresent(vpMatrix, TOP_POS_CENTER, thinkFinalProgress);
            purpleRing.draw(translateMatrix, phase, 0.6f);

            translateMatrix = translateForPresent(vpMatrix, TOP_POS_LEFT, thinkFinalProgress);
            yellowRing.draw(translateMatrix, phase, 0.7f);
            playing = thinkProgress < 17;
        }

        thinkProgress += 1.0f;
        return playing;
    }

    /**
     * Comparisons with NaN are false, so a NaN input is returned unchanged.
     */
    private float clamp01(float num) {
        if (num >= 1) {
            num = 1;
        }
        if (num <= 0) {
            num = 0;
        }
        return num;
    }

    /**
     * Takes at most one state per call, always from the render loop, so states are applied in the
     * order they arrived.
     */
    private void pollState() {
        if (!stateQueue.isEmpty()) {
            voiceState = stateQueue.poll();
            Log.i(TAG, "poll state : " + voiceState);
        }
    }

    /**
     * Only queues the state, and the GL thread applies it on a later frame; oldVoiceState is only
     * logged. add throws IllegalStateException only when a capacity limit is hit, and this queue
     * was created without one.
     */
    @Override
    public void onStateChanged(VoiceStateManager.State oldVoiceState, VoiceStateManager.State newVoiceState) {
        Log.i(TAG, "oldState " + oldVoiceState + " newState " + newVoiceState);
        try {
            this.stateQueue.add(newVoiceState);
        } catch (IllegalStateException e) {
            Log.e(TAG, "add " + newVoiceState + " failed!");
        }
    }

    @Override
    public void rhythmFeqUpdated(int rhythmFreq) {
        this.rhythmScale = rhythmScaleOf((rhythmFreq + 0f) / 100);
    }

    /**
     * Quadratic ease-out of the fraction: 0 gives 0, 50 gives 0.75 and 100 gives 1. Past 100 the
     * curve falls again; for example, 150 gives 0.75.
     */
    private static float rhythmScaleOf(float part) {
        return 1 - (float) Math.pow(1 - part, 2);
    }

    /**
     * One bar's state through three stages: moving from its listening slot to its top slot,
     * pulsing there while thinking, then fading toward the center.
     */
    private static class Particle {
        final int index;
        final float baseRadius;
        final float targetRadius;
        final float halfRadius;
        final double phaseOffset;
        final float startAlpha;
        final float endScale;
        BaseRingRenderer shape;
        float[] startPos;
        float[] endPos;
        float scalePulse;
        float alphaPulse;

        private static final float MAX_RADIUS_FACTOR = PARTICLE_RADII[4];

        Particle(int index, float phase, float target) {
            this.index = index;
            this.baseRadius = phase;
            this.targetRadius = target;
            this.halfRadius = 0.5f * target;
            // With sin(phaseOffset) = (target − 1)/(max − 1), sinePhase(0) is exactly 1 for any
            // target ≥ 1; for example, target 2.0 gives phaseOffset π/2, startAlpha ≈ 0.62 and
            // endScale 1.0. For target 0.8846, the abs inside sinePhase gives (2 − 0.8846)/0.8846
            // ≈ 1.261 instead.
            this.phaseOffset = Math.PI - Math.asin((target - 1) / (MAX_RADIUS_FACTOR - 1));
            double rhythmWeight = sinePhase(0f);
            // startAlpha and endScale mirror what drawParticlePulse computes at dt 0, so
            // syncParticles can reset a particle to its starting pulse.
            startAlpha = (float) (0.3100000023841858f * rhythmWeight * target);
            endScale = pulseOf((float) (rhythmWeight * target));
        }

        /**
         * time runs from 0 to 1. The base scale of 0.31 is multiplied by a radius growing from 1
         * to target, and the alpha argument shrinks from baseRadius to 0. drawAlpha is weight ×
         * radius + 1 − weight, which gives 1 at time 0 and halfRadius at time 1; for example,
         * target 1.4231 ends at 0.71155.
         */
        void drawParticle(float time, float[] vpMatrix, int[] viewport) {
            float[] pos = lerpVertices(time, startPos, endPos);
            float[] model = translateAndScale(vpMatrix, pos, 0.31f);

            float alpha = fadeAlpha(time, baseRadius);
            float radius = radiusOf(time);

            Matrix.scaleM(model, 0, radius, radius, 1.0f);
            float weight = (halfRadius - 1) / (targetRadius - 1);
            float drawAlpha = weight * radius + (1 - weight);
            if (shape instanceof ListeningRenderer) {
                ((ListeningRenderer) shape).drawFrame(vpMatrix, viewport, alpha, model, drawAlpha);
            } else if (shape instanceof BallListeningRenderer) {
                ((BallListeningRenderer) shape).render(vpMatrix, viewport, alpha, model, drawAlpha);
            } else {
                Log.w(TAG, "wrong listening mode");
            }
        }

        /**
         * pulse × targetRadius stays between 1 and 2, so scalePulse stays within 0.4..1.0 and
         * alphaPulse within 0.31..0.62. Both are saved every frame so the fade starts from the
         * last pulse.
         */
        void drawParticlePulse(float dt, float[] vpMatrix, int[] viewport) {
            float[] model = translateAndScale(vpMatrix, endPos, 0.31f * targetRadius);
            float pulse = (float) sinePhase(dt);
            Matrix.scaleM(model, 0, pulse, pulse, 1.0F);
            alphaPulse = 0.31f * pulse * targetRadius;
            scalePulse = pulseOf(pulse * targetRadius);
            if (shape instanceof ListeningRenderer) {
                ((ListeningRenderer) shape).drawFrame(vpMatrix, viewport, 0f, model, scalePulse);
            } else if (shape instanceof BallListeningRenderer) {
                ((BallListeningRenderer) shape).render(vpMatrix, viewport, 0f, model, scalePulse);
            } else {
                Log.w(TAG, "wrong listening mode");
            }
        }

        /**
         * Inside 0..1 a fresh array is returned. At or past the ends the given arrays themselves
         * are returned, and the array allocated above goes unused.
         */
        private float[] lerpVertices(float t, float[] start, float[] dest) {
            float[] pos = new float[start.length];
            if (t <= 0) {
                return start;
            }
            if (t >= 1) {
                return dest;
            }
            // Here we're fit a linear animation by phase S is changing linearly from 0 to 1
            // x = (1 - s) * x0 + s * x1;
            for (int i = 0; i < pos.length; i++) {
                pos[i] = start[i] + (dest[i] - start[i]) * t;
            }
            return pos;
        }

        private float radiusOf(float t) {
            return 1.0f + (targetRadius - 1) * t;
        }

        private double sinePhase(float t) {
            // t is in degrees with a 180° period; the result times targetRadius ranges from 1 to
            // MAX_RADIUS_FACTOR.
            return (Math.abs((float) Math.sin(Math.toRadians(t) + phaseOffset) * (MAX_RADIUS_FACTOR - 1)) + 1) / targetRadius;
        }

        private float pulseOf(float t) {
            // Linear map from 1 to 0.4 and from 2 to 1.0, the ends of the pulse range.
            return 0.4f + (t - 1) * 0.6f / (MAX_RADIUS_FACTOR - 1);
        }

        /**
         * Moves from endPos to the origin as endPos × (1 − eased time), scaling from alphaPulse up
         * to 2. For ListeningRenderer, the last argument rises from scalePulse to 1 over the first
         * 20% of time, then falls to 0; at time 0.6 it is 1 − easeInOut(0.5).
         */
        void drawParticleFade(float time, float[] vpMatrix, int[] viewport) {
            float[] finalOne = vpMatrix.clone();
            Matrix.translateM(finalOne, 0, endPos[0] * (1 - VoiceBallRenderer.easeInOut(time)),
                    endPos[1] * (1 - VoiceBallRenderer.easeInOut(time)),
                    endPos[2] * (1 - VoiceBallRenderer.easeInOut(time)));
            float scale = alphaPulse + (2 - alphaPulse) * VoiceBallRenderer.easeInOut(time);
            Matrix.scaleM(finalOne, 0, scale, scale, 1.0F);

            // animating particle for listening
            if (shape instanceof ListeningRenderer) {
                float halfTime = 0.2f;
                // first part, radius from scalePulse to 1; second part, alpha from 1 to 0
                float scalePulse;
                if (time < halfTime) {
                    // the amplitude for reaction to sine wave in a moment, default is 1
                    float amplitude = 1;
                    float fadeTime = time * (1f / halfTime);
                    scalePulse = this.scalePulse + amplitude * (1 - this.scalePulse) * easeInOut(fadeTime);
                } else {
                    scalePulse = 1f - easeInOut((time - halfTime) * (1f / (1 - halfTime)));
                }
                ((ListeningRenderer) shape).drawFrame(vpMatrix, viewport, 0f, finalOne, scalePulse);
            } else if (shape instanceof BallListeningRenderer) {
                // think to present
                double factor = Math.pow(1 - time, 2);
                float size = (float) (this.scalePulse * factor);
                ((BallListeningRenderer) shape).render(vpMatrix, viewport, 0f, finalOne, size);
            } else {
                Log.w(TAG, "wrong listening mode");
            }
        }

        /**
         * radius here is the particle's baseRadius: unchanged at time ≤ 0, 0 at time ≥ 1 and
         * linear in between.
         */
        private float fadeAlpha(float time, float radius) {
            float alpha = radius;
            if (time <= 0) {
                alpha = radius;
            } else if (time >= 1) {
                alpha = 0f;
            } else {
                alpha = radius * (1 - time);
            }
            return alpha;
        }
    }

    /**
     * Enum class for voice ball animation, order for play animation in
     * sequence.
     */
    public enum AnimState {
        NoneAnim(Integer.MAX_VALUE),
        StaticAnim(-1),
        WaitAnim(0),
        WaitToInputAnim(1),
        InputAnim(2),
        InputToThinkAnim(3),
        ThinkAnim(4),
        ThinkToPresentAim(5),
        PresentAnim(6),;

        int order;

        /**
         * Constructor method
         *
         * @param order order param
         */
        AnimState(int order) {
            this.order = order;
        }

        public boolean isBefore(AnimState state) {
            return this.order < state.order;
        }

        /**
         * Includes the stage itself; only applyThinkState uses it, to treat InputAnim like the
         * earlier stages.
         */
        public boolean isAtOrBefore(AnimState state) {
            return this.order <= state.order;
        }
    }

}
