/*
 * Renders the lite voice ball on a SurfaceView. Public transferTo calls set states on a
 * VoiceStateManager, whose onStateChanged callback queues each new state; a Runnable on a
 * dedicated HandlerThread reposts itself about every 24 ms, advances an animation state machine
 * that draws into an offscreen bitmap sized in onSizeChanged, and copies that bitmap to the
 * surface. States leave the queue one at a time and only when the running transition permits, so
 * quick successive calls still play their transitions in order. onResume and onPause start and
 * stop the loop, and the surface callbacks decide whether a frame is drawn.
 */
package com.huawei.voiceball.lite;

import static com.huawei.voiceball.lite.Constants.CENTERS;
import static com.huawei.voiceball.lite.Constants.SCALES;
import static com.huawei.voiceball.lite.Constants.XS;
import static com.huawei.voiceball.lite.Constants.YS;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.huawei.voiceball.R;
import com.huawei.voiceball.VoiceAnimator;
import com.huawei.voiceball.VoiceBallRenderer.AnimState;
import com.huawei.voiceball.VoiceStateManager;
import com.huawei.voiceball.VoiceStateManager.State;
import com.huawei.voiceball.VoiceStateManager.StateChangeListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class VoiceBallLiteView extends SurfaceView
        implements SurfaceHolder.Callback, VoiceAnimator, StateChangeListener {

    private static final String TAG = "VoiceBallLiteView";
    /**
     * Filled from the state listener callback and drained by the draw thread, one state per poll.
     */
    private LinkedBlockingQueue<State> stateQueue = new LinkedBlockingQueue<>();
    /**
     * Animation before the latest applyState; onAnimChanged compares it with currentAnim.
     */
    private AnimState lastAnim = AnimState.NoneAnim;
    private AnimState currentAnim = AnimState.NoneAnim;
    private State currentState = State.None;
    private VoiceStateManager stateManager;
    /**
     * Registered with the state manager in onResume and removed in onPause.
     */
    private WeakReference<StateChangeListener> listenerRef;

    // setting in onSizeChanged
    private int size;

    private List<ListeningBar> listeningBars;
    private IdleAnimator idleAnimator;

    /**
     * Offscreen frame that every draw method paints; drawLoop copies it to the surface.
     */
    private Bitmap bitmap;
    private Canvas canvas;

    /**
     * Start time of the current animation, restarted by onAnimChanged.
     */
    private long stateStartTime;

    private Handler handler;

    private long currentTime;

    /**
     * Between 0.2 and 1.0, set from rhythm updates and used to size the bars during input.
     */
    private float rhythmScale = 0.2f;

    /**
     * Written by the surface callbacks and read on the draw thread, hence volatile.
     */
    private volatile boolean surfaceReady = false;
    /**
     * Set by onResume and cleared by onPause while holding drawLoop; read by drawLoop under the same lock.
     */
    private boolean running = false;
    private Runnable drawLoop = new Runnable() {
        @Override
        public void run() {
            if (surfaceReady) {
                try {
                    // The state machine advances even when no canvas is returned, so animation
                    // timing does not stall on a missing canvas.
                    Canvas canvas = getHolder().lockCanvas();
                    updateState();
                    if (canvas != null) {
                        // The surface is cleared first because it is translucent and the bitmap is
                        // drawn without a paint.
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        canvas.drawBitmap(bitmap, 0,0 , null);
                    }
                    getHolder().unlockCanvasAndPost(canvas);
                } catch (IllegalStateException | IllegalArgumentException e) {
                    Log.e(TAG, "lockCanvas and unlockCanvasAndPost: " + e.getMessage());
                }
            }

            // Inside the Runnable, this is drawLoop itself, the same lock onResume and onPause
            // take, so running cannot change between the check and the repost; removing pending
            // callbacks first keeps at most one frame queued.
            synchronized (this) {
                if (running) {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(this, 24);
                }
            }
        }
    };

    public VoiceBallLiteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VoiceBallLiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceBallLiteView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Drawn above the window with a translucent format so only the ball shows over other
        // content.
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);

        getHolder().addCallback(this);

        HandlerThread handlerThread = new HandlerThread("VoiceBallLiteView");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        // Falls back to the main looper if the new thread's looper is not available.
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        handler = new Handler(looper);

        stateManager = new VoiceStateManager();
        listenerRef = new WeakReference<>(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        Log.i(TAG, "onSizeChanged");

        // Zero sizes are ignored; a non-square size throws, because all drawing works from one
        // side length.
        if (w > 0 && h > 0) {
            if (w != h) {
                throw new RuntimeException("VoiceBallLiteView width have to be equal to height");
            }
            size = w;
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
    }

    /**
     * With no state yet the queue is polled at once; otherwise only when updateAnimation allows
     * it.
     */
    private void updateState() {
        if (currentState == State.None) {
            pollState();
        } else {
            if (updateAnimation()) {
                pollState();
            }
        }
    }

    /**
     * update state
     */
    private boolean updateAnimation() {
        // Draws one frame and returns whether the next queued state may be polled. While a
        // transition is still running the state is not applied: polling is allowed only if the
        // state is Thinking, and refused for any animation other than ThinkAnim. Once nothing is
        // in progress, a finished PresentAnim becomes WaitAnim, the state is mapped to an
        // animation, and polling is refused only when that animation is ThinkToPresentAim, so the
        // following state waits for that transition.
        currentTime = System.currentTimeMillis();

        // update current anim
        boolean inProgress = drawCurrentAnim();

        // calculate currentAnim and currentState
        if (inProgress) {
            if (currentState == State.Thinking) {
                // transition still running, but the next state may be polled
                return true;
            }

            if (currentAnim != AnimState.ThinkAnim) {
                // currentAnim did not finish, do not pollState
                return false;
            }
        } else {
            if (currentAnim == AnimState.PresentAnim) {
                currentAnim = AnimState.WaitAnim;
            }
        }

        applyState();

        onAnimChanged();

        return currentAnim != AnimState.ThinkToPresentAim;
    }

    /**
     * Returns true only for the three transition animations and only inside their windows: 500 ms
     * for WaitToInput, 300 ms for InputToThink and 400 ms for ThinkToPresent.
     */
    private boolean drawCurrentAnim() {
        boolean inProgress = false;
        switch (currentAnim) {
            default:
            case NoneAnim:
                break;
            case WaitAnim:
            case PresentAnim:
                drawWaitAnim();
                break;
            case WaitToInputAnim:
                inProgress = drawWaitToInput();
                break;
            case InputAnim:
                drawInput();
                break;
            case InputToThinkAnim:
                inProgress = drawInputToThink();
                break;
            case ThinkAnim:
                drawThink();
                break;
            case ThinkToPresentAim:
                inProgress = drawThinkToPresent();
                break;
        }
        return inProgress;
    }

    private void drawWaitAnim() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        getIdleAnimator().drawPulse(canvas, stateStartTime, currentTime);
    }

    private boolean drawWaitToInput() {
        boolean inProgress = false;
        IdleAnimator idleAnimator = getIdleAnimator();
        // For 500 ms the bars move out while the idle image fades; after that the idle animator is
        // reset and nothing is drawn this frame, so the bitmap keeps the previous frame.
        if (currentTime - stateStartTime < 500) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            final List<ListeningBar> bars = getListeningBars();
            for (ListeningBar bar : bars) {
                bar.drawDelayed(canvas, stateStartTime, currentTime);
            }
            idleAnimator.drawFadeOut(canvas, stateStartTime, currentTime);
            inProgress = true;
        } else {
            idleAnimator.reset();
        }


        return inProgress;
    }

    private void drawInput() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Same factor as the bars' largest radius, scaled by the rhythm; with size 400 and
        // rhythmScale 0.6 the peak height is about 96.4 * 0.6 = 57.8.
        final float initRadius = size * 0.24097499f * rhythmScale;
        final List<ListeningBar> bars = getListeningBars();
        for (ListeningBar b : bars) {
            b.drawWithFade(canvas, initRadius);
        }
    }

    private boolean drawInputToThink() {
        // Once 300 ms have passed the frame is not redrawn, and false ends the transition.
        if (currentTime - stateStartTime >= 300) {
            return false;
        }

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        for (ListeningBar b : getListeningBars()) {
            b.drawInterpolated(canvas,
                    clamp01((currentTime - stateStartTime) * 1.0f / 300.0f));
        }

        return true;
    }

    private double clamp01(double v) {
        return Double.min(Double.max(0, v), 1);
    }

    private void drawThink() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // One oscillation cycle lasts 750 ms; 1125 ms after the start gives 375 / 750 = 0.5.
        final double progress =
                clamp01((currentTime - stateStartTime) % 750L * 1.0f /
                        750.0f);
        for (ListeningBar listeningBar : getListeningBars()) {
            listeningBar.drawOscillating(canvas, progress);
        }
    }

    private boolean drawThinkToPresent() {
        IdleAnimator idleAnimator = getIdleAnimator();
        // At the end of the transition the idle pulse phase is matched to the scale the fade-in
        // last drew.
        if (currentTime - stateStartTime >= 400) {
            idleAnimator.syncPhase();
            return false;
        }

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        for (ListeningBar listeningBar : getListeningBars()) {
            listeningBar.drawReturning(canvas, stateStartTime, currentTime);
        }
        idleAnimator.drawFadeIn(canvas, stateStartTime, currentTime);

        return true;
    }

    private void applyState() {
        if (currentState == null) {
            Log.w(TAG, "state null");
            return;
        }

        // Saved before the switch so onAnimChanged can tell whether the animation changed.
        lastAnim = currentAnim;
        switch (currentState) {
            default:
            case None:
                break;
            case Waiting:
                transitionWait();
                break;
            case Inputting:
                transitionInput();
                break;
            case Thinking:
                transitionThink();
                break;
            case Present:
                transitionPresent();
                break;
        }
    }

    private void transitionWait() {
        // From ThinkAnim the bars must first return, so Waiting goes through ThinkToPresentAim.
        if (currentAnim == AnimState.NoneAnim) {
            currentAnim = AnimState.WaitAnim;
        } else if (currentAnim == AnimState.ThinkAnim) {
            currentAnim = AnimState.ThinkToPresentAim;
        } else if (currentAnim.isBefore(AnimState.PresentAnim)) {
            currentAnim = AnimState.PresentAnim;
        }
    }

    private void transitionInput() {
        // Only moves the animation forward: one before WaitToInputAnim starts the wait-to-input
        // transition, one before InputAnim moves on to InputAnim, and later ones are left as they
        // are.
        if (currentAnim.isBefore(AnimState.WaitToInputAnim)) {
            currentAnim = AnimState.WaitToInputAnim;
        } else if (currentAnim.isBefore(AnimState.InputAnim)) {
            currentAnim = AnimState.InputAnim;
        }
    }

    private void transitionThink() {
        // Animations up to and including InputAnim go through InputToThinkAnim; any other
        // animation before ThinkAnim jumps straight to it.
        if (currentAnim.isAtOrBefore(AnimState.InputAnim)) {
            currentAnim = AnimState.InputToThinkAnim;
        } else if (currentAnim.isBefore(AnimState.ThinkAnim)) {
            currentAnim = AnimState.ThinkAnim;
        }
    }

    private void transitionPresent() {
        // A waiting ball stays as it is; otherwise the animation moves forward to
        // ThinkToPresentAim and then to PresentAnim.
        if (currentAnim == AnimState.WaitAnim) {
            currentAnim = AnimState.WaitAnim;
        } else if (currentAnim.isBefore(AnimState.ThinkToPresentAim)) {
            currentAnim = AnimState.ThinkToPresentAim;
        } else if (currentAnim.isBefore(AnimState.PresentAnim)) {
            currentAnim = AnimState.PresentAnim;
        }
    }

    private void onAnimChanged() {
        // Switching between WaitAnim and PresentAnim keeps the timer, so the idle pulse is not
        // restarted.
        if (lastAnim == currentAnim) {
            return;
        }

        if (currentAnim == AnimState.WaitAnim && lastAnim == AnimState.PresentAnim) {
            return;
        }

        if (currentAnim == AnimState.PresentAnim && lastAnim == AnimState.WaitAnim) {
            return;
        }

        // Entering ThinkAnim from its transition clears each bar's wave state for the next input
        // phase.
        if (lastAnim == AnimState.InputToThinkAnim && currentAnim == AnimState.ThinkAnim) {
            for (ListeningBar listeningBar : getListeningBars()) {
                listeningBar.resetTimers();
            }
        }

        stateStartTime = System.currentTimeMillis();

        if (currentAnim == AnimState.WaitAnim || currentAnim == AnimState.PresentAnim) {
            // Keeps the idle pulse timeline aligned with the start of the new animation.
            getIdleAnimator().setStartTime(stateStartTime);
        }
    }

    private void pollState() {
        // At most one state is taken per frame.
        if (!stateQueue.isEmpty()) {
            currentState = stateQueue.poll();
            Log.i(TAG, "poll state : " + currentState);
        }
    }

    /**
     * Created on first use, which must come after onSizeChanged has set size, because
     * getIdleBitmap divides by it.
     */
    private IdleAnimator getIdleAnimator() {
        if (idleAnimator == null) {
            idleAnimator = new IdleAnimator(getIdleBitmap());
        }
        return idleAnimator;
    }

    private Bitmap getIdleBitmap() {
        // The first decode only reads the bounds; the sample size is then how many whole times
        // size fits into the image width, at least 1, e.g. width 1024 and size 300 give 3, which
        // the decoder may round down to a power of two.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // scan
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.lite_idle, options);
        // decode
        options.inSampleSize = Integer.max(options.outWidth / size, 1);
        options.inJustDecodeBounds = false;
        final Bitmap tmp = BitmapFactory.decodeResource(getResources(), R.drawable.lite_idle, options);

        // scaled idleBitmap
        final Matrix matrix = new Matrix();
        // Centres the decoded image in the size-by-size square, then scales it about the centre so
        // its width equals size.
        matrix.postTranslate((size - tmp.getWidth()) * 0.5f,
                (size - tmp.getHeight()) * 0.5f);
        final float scale = size * 1.0f / tmp.getWidth();
        matrix.postScale(scale, scale, size * 0.5f, size * 0.5f);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);

        final Bitmap idleBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(idleBitmap);
        canvas.drawBitmap(tmp, matrix, paint);
        // The decoded copy is only needed to paint the square bitmap, so it is recycled at once.
        tmp.recycle();
        return idleBitmap;
    }

    private List<ListeningBar> getListeningBars() {
        // Built once: five bars share one background bitmap, and all positions and radii are
        // fractions of size, so size must be set first.
        if (listeningBars == null) {
            final Bitmap bitmap = BitmapFactory
                    .decodeResource(getResources(), R.drawable.lite_listening_background);
            listeningBars = new ArrayList<>(5);

            for (int i = 0; i < 5; ++i) {
                final ListeningBar bar = ListeningBar.builder()
                        .setIndex(i)
                        .setBasePoint(new Point((int) (0.5f * size), (int) (0.5f * size)))
                        .setBaseRadius(size * 0.25168002f)
                        .setBarWidth((int) (0.08623125f * size))
                        .setMinHeight(size * 0.24097499f * 0.16875f)
                        .setAnchor(new Point((int) (size * XS[i]), (int) (0.5f * size)))
                        .setRadiusRange(size * 0.24097499f * 0.16875f,
                                size * 0.24097499f)
                        .setDuration(1000)
                        .setTargetPoint(new Point((int) (size * YS[i]), (int) (0.5f * size)))
                        .setScaleRange(size * 0.038324002f,
                                size * 0.076076f)
                        .setMaxScale(size * SCALES[i])
                        .setTargetWidth((float) size * 0.2f)
                        .setBitmap(bitmap)
                        .setCenter(new Point((int) (bitmap.getWidth() * CENTERS[i][0]),
                                (int) (bitmap.getHeight() * CENTERS[i][1])))
                        .build();

                listeningBars.add(bar);
            }

            // After reversing, the list runs from index 4 down to 0, so bars with lower indices
            // are drawn last and paint over the others.
            Collections.reverse(listeningBars);
        }
        return listeningBars;
    }

    public void onResume() {
        Log.i(TAG, "onResume");
        stateManager.reset();
        // The state manager is reset before this view registers as its listener.
        stateManager.addListener(listenerRef);

        // Taking drawLoop's lock orders this with the repost check inside the loop, and clearing
        // pending callbacks first leaves only one frame pending.
        synchronized (drawLoop) {
            running = true;
            handler.removeCallbacksAndMessages(null);
            handler.post(drawLoop);
        }
    }

    public void onPause() {
        Log.i(TAG, "onPause");
        stateManager.removeListener(listenerRef);

        synchronized (drawLoop) {
            // A frame already running finishes but sees running false and does not repost.
            running = false;
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void transferToInitial() {
    }

    public boolean isInitial() {
        return false;
    }

    public void transferToIdle() {
        if (isIdle()) {
            Log.w(TAG, "transferToIdle is Idle");
            return;
        }

        // From listening the ball goes through Thinking and then Present and Waiting; from
        // thinking it presents and then waits.
        if (isListening()) {
            transferToThinking();
            transferToTts();
        } else if (isThinking()) {
            stateManager.setState(State.Present);
            stateManager.setState(State.Waiting);
        } else {
            stateManager.setState(State.Waiting);
        }
    }

    public void transferToListening() {
        if (isListening()) {
            Log.w(TAG, "transferToListening is Listening");
            return;
        }

        stateManager.setState(State.Inputting);
    }

    public void transferToThinking() {
        if (isThinking()) {
            Log.w(TAG, "transferToThinking is Thinking");
            return;
        }

        stateManager.setState(State.Thinking);
    }

    public void transferToTts() {
        if (isIdle()) {
            Log.w(TAG, "transferToTts is Idle");
            return;
        }

        // A listening ball is routed through Thinking so the bars take the think transition before
        // presenting.
        if (isListening() ) {
            stateManager.setState(State.Thinking);
        }

        stateManager.setState(State.Present);
        stateManager.setState(State.Waiting);
    }

    public void reportRhythmFeq(int rhythmFeq) {
        stateManager.dispatchRhythmFeq(rhythmFeq);
    }

    public boolean isIdle() {
        // Present and Waiting both count as idle.
        return stateManager.getState() == State.Waiting || stateManager.getState() == State.Present;
    }

    public boolean isListening() {
        return stateManager.getState() == State.Inputting;
    }

    public boolean isThinking() {
        return stateManager.getState() == State.Thinking;
    }

    @Override
    public void onStateChanged(State oldState, State newState) {
        Log.i(TAG, "oldState " + oldState + " newState " + newState);

        try {
            // The queue is created without a capacity bound, so add fails only at its maximum
            // size; the failure is logged and the state dropped.
            stateQueue.add(newState);
        } catch (IllegalStateException e) {
            Log.e(TAG, "add " + newState + " failed!");
        }
    }

    @Override
    public void rhythmFeqUpdated(int rhythmFeq) {
        // Maps 0 to 100 onto 0.2 to 1.0; 50 gives 0.6.
        this.rhythmScale = (0.8f * rhythmFeq / 100.0f) + 0.2f;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i(TAG, "surfaceCreated");
        surfaceReady = true;

        holder.setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.i(TAG, "surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i(TAG, "surfaceDestroyed");
        // The draw loop keeps reposting but skips drawing and state updates until a new surface is
        // created.
        surfaceReady = false;
    }
}
