/*
 * Binds the parameter cell holder's single text field to R.id.tv_param1 in an inflated cell, and
 * clears it on unbind. The constructor must run before unbind. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionGoodsParamsAdapter$InterlocutionGoodsParamsViewHolder_ViewBinding implements Unbinder {
  private InterlocutionGoodsParamsAdapter.InterlocutionGoodsParamsViewHolder target;

  @UiThread
  public InterlocutionGoodsParamsAdapter$InterlocutionGoodsParamsViewHolder_ViewBinding(
      InterlocutionGoodsParamsAdapter.InterlocutionGoodsParamsViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception if the cell has no TextView with this id.
    target.tvParam1 = Utils.findRequiredViewAsType(source, R.id.tv_param1, "field 'tvParam1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionGoodsParamsAdapter.InterlocutionGoodsParamsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParam1 = null;
  }
}
