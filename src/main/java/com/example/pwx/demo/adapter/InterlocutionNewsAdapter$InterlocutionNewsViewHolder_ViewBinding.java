/*
 * Connects the news row holder's divider and container fields to the views with those ids, and
 * nulls both fields in unbind. Construction throws if either id is missing or has the wrong type,
 * and a second unbind throws because target has already been cleared.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionNewsAdapter$InterlocutionNewsViewHolder_ViewBinding implements Unbinder {
  private InterlocutionNewsAdapter.InterlocutionNewsViewHolder target;

  @UiThread
  public InterlocutionNewsAdapter$InterlocutionNewsViewHolder_ViewBinding(
      InterlocutionNewsAdapter.InterlocutionNewsViewHolder target, View source) {
    this.target = target;

    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    // No cast is needed here because vLine is a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionNewsAdapter.InterlocutionNewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNews = null;
    target.vLine = null;
  }
}
