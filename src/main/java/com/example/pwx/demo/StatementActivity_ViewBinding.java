/*
 * Connects a StatementActivity to its layout: the constructor finds the web view and back arrow,
 * fills the activity's fields and sends arrow clicks to onViewClicked. unbind clears those fields
 * and detaches the listener, and view7f090249 keeps the clicked view so unbind can reach it.
 */
package com.example.pwx.demo;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StatementActivity_ViewBinding implements Unbinder {
  private StatementActivity target;

  private View view7f090249;

  @UiThread
  public StatementActivity_ViewBinding(StatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatementActivity_ViewBinding(final StatementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view or its type differs, naming the field in the message.
    target.statmentWeb = Utils.findRequiredViewAsType(source, R.id.statment_web, "field 'statmentWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    view7f090249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatementActivity target = this.target;
    // Guards against a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statmentWeb = null;
    target.tvTitleBack = null;

    view7f090249.setOnClickListener(null);
    view7f090249 = null;
  }
}
