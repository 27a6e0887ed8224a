/*
 * Base binding for layout_common_title, exposing two ImageViews and one TextView. The constructor
 * stores the three views the subclass passes. The static inflate and bind overloads resolve
 * R.layout.layout_common_title through DataBindingUtil, using the default component where none is
 * given.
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

public abstract class LayoutCommonTitleBinding extends ViewDataBinding {
  /**
   * Final and assigned once, so a binding always refers to the view from the tree it was created
   * for.
   */
  @NonNull
  public final ImageView imageAbout;

  @NonNull
  public final TextView titleLeftTxt;

  @NonNull
  public final ImageView titleRightImg;

  /**
   * Views arrive in alphabetical field order: imageAbout, titleLeftTxt, then titleRightImg. The
   * two ImageViews share a type, so swapping them would not be caught at compile time.
   */
  protected LayoutCommonTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAbout, TextView titleLeftTxt, ImageView titleRightImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAbout = imageAbout;
    this.titleLeftTxt = titleLeftTxt;
    this.titleRightImg = titleRightImg;
  }

  /**
   * Delegates with the default component; with attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutCommonTitleBinding>inflate(inflater, R.layout.layout_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false produces a detached title view.
    return DataBindingUtil.<LayoutCommonTitleBinding>inflate(inflater, R.layout.layout_common_title, null, false, component);
  }

  public static LayoutCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCommonTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an inflated layout_common_title.
    return (LayoutCommonTitleBinding)bind(component, view, R.layout.layout_common_title);
  }
}
