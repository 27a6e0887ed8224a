package com.huawei.voiceball;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;

import com.huawei.voiceball.cache.VoiceBallResourcePool;

import java.lang.ref.WeakReference;

/**
 * class about VoiceAnimatorIdleLiteView
 */
public class VoiceAnimatorIdleLiteView extends GLSurfaceView
    implements OnInitCompleteListener, VoiceAnimator {

    private static final String TAG = "VoiceAnimatorView";

    private Context context;
    private WeakReference<VoiceStateManager.StateChangeListener> stateListenerRef;

    private VoiceBallRenderer renderer;
    private VoiceStateManager stateManager;
    private boolean clearCacheAuto = false;
    private HandlerThread handlerThread;
    private Handler handler;
    private IdleTicker ticker = new IdleTicker();
    /**
     * Starts true because GLSurfaceView.onResume has not been called yet. It is only read and
     * written inside handleMessage, on the handler thread.
     */
    private boolean paused = true;

    /**
     * class about IdleTicker
     */
    private class IdleTicker implements Runnable {
        /**
         * When true, the ticker pauses the view 5 s after it started. When false, it keeps
         * rendering until it is removed from the handler.
         */
        private boolean active = false;
        private long startTimeMillis;

        void setActive(boolean active) {
            this.active = active;
            if (this.active) {
                startTimeMillis = System.currentTimeMillis();
            }
        }

        @Override
        public void run() {
            requestRender();

            // when active, keep rendering for 5 seconds and then pause the view
            if (active) {
                // With 16 ms between posts, the 5000 ms window allows about 312 frames before the
                // pause request.
                if (System.currentTimeMillis() - startTimeMillis > 5000L) {
                    requestPause();
                } else {
                    handler.postDelayed(this, 16L);
                }
            } else {
                // An inactive ticker never stops by itself. Only startTicker or onPause removes it
                // from the handler.
                handler.postDelayed(this, 16L);
            }
        }
    }

    /**
     * get the constructor function of VoiceAnimatorIdleLiteView Object
     *
     * @param context the context of the view
     * @param attributeSet the attributes of the view
     */
    public VoiceAnimatorIdleLiteView(Context context, AttributeSet attributeSet) {
        // The constructor reads clearCacheAuto from XML (default false) before init, so onComplete
        // sees the configured value.
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
            R.styleable.VoiceAnimatorView);
        clearCacheAuto = typedArray.getBoolean(R.styleable.VoiceAnimatorView_clearCacheAuto, false);
        typedArray.recycle();

        initHandler();

        init(context);
    }

    /**
     * get the constructor function of VoiceAnimatorIdleLiteView Object
     *
     * @param context the context of the view
     */
    public VoiceAnimatorIdleLiteView(Context context) {
        super(context);
        initHandler();
        init(context);
    }

    /**
     * start the thread which resumes and pauses the gl view
     */
    private void initHandler() {
        handlerThread = new HandlerThread("VoiceAnimatorView");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        // getLooper returns null if the thread has already quit. Falling back to the main looper
        // keeps the handler usable.
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                // What 2 pauses and what 1 resumes. The paused flag turns repeats into no-ops, so
                // GLSurfaceView never gets two onPause or two onResume calls in a row.
                switch (msg.what) {
                    case 2:
                        if (!paused) {
                            Log.i(TAG, "super.onPause");
                            // This calls super directly because this class's own onPause and
                            // onResume only post messages and would loop.
                            VoiceAnimatorIdleLiteView.super.onPause();
                            paused = true;
                        }
                        break;

                    case 1:
                        if (paused) {
                            Log.i(TAG, "super.onResume");
                            VoiceAnimatorIdleLiteView.super.onResume();
                            paused = false;
                        }
                        break;
                    default:
                }
            }
        };
    }

    /**
     * init the view when gl view first created
     *
     * @param context the context of the main activity
     */
    private void init(Context context) {
        Log.d(TAG, "init");
        this.context = context;
        // The view is drawn above the window, and the TRANSPARENT surface with an 8-bit alpha
        // channel lets what is behind show through the ball.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        setEGLContextClientVersion(3);
        // RGBA 8888 colour, a 16-bit depth buffer and no stencil, on an OpenGL ES 3 context.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        renderer = new VoiceBallRenderer(this.context, true);
        renderer.setOnInitCompleteListener(this);
        setRenderer(renderer);
        // Must follow setRenderer. In this mode frames come only from requestRender, so the ticker
        // drives the animation.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // The manager holds listeners weakly and removes them by this same reference object, so
        // the one instance is kept for add and remove.
        stateListenerRef = new WeakReference<VoiceStateManager.StateChangeListener>(renderer);

        stateManager = new VoiceStateManager();
        stateManager.reset();
    }

    /**
     * do some thing after inflate view and launch the app
     */
    @Override
    public void onResume() {
        Log.i(TAG, "onResume");
        requestResume();

        // Each resume starts from None with a reset renderer. addListener ignores this reference
        // if it is already registered.
        stateManager.reset();
        renderer.resetState();
        stateManager.addListener(stateListenerRef);
    }

    /**
     * do some thing after finish the app and destroy the view
     */
    @Override
    public void onPause() {
        Log.i(TAG, "onPause");
        requestPause();

        stateManager.removeListener(stateListenerRef);
        // This removes a resume queued after the pause, and stops the ticker so no more frames are
        // requested.
        handler.removeMessages(1);
        handler.post(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(ticker);
            }
        });
    }

    /**
     * restart the handler thread if it was stopped by a previous detach
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handlerThread == null) {
            initHandler();
        }
    }

    /**
     * stop the handler thread
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.i(TAG, "onDetachedFromWindow");
        if (handlerThread != null) {
            // quitSafely lets messages that are already due run, then ends the looper. The handler
            // is recreated when the view is attached again.
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }

    /**
     * the animation is from others to initial
     */
    public void transferToInitial() {
        // An active ticker means rendering stops on its own 5 s after reaching Static.
        startTicker(true);
        requestResume();
        if (isInitial()) { // static
            Log.w(TAG, "transferToInitial is static");
            return;
        }

        if (isListening()) { // listen
            // This steps through Thinking and Present so listeners see every transition in order,
            // not a jump to Static.
            stateManager.setState(VoiceStateManager.State.Thinking);
            stateManager.setState(VoiceStateManager.State.Present);
        } else if (isThinking()) { // think
            stateManager.setState(VoiceStateManager.State.Present);
        } else {
            Log.d(TAG, "transferToInitial nothing");
        }
        stateManager.setState(VoiceStateManager.State.Static);
    }

    /**
     * the animation is from others to idle
     * if listening , transfer to thinking and transfer to tts from thinking
     */
    public void transferToIdle() {
        // The other transfers use an inactive ticker: frames continue until onPause.
        startTicker(false);
        requestResume();
        // Both Waiting and Present count as idle, so either returns early.
        if (isIdle()) {
            Log.w(TAG, "transferToIdle is Idle");
            return;
        }

        if (isListening()) { // listen
            stateManager.setState(VoiceStateManager.State.Thinking);
            stateManager.setState(VoiceStateManager.State.Present);
        } else if (isThinking()) { // think
            stateManager.setState(VoiceStateManager.State.Present);
        } else {
            Log.d(TAG, "transferToIdle nothing");
        }
        stateManager.setState(VoiceStateManager.State.Waiting);
    }

    /**
     * the animation is from others to listening
     */
    public void transferToListening() {
        startTicker(false);
        requestResume();
        if (isListening()) {
            Log.w(TAG, "transferToListening is Listening");
            return;
        }

        // From Static the state passes through Waiting first, so listeners never see Static to
        // Inputting.
        if (isInitial()) { // static to waiting
            stateManager.setState(VoiceStateManager.State.Waiting);
        }
        stateManager.setState(VoiceStateManager.State.Inputting);
    }

    /**
     * the animation is from listening to thinking
     */
    public void transferToThinking() {
        startTicker(false);
        requestResume();
        if (isThinking()) {
            Log.w(TAG, "transferToThinking is Thinking");
            return;
        }

        if (isInitial()) { // static to waiting
            stateManager.setState(VoiceStateManager.State.Waiting);
        }
        stateManager.setState(VoiceStateManager.State.Thinking);
    }

    /**
     * the animation is from thinking to tts
     */
    public void transferToTts() {
        startTicker(false);
        requestResume();
        if (isIdle()) {
            Log.w(TAG, "transferToTts is Idle");
            return;
        }

        // None and Thinking fall through to Present directly. Inputting passes through Thinking
        // first.
        if (isInitial()) { // static
            stateManager.setState(VoiceStateManager.State.Waiting);
        } else if (isListening()) { // listen
            stateManager.setState(VoiceStateManager.State.Thinking);
        } else {
            Log.d(TAG, "transferToTts nothing");
        }
        stateManager.setState(VoiceStateManager.State.Present);
    }

    /**
     * report the rhythm of the sound
     *
     * @param feq rhythm
     */
    public void reportRhythmFeq(int feq) {
        // The manager clamps the value to 0..100 before listeners get it.
        stateManager.dispatchRhythmFeq(feq);
    }

    /**
     * judge if now is in initial
     */
    public boolean isInitial() {
        return stateManager.getState() == VoiceStateManager.State.Static;
    }

    /**
     * judge if now is in idle
     */
    public boolean isIdle() {
        return stateManager.getState() == VoiceStateManager.State.Waiting ||
            stateManager.getState() == VoiceStateManager.State.Present;
    }

    /**
     * judge if now is in listening
     */
    public boolean isListening() {
        return stateManager.getState() == VoiceStateManager.State.Inputting;
    }

    /**
     * judge if now is in thinking
     */
    public boolean isThinking() {
        return stateManager.getState() == VoiceStateManager.State.Thinking;
    }

    @Override
    public void onComplete() {
        // Called by the renderer when its initialisation completes. The shared cache is dropped
        // only if the XML attribute asked for it.
        if (clearCacheAuto) {
            VoiceBallResourcePool.destroyCache();
        }
    }

    private void startTicker(final boolean active) {
        // Draws one frame now rather than waiting 16 ms for the first tick.
        requestRender();
        // Removing before reposting keeps a single ticker chain on the handler.
        handler.post(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(ticker);
                ticker.setActive(active);
                handler.postDelayed(ticker, 16L);
            }
        });
    }

    private void requestPause() {
        // Pending pause and resume requests are dropped, so only the latest request runs.
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.sendEmptyMessage(2);
    }

    private void requestResume() {
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.sendEmptyMessage(1);
    }
}
