package com.example.pwx.demo;

import android.app.Dialog;
import android.content.Context;

/**
 * The main screen's dialog while audio is taken.
 */
public class AudioProgressDialog extends Dialog {

    public AudioProgressDialog(Context context) {
        super(context);
    }
}
