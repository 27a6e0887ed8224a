/*
 * Exposes the views of the view_goods_campare_card_style layout as typed final fields: two
 * ImageView and TextView pairs and a RecyclerView. Static factories either inflate that layout or
 * attach to an already inflated one. All factories finish in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.view_goods_campare_card_style. Fields are assigned only in
 * the constructor.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;

public abstract class ViewGoodsCampareCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagGoods1;

  @NonNull
  public final ImageView imagGoods2;

  @NonNull
  public final RecyclerView recycleGoodsParams;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  /**
   * Receives the views the subclass found, in alphabetical field order. _localFieldCount is passed
   * unchanged to the base class.
   */
  protected ViewGoodsCampareCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imagGoods1, ImageView imagGoods2, RecyclerView recycleGoodsParams, TextView tvName1, TextView tvName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagGoods1 = imagGoods1;
    this.imagGoods2 = imagGoods2;
    this.recycleGoodsParams = recycleGoodsParams;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @NonNull
  public static ViewGoodsCampareCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodsCampareCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // returned root view.
    return DataBindingUtil.<ViewGoodsCampareCardStyleBinding>inflate(inflater, R.layout.view_goods_campare_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodsCampareCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodsCampareCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root view gets no parent layout parameters until the
    // caller adds it.
    return DataBindingUtil.<ViewGoodsCampareCardStyleBinding>inflate(inflater, R.layout.view_goods_campare_card_style, null, false, component);
  }

  public static ViewGoodsCampareCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGoodsCampareCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a view_goods_campare_card_style layout, since the layout id
    // determines the binding class built.
    return (ViewGoodsCampareCardStyleBinding)bind(component, view, R.layout.view_goods_campare_card_style);
  }
}
