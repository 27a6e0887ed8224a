/*
 * Looks up the seven views of an entity row (image, description, title, director, release date,
 * click container and divider line) and stores them in the matching fields of
 * InterlocutionEntityViewHolder. On unbind it sets every one of them back to null. Each view is
 * required, so a layout missing any of the ids fails when the binding is built. Both row layouts
 * used by InterlocutionEntityAdapter must therefore contain all seven. unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionEntityAdapter$InterlocutionEntityViewHolder_ViewBinding implements Unbinder {
  private InterlocutionEntityAdapter.InterlocutionEntityViewHolder target;

  @UiThread
  public InterlocutionEntityAdapter$InterlocutionEntityViewHolder_ViewBinding(
      InterlocutionEntityAdapter.InterlocutionEntityViewHolder target, View source) {
    this.target = target;

    target.imgEntity = Utils.findRequiredViewAsType(source, R.id.img_entity, "field 'imgEntity'", ImageView.class);
    target.tvEntityDec = Utils.findRequiredViewAsType(source, R.id.tv_entity_dec, "field 'tvEntityDec'", TextView.class);
    target.tvEntityTitle = Utils.findRequiredViewAsType(source, R.id.tv_entity_title, "field 'tvEntityTitle'", TextView.class);
    target.tvEntityDirector = Utils.findRequiredViewAsType(source, R.id.tv_entity_director, "field 'tvEntityDirector'", TextView.class);
    target.tvEntityRelateDate = Utils.findRequiredViewAsType(source, R.id.tv_entity_relate_date, "field 'tvEntityRelateDate'", TextView.class);
    target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
    // vLine is a plain View, so findRequiredView checks only that it exists, not its type.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionEntityAdapter.InterlocutionEntityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.imgEntity = null;
    target.tvEntityDec = null;
    target.tvEntityTitle = null;
    target.tvEntityDirector = null;
    target.tvEntityRelateDate = null;
    target.llEntity = null;
    target.vLine = null;
  }
}
