/*
 * Typed handle on the activity_main layout, built on the Android data binding library. It exposes
 * the bindings of three included sub-layouts as public final fields and offers static inflate and
 * bind entry points. The overloads that take no component fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those inflate R.layout.activity_main, or,
 * for bind, wrap a view already inflated from it. The concrete subclass supplies the three field
 * values through the protected constructor.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Binding of the layout_bottom_speed_bar_hdc include; the subclass fills it from slot 3 of its
   * mapped array, and it is never reassigned.
   */
  @NonNull
  public final LayoutBottomSpeedBarHdcBinding include;

  /**
   * Binding of the layout_common_title include, taken from slot 1 by the subclass.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  /**
   * Binding of the view_content include, taken from slot 2 by the subclass.
   */
  @NonNull
  public final ViewContentBinding viewContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no fields.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomSpeedBarHdcBinding include, LayoutCommonTitleBinding titleLayout, ViewContentBinding viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.titleLayout = titleLayout;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view was inflated from activity_main, since the lookup is keyed by
    // that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
