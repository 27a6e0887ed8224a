/*
 * Gives typed access to the six id-bearing views of the view_list_query_style layout: an icon
 * frame and image, title, time and description texts, and a RecyclerView for content. Static
 * factories either inflate the layout or attach to an existing root. Each one passes the layout id
 * to DataBindingUtil or ViewDataBinding, which choose the concrete subclass. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;

public abstract class ViewListQueryStyleBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flQueryIcon;

  @NonNull
  public final TextView htQueryTitle;

  @NonNull
  public final ImageView imgQueryIcon;

  @NonNull
  public final RecyclerView rcQueryContent;

  @NonNull
  public final TextView tvQueryDesc;

  @NonNull
  public final TextView tvQueryTime;

  /**
   * Parameters follow alphabetical field order. A subclass must match this order when it hands
   * over views taken from its slot array.
   */
  protected ViewListQueryStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flQueryIcon, TextView htQueryTitle, ImageView imgQueryIcon,
      RecyclerView rcQueryContent, TextView tvQueryDesc, TextView tvQueryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flQueryIcon = flQueryIcon;
    this.htQueryTitle = htQueryTitle;
    this.imgQueryIcon = imgQueryIcon;
    this.rcQueryContent = rcQueryContent;
    this.tvQueryDesc = tvQueryDesc;
    this.tvQueryTime = tvQueryTime;
  }

  @NonNull
  public static ViewListQueryStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewListQueryStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false supplies layout params only. With attachToRoot true,
    // the inflated view is added to root.
    return DataBindingUtil.<ViewListQueryStyleBinding>inflate(inflater, R.layout.view_list_query_style, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewListQueryStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewListQueryStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root's layout params are not resolved and the result is
    // not attached anywhere.
    return DataBindingUtil.<ViewListQueryStyleBinding>inflate(inflater, R.layout.view_list_query_style, null, false, bindingComponent);
  }

  public static ViewListQueryStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewListQueryStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only on the root view of an inflated view_list_query_style layout. The cast depends on
    // the layout id choosing this binding class.
    return (ViewListQueryStyleBinding)bind(bindingComponent, view, R.layout.view_list_query_style);
  }
}
