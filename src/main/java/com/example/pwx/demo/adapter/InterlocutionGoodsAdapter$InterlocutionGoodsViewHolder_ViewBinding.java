/*
 * Wires the goods row holder's eleven view fields to the views in an inflated row, and clears them
 * again. The constructor looks up each id in source and stores the result on the holder, and
 * unbind nulls the same fields. The constructor must run before unbind, and unbind may run only
 * once for each binding.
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

public class InterlocutionGoodsAdapter$InterlocutionGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private InterlocutionGoodsAdapter.InterlocutionGoodsViewHolder target;

  @UiThread
  public InterlocutionGoodsAdapter$InterlocutionGoodsViewHolder_ViewBinding(
      InterlocutionGoodsAdapter.InterlocutionGoodsViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent from
    // source or the view has another type. The row layout must therefore contain every one of
    // these ids.
    target.imgEntity = Utils.findRequiredViewAsType(source, R.id.img_entity, "field 'imgEntity'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvBeforeCamora = Utils.findRequiredViewAsType(source, R.id.tv_beforeCamora, "field 'tvBeforeCamora'", TextView.class);
    target.tvBackCamora = Utils.findRequiredViewAsType(source, R.id.tv_backCamora, "field 'tvBackCamora'", TextView.class);
    target.tvScreenRecolution = Utils.findRequiredViewAsType(source, R.id.tv_screen_recolution, "field 'tvScreenRecolution'", TextView.class);
    target.tvScreenSize = Utils.findRequiredViewAsType(source, R.id.tv_screen_size, "field 'tvScreenSize'", TextView.class);
    target.tvCpu = Utils.findRequiredViewAsType(source, R.id.tv_cpu, "field 'tvCpu'", TextView.class);
    target.tvBaletery = Utils.findRequiredViewAsType(source, R.id.tv_baletery, "field 'tvBaletery'", TextView.class);
    target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
    // vLine is looked up without a type check because its field is a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionGoodsAdapter.InterlocutionGoodsViewHolder target = this.target;
    // Because target is cleared first, a repeated unbind throws instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEntity = null;
    target.tvGoodsTitle = null;
    target.tvGoodsPrice = null;
    target.tvBeforeCamora = null;
    target.tvBackCamora = null;
    target.tvScreenRecolution = null;
    target.tvScreenSize = null;
    target.tvCpu = null;
    target.tvBaletery = null;
    target.llEntity = null;
    target.vLine = null;
  }
}
