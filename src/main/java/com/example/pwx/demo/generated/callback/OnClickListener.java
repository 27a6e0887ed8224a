package com.example.pwx.demo.generated.callback;

import android.view.View;

/**
 * <p>This is a callback implementation that should be used when a View
 * has a click action.
 *
 * <p>This class uses indirection through the {@link Listener} callback interface to
 * reduce the number of classes.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * Receives every click this object handles; a null listener makes onClick throw
     * NullPointerException.
     */
    final Listener mListener;
    /**
     * Passed back unchanged on each click, so one Listener can tell which view fired.
     */
    final int mSourceId;

    public OnClickListener(Listener mainListener, int index) {
        mListener = mainListener;
        mSourceId = index;
    }

    @Override
    public void onClick(View view) {
        // Relay event to implementing class
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    /**
     * Listener in implementing class
     */
    public interface Listener {
        void _internalCallbackOnClick(int index, View view);
    }
}
