/*
 * Binds the seven views of one point-of-interest row to the fields of its view holder, and later
 * releases those references. The constructor looks up each view by its resource ID in the inflated
 * row. unbind must run only after that, and only once.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionPOIAdapter$InterlocutionPOIViewHolder_ViewBinding implements Unbinder {
  private InterlocutionPOIAdapter.InterlocutionPOIViewHolder target;

  @UiThread
  public InterlocutionPOIAdapter$InterlocutionPOIViewHolder_ViewBinding(InterlocutionPOIAdapter.InterlocutionPOIViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these IDs fails here with an error
    // naming the field, rather than leaving a null field. For ImageView and the other "AsType"
    // lookups, the view's type is also checked.
    target.imgName = Utils.findRequiredViewAsType(source, R.id.img_poi, "field 'imgName'", ImageView.class);
    target.tvEntityTitle = Utils.findRequiredViewAsType(source, R.id.tv_entity_title, "field 'tvEntityTitle'", TextView.class);
    target.tvGeographicalPosition = Utils.findRequiredViewAsType(source, R.id.tv_geographical_position, "field 'tvGeographicalPosition'", TextView.class);
    target.tvCuisine = Utils.findRequiredViewAsType(source, R.id.tv_cuisine, "field 'tvCuisine'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", RatingBar.class);
    target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionPOIAdapter.InterlocutionPOIViewHolder target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before it clears the holder's fields.
    this.target = null;

    target.imgName = null;
    target.tvEntityTitle = null;
    target.tvGeographicalPosition = null;
    target.tvCuisine = null;
    target.rbStar = null;
    target.llEntity = null;
    target.vLine = null;
  }
}
