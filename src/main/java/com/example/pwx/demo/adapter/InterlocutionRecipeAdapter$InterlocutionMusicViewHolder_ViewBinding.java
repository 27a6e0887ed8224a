/*
 * Binds the image, the four text views, the container layout and the divider of one recipe row to
 * its holder, and nulls them on unbind. Each lookup by resource ID is required, so a row layout
 * without one of these IDs fails while binding. That holds for both layouts the adapter can
 * inflate. Unbinding twice throws, since the first call clears target.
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

public class InterlocutionRecipeAdapter$InterlocutionMusicViewHolder_ViewBinding implements Unbinder {
  private InterlocutionRecipeAdapter.InterlocutionMusicViewHolder target;

  @UiThread
  public InterlocutionRecipeAdapter$InterlocutionMusicViewHolder_ViewBinding(InterlocutionRecipeAdapter.InterlocutionMusicViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class. A view with the right ID but a
    // different type fails here.
    target.imgEntity = Utils.findRequiredViewAsType(source, R.id.img_entity, "field 'imgEntity'", ImageView.class);
    target.tvEntityDec = Utils.findRequiredViewAsType(source, R.id.tv_entity_dec, "field 'tvEntityDec'", TextView.class);
    target.tvEntityTitle = Utils.findRequiredViewAsType(source, R.id.tv_entity_title, "field 'tvEntityTitle'", TextView.class);
    target.tvEntityDirector = Utils.findRequiredViewAsType(source, R.id.tv_entity_director, "field 'tvEntityDirector'", TextView.class);
    target.tvEntityRelateDate = Utils.findRequiredViewAsType(source, R.id.tv_entity_relate_date, "field 'tvEntityRelateDate'", TextView.class);
    target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
    // vLine has no type check because the holder declares it as a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionRecipeAdapter.InterlocutionMusicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the check above.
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
