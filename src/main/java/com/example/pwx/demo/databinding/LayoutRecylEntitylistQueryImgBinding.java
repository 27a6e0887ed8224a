/*
 * Base binding for layout_recyl_entitylist_query_img, exposing a CardView, an ImageView and a
 * TextView. The protected constructor stores the three views the subclass passes. The static
 * inflate and bind overloads all point DataBindingUtil at
 * R.layout.layout_recyl_entitylist_query_img. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.example.pwx.demo.R;
import com.example.pwx.demo.widget.cardview.CardView;

public abstract class LayoutRecylEntitylistQueryImgBinding extends ViewDataBinding {
  /**
   * This CardView is the app's own com.example.pwx.demo.widget.cardview.CardView, not a library
   * class of the same name.
   */
  @NonNull
  public final CardView cvQueryImg;

  /**
   * Assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final ImageView imgQueryIcon;

  @NonNull
  public final TextView tvQueryDesc;

  /**
   * Parameters follow alphabetical field order: cvQueryImg, imgQueryIcon, then tvQueryDesc. Each
   * has a distinct type, so a wrong order fails to compile.
   */
  protected LayoutRecylEntitylistQueryImgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cvQueryImg, ImageView imgQueryIcon, TextView tvQueryDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvQueryImg = cvQueryImg;
    this.imgQueryIcon = imgQueryIcon;
    this.tvQueryDesc = tvQueryDesc;
  }

  /**
   * Delegates with the default component; root gives layout parameters, and the view is added to
   * it only if attachToRoot is true.
   */
  @NonNull
  public static LayoutRecylEntitylistQueryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecylEntitylistQueryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutRecylEntitylistQueryImgBinding>inflate(inflater, R.layout.layout_recyl_entitylist_query_img, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecylEntitylistQueryImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecylEntitylistQueryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false gives a detached item view that has no parent layout parameters.
    return DataBindingUtil.<LayoutRecylEntitylistQueryImgBinding>inflate(inflater, R.layout.layout_recyl_entitylist_query_img, null, false, component);
  }

  public static LayoutRecylEntitylistQueryImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRecylEntitylistQueryImgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an inflated layout_recyl_entitylist_query_img.
    return (LayoutRecylEntitylistQueryImgBinding)bind(component, view, R.layout.layout_recyl_entitylist_query_img);
  }
}
