package com.common.lib.base.view;

import android.app.Activity;

/**
 * A screen a presenter talks to.
 */
public interface IUIView {
    Activity getActivity();
}
