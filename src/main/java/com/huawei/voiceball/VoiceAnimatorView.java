package com.huawei.voiceball;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

import com.huawei.voiceball.cache.VoiceBallResourcePool;

import java.lang.ref.WeakReference;

/**
 * Uses GLSurfaceView's default continuous rendering and pauses or resumes on the caller's thread.
 * It has no Static state.
 */
public class VoiceAnimatorView extends GLSurfaceView implements
        OnInitCompleteListener, VoiceAnimator {
    private static final String TAG = "VoiceAnimatorView";

    private Context context;
    private WeakReference<VoiceStateManager.StateChangeListener> stateListenerRef;

    private VoiceBallRenderer renderer;
    private VoiceStateManager stateManager;
    private boolean clearCacheAuto = false;

    public VoiceAnimatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.VoiceAnimatorView);
        clearCacheAuto = typedArray.getBoolean(R.styleable.VoiceAnimatorView_clearCacheAuto, false);
        typedArray.recycle();

        init(context);
    }

    public VoiceAnimatorView(Context context) {
        super(context);

        init(context);
    }

    /**
     * init the view when gl view first created
     *
     * @param context the context of the main activity
     */
    private void init(Context context) {
        Log.d(TAG, "init");
        this.context = context;
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);

        setEGLContextClientVersion(3);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);

        renderer = new VoiceBallRenderer(this.context);
        renderer.setOnInitCompleteListener(this);
        setRenderer(renderer);

        // The same reference instance must be used to add and to remove, because the list compares
        // references by identity.
        stateListenerRef = new WeakReference<VoiceStateManager.StateChangeListener>(renderer);
        stateManager = new VoiceStateManager();
        stateManager.reset();
    }

    /**
     * do some thing after inflate view and launch the app
     */
    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        // The GL thread is resumed before the state goes back to None and the listener is
        // registered again.
        super.onResume();
        stateManager.reset();
        renderer.resetState();
        stateManager.addListener(stateListenerRef);
    }

    /**
     * do some thing after finish the app and destroy the view
     */
    @Override
    public void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
        stateManager.removeListener(stateListenerRef);
    }

    /**
     * the animation is from listening to idle,
     * if listening , transfer to thinking and tts first
     */
    public void transferToIdle() {
        if (isIdle()) {
            Log.w(TAG, "transferToIdle is Idle");
            return;
        }

        // From listening, this passes through Thinking, Present and Waiting via transferToTts.
        // From None or Thinking, it goes straight to Waiting.
        if (isListening()) {
            transferToThinking();
            transferToTts();
        } else {
            stateManager.setState(VoiceStateManager.State.Waiting);
        }
    }

    /**
     * the animation is from idle to listening
     */
    public void transferToListening() {
        if (isListening()) {
            Log.w(TAG, "transferToListening is Listening");
            return;
        }
        stateManager.setState(VoiceStateManager.State.Inputting);
    }

    /**
     * the animation is from listening to thinking
     */
    public void transferToThinking() {
        if (isThinking()) {
            Log.w(TAG, "transferToThinking is Thinking");
            return;
        }

        stateManager.setState(VoiceStateManager.State.Thinking);
    }

    /**
     * the animation is from thinking to tts
     */
    public void transferToTts() {
        // Returns early for Waiting and Present, so callers already in either state get no
        // transitions.
        if (isIdle()) {
            Log.w(TAG, "transferToTts is Idle");
            return;
        }

        if (isListening()) {
            stateManager.setState(VoiceStateManager.State.Thinking);
        }

        // Present is left at once for Waiting. Listeners see both transitions and the view ends in
        // Waiting.
        stateManager.setState(VoiceStateManager.State.Present);
        stateManager.setState(VoiceStateManager.State.Waiting);
    }

    /**
     * report the rhythm of the sound
     *
     * @param feq rhythm
     */
    public void reportRhythmFeq(int feq) {
        stateManager.dispatchRhythmFeq(feq);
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
        if (clearCacheAuto) {
            VoiceBallResourcePool.destroyCache();
        }
    }

    /**
     * Always false, so this view answers the same calls as the lite view.
     */
    public boolean isInitial() {
        return false;
    }

    public void transferToInitial() {
        // this view has no initial state
    }
}
