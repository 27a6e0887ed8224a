/*
 * Exposes the views of the view_content layout as typed final fields: a LinearLayout root holding
 * two RecyclerViews and a NestedScrollView. Static factories either inflate that layout or attach
 * to an already inflated one. Each factory ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with R.layout.view_content, and the fields are fixed in the constructor.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;

public abstract class ViewContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final RecyclerView recyclerConversation;

  @NonNull
  public final RecyclerView recyclerGuide;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Receives the views the subclass found in the tree, plus the observable field count, which goes
   * unchanged to the base class.
   */
  protected ViewContentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMainContent, RecyclerView recyclerConversation, RecyclerView recyclerGuide, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainContent = llMainContent;
    this.recyclerConversation = recyclerConversation;
    this.recyclerGuide = recyclerGuide;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated root is already added as a child of root when this
    // returns.
    return DataBindingUtil.<ViewContentBinding>inflate(inflater, R.layout.view_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return DataBindingUtil.<ViewContentBinding>inflate(inflater, R.layout.view_content, null, false, component);
  }

  public static ViewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a view_content layout, since the layout id selects the binding
    // class that is built.
    return (ViewContentBinding)bind(component, view, R.layout.view_content);
  }
}
