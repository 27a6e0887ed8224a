/*
 * Connects one InterlocutionCelebritySayingsAdapter quote holder to its quote label, author label
 * and divider line. The two labels are looked up with a type check. The divider is fetched as a
 * plain View, matching how the holder declares it. Every lookup is required, so a missing id fails
 * when the row is bound. unbind sets the three fields to null and throws if the binding was
 * already cleared.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionCelebritySayingsAdapter$InterlocutionCelebritySayingsViewHolder_ViewBinding
    implements Unbinder {
  private InterlocutionCelebritySayingsAdapter.InterlocutionCelebritySayingsViewHolder target;

  @UiThread
  public InterlocutionCelebritySayingsAdapter$InterlocutionCelebritySayingsViewHolder_ViewBinding(InterlocutionCelebritySayingsAdapter.InterlocutionCelebritySayingsViewHolder target,
      View source) {
    this.target = target;

    target.tvEntityWisedom = Utils.findRequiredViewAsType(source, R.id.tv_entity_wisedom, "field 'tvEntityWisedom'", TextView.class);
    target.tvEntityAuthor = Utils.findRequiredViewAsType(source, R.id.tv_entity_author, "field 'tvEntityAuthor'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionCelebritySayingsAdapter.InterlocutionCelebritySayingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEntityWisedom = null;
    target.tvEntityAuthor = null;
    target.vLine = null;
  }
}
