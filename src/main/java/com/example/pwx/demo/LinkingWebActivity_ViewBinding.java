/*
 * Connects a LinkingWebActivity to its layout: the constructor finds the web view and title view,
 * fills the activity's fields and routes title clicks to onViewClicked, and unbind undoes all of
 * it. view7f090248 keeps the clicked view so that unbind can detach its listener, and unbind may
 * run at most once.
 */
package com.example.pwx.demo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.secure.android.common.webview.SafeWebView;

public class LinkingWebActivity_ViewBinding implements Unbinder {
  private LinkingWebActivity target;

  private View view7f090248;

  @UiThread
  public LinkingWebActivity_ViewBinding(LinkingWebActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkingWebActivity_ViewBinding(final LinkingWebActivity target, View source) {
    this.target = target;

    View view;
    target.linkWeb = Utils.findRequiredViewAsType(source, R.id.link_web, "field 'linkWeb'", SafeWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f090248 = view;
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
    LinkingWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkWeb = null;
    target.tvTitle = null;

    view7f090248.setOnClickListener(null);
    view7f090248 = null;
  }
}
