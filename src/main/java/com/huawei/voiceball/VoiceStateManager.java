package com.huawei.voiceball;

import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * This class manage the state of the animation view
 */
public class VoiceStateManager {
    private static final String TAG = "VoiceStateManager";

    private State currentState;
    private State previousState;
    private ArrayList<WeakReference<StateChangeListener>> listeners
            = new ArrayList<WeakReference<StateChangeListener>>(0);

    /**
     * this class describes type of the state
     */
    public enum State {
        /**
         * Each value shows only in toString, for example "Thinking(2)".
         */
        Static(-2),
        None(-1),
        Waiting(0),
        Inputting(1),
        Thinking(2),
        Present(3);

        private int value;

        private State(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return name() + "(" + value + ")";
        }
    }

    /**
     * this class describes the listener of state manage
     */
    public interface StateChangeListener {
        void onStateChanged(State from, State to);
        void rhythmFeqUpdated(int feq);
    }

    /**
     * reset the state of VoiceStateManager
     * reset preState and currentState to None
     */
    public synchronized void reset() {
        // Listeners are not notified of a reset.
        previousState = State.None;
        currentState = State.None;
    }

    /**
     * set state except same state.
     * notify all listeners with the current state
     *
     * @param state which want to replace current state
     */
    public synchronized void setState(State state) {
        // Setting the current state again notifies nobody.
        if (currentState == state) {
            Log.i(TAG, "has been in state : " + state + ", no need transfer to");
            return;
        }
        Log.i(TAG, "transferTo from " + currentState + " to " + state);
        // previousState is assigned first, so listeners receive (old, new).
        previousState = currentState;
        currentState = state;

        /* The listeners are used to support multiple view */
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            // Cleared references are skipped and logged but stay in the list. Only removeListener
            // takes them out.
            StateChangeListener listener = listeners.get(i).get();
            if (listener != null) {
                // Listeners run on the caller's thread while this manager's lock is held.
                listener.onStateChanged(previousState, currentState);
            } else {
                Log.w(TAG, "onStateChange, listener is null");
            }
        }
    }

    /**
     * clamp the rhythm to 0..100 and notify all listeners
     *
     * @param feq rhythm
     */
    public synchronized void dispatchRhythmFeq(int feq) {
        // For example, -5 becomes 0 and 140 becomes 100.
        if (feq < 0) {
            feq = 0;
        }
        if (feq > 100) {
            feq = 100;
        }
        /* The listeners are used to support multiple view */
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            StateChangeListener listener = listeners.get(i).get();
            if (listener != null) {
                listener.rhythmFeqUpdated(feq);
            } else {
                Log.w(TAG, "onStateChange, listener is null");
            }
        }
    }

    /**
     * get current state
     * @return return the current state
     */
    public synchronized State getState() {
        return currentState;
    }

    /**
     * add current listener into the listener list of state
     * @param listenerRef new added listener
     */
    public synchronized void addListener(WeakReference<StateChangeListener> listenerRef) {
        // contains compares WeakReference objects by identity. A different reference to the same
        // listener would be added again, while a repeated reference is logged and skipped.
        if (listenerRef == null || listeners.contains(listenerRef)) {
            Log.w(TAG, "registerStateChangeListener, listener is null");
        } else {
            listeners.add(listenerRef);
        }
    }

    /**
     * remove the listener from the listener list of state
     * @param listenerRef the listener which want to remove
     */
    public synchronized void removeListener(WeakReference<StateChangeListener> listenerRef) {
        if (listenerRef == null) {
            Log.w(TAG, "unRegisterStateChangeListener, listener is null");
        } else {
            listeners.remove(listenerRef);
        }
    }
}
