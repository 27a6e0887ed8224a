/*
 * Exposes the view_expand_text_card_style layout through two final fields: the binding of an
 * included view_resurce layout and an ExpandTextView. Static factories inflate that layout or
 * attach to an already inflated view. Each factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.view_expand_text_card_style.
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
import com.example.pwx.demo.widget.expandtextview.ExpandTextView;

public abstract class ViewExpandTextCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ViewResurceBinding resource;

  @NonNull
  public final ExpandTextView tvAnswerExpandtv;

  /**
   * resource is the included layout's own binding rather than a plain view, so callers reach its
   * views through it. _localFieldCount goes straight to the base class.
   */
  protected ViewExpandTextCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewResurceBinding resource, ExpandTextView tvAnswerExpandtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resource = resource;
    this.tvAnswerExpandtv = tvAnswerExpandtv;
  }

  @NonNull
  public static ViewExpandTextCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewExpandTextCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated root is added to root before this returns.
    return DataBindingUtil.<ViewExpandTextCardStyleBinding>inflate(inflater, R.layout.view_expand_text_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpandTextCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewExpandTextCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must add the returned root view itself.
    return DataBindingUtil.<ViewExpandTextCardStyleBinding>inflate(inflater, R.layout.view_expand_text_card_style, null, false, component);
  }

  public static ViewExpandTextCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewExpandTextCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a view_expand_text_card_style layout, since the layout id selects
    // the binding class to build.
    return (ViewExpandTextCardStyleBinding)bind(component, view, R.layout.view_expand_text_card_style);
  }
}
