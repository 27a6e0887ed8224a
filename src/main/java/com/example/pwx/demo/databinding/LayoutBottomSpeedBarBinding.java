/*
 * Base binding for layout_bottom_speed_bar, a layout that exposes no views or variables, so
 * callers can reach only its root through getRoot(). The static inflate overloads inflate
 * R.layout.layout_bottom_speed_bar through DataBindingUtil, and the bind overloads attach to a
 * view that was already inflated from it. Overloads that take no component use the default one.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;

public abstract class LayoutBottomSpeedBarBinding extends ViewDataBinding {
  /**
   * Protected so that only the concrete subclass creates instances; the count is the number of
   * observed fields the base class tracks.
   */
  protected LayoutBottomSpeedBarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBottomSpeedBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload delegates here with the default component; root only supplies
   * layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static LayoutBottomSpeedBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutBottomSpeedBarBinding>inflate(inflater, R.layout.layout_bottom_speed_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSpeedBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomSpeedBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false gives a detached root view that has no parent layout parameters.
    return DataBindingUtil.<LayoutBottomSpeedBarBinding>inflate(inflater, R.layout.layout_bottom_speed_bar, null, false, component);
  }

  public static LayoutBottomSpeedBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBottomSpeedBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an inflated layout_bottom_speed_bar.
    return (LayoutBottomSpeedBarBinding)bind(component, view, R.layout.layout_bottom_speed_bar);
  }
}
