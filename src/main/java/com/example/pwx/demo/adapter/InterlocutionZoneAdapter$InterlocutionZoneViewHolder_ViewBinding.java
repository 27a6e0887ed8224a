/*
 * Connects an InterlocutionZoneAdapter row's three text views, for time, time zone name and city,
 * to the holder's fields, and nulls them in unbind(). The binding is created by ButterKnife.bind
 * in the holder's constructor.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionZoneAdapter$InterlocutionZoneViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the bound holder. It becomes null after the first unbind(), which marks the bindings
   * as cleared.
   */
  private InterlocutionZoneAdapter.InterlocutionZoneViewHolder target;

  @UiThread
  public InterlocutionZoneAdapter$InterlocutionZoneViewHolder_ViewBinding(
      InterlocutionZoneAdapter.InterlocutionZoneViewHolder target, View source) {
    this.target = target;

    // All three lookups are required. A missing id in the row layout fails with an error naming
    // the matching field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeZoneName = Utils.findRequiredViewAsType(source, R.id.tv_timezonename, "field 'tvTimeZoneName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionZoneAdapter.InterlocutionZoneViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTimeZoneName = null;
    target.tvCity = null;
  }
}
