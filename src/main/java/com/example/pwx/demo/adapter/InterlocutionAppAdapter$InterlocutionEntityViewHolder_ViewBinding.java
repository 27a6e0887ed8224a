/*
 * Connects one InterlocutionAppAdapter row holder to its views: the image, four text labels, the
 * clickable row container and the divider line. Six lookups also check the view's type. The
 * divider is fetched as a plain View because the holder declares it that way. All lookups are
 * required, so a missing id fails at bind time. unbind nulls the seven fields and throws if it is
 * called a second time.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionAppAdapter$InterlocutionEntityViewHolder_ViewBinding implements Unbinder {
  private InterlocutionAppAdapter.InterlocutionEntityViewHolder target;

  @UiThread
  public InterlocutionAppAdapter$InterlocutionEntityViewHolder_ViewBinding(InterlocutionAppAdapter.InterlocutionEntityViewHolder target,
      View source) {
    this.target = target;

    target.imgEntity = Utils.findRequiredViewAsType(source, R.id.img_entity, "field 'imgEntity'", ImageView.class);
    target.tvEntityDec = Utils.findRequiredViewAsType(source, R.id.tv_entity_dec, "field 'tvEntityDec'", TextView.class);
    target.tvEntityTitle = Utils.findRequiredViewAsType(source, R.id.tv_entity_title, "field 'tvEntityTitle'", TextView.class);
    target.tvEntityDirector = Utils.findRequiredViewAsType(source, R.id.tv_entity_director, "field 'tvEntityDirector'", TextView.class);
    target.tvEntityRelateDate = Utils.findRequiredViewAsType(source, R.id.tv_entity_relate_date, "field 'tvEntityRelateDate'", TextView.class);
    target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", RelativeLayout.class);
    // No type check is done here, because any view with this id is accepted as the divider.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionAppAdapter.InterlocutionEntityViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
