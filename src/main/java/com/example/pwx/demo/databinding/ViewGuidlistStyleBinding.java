/*
 * Gives typed access to the view_guidlist_style layout through the data binding library. Each
 * static inflate and bind overload ends in a DataBindingUtil call with
 * R.layout.view_guidlist_style, and the concrete subclass maps the views. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so both forms behave the same unless a
 * caller supplies its own component.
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

/**
 * Declares no view fields because the layout maps no views by id, as the subclass's null
 * sViewsWithIds shows. Callers reach the inflated tree only through getRoot().
 */
public abstract class ViewGuidlistStyleBinding extends ViewDataBinding {
  protected ViewGuidlistStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewGuidlistStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGuidlistStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return DataBindingUtil.<ViewGuidlistStyleBinding>inflate(inflater, R.layout.view_guidlist_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGuidlistStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGuidlistStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the view comes back detached and the caller
    // must add it to a container.
    return DataBindingUtil.<ViewGuidlistStyleBinding>inflate(inflater, R.layout.view_guidlist_style, null, false, component);
  }

  public static ViewGuidlistStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGuidlistStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of a view_guidlist_style layout.
    return (ViewGuidlistStyleBinding)bind(component, view, R.layout.view_guidlist_style);
  }
}
