/*
 * Wraps an android.app.Dialog whose content view is inflated from view_alert_dialog. Every setter
 * writes straight into those views or the dialog and returns this for chaining, so the setters and
 * show() all need init() to have run first, or they meet null fields.
 */
package com.example.pwx.demo.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.pwx.demo.R;

/**
 * A message dialog with one button, set up fluently: init() first, then the title, message,
 * button and cancelable flag, then show(). The button runs its listener and closes the dialog.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private Button btnPositive;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call inflates a fresh view and builds a new Dialog, so texts and listeners set before a
     * second init() are lost.
     */
    public AlertDialog init() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        tvTitle = view.findViewById(R.id.tv_alert_title);
        tvMsg = view.findViewById(R.id.tv_alert_msg);
        btnPositive = view.findViewById(R.id.btn_alert_positive);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        btnPositive.setText(text);
        // The caller's listener runs first and the dialog then closes; with a null listener the
        // button only closes it.
        btnPositive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
