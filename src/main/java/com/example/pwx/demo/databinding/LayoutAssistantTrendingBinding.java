/*
 * Gives typed access to the layout_assistant_trending layout, whose only exposed view is a
 * RecyclerView. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.layout_assistant_trending. The bind overloads wrap a view that has already been
 * inflated. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass finds the RecyclerView and hands it to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;

public abstract class LayoutAssistantTrendingBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass pulled out of the inflated tree,
   * and never reassigned.
   */
  @NonNull
  public final RecyclerView trendingRecycle;

  protected LayoutAssistantTrendingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView trendingRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trendingRecycle = trendingRecycle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static LayoutAssistantTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAssistantTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutAssistantTrendingBinding>inflate(inflater, R.layout.layout_assistant_trending, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAssistantTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAssistantTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false inflates a detached view that has no parent layout parameters.
    return DataBindingUtil.<LayoutAssistantTrendingBinding>inflate(inflater, R.layout.layout_assistant_trending, null, false, component);
  }

  public static LayoutAssistantTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAssistantTrendingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so the view passed in should be
    // the root of an inflated layout_assistant_trending.
    return (LayoutAssistantTrendingBinding)bind(component, view, R.layout.layout_assistant_trending);
  }
}
