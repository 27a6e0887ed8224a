package com.common.lib.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Base Activity of the common library.
 */
public abstract class AbsBaseActivity extends FragmentActivity {
}
