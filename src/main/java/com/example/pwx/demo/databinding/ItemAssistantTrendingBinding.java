/*
 * Typed handle on the item_assistant_trending layout that carries two layout variables, a row
 * index and a view model, exposed through getters and abstract setters. The getters read @Bindable
 * protected fields. The concrete subclass implements the setters to store the value, mark it dirty
 * and request a rebind, so the row's text and click handling follow from whatever was last set.
 * The static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;
import com.example.pwx.demo.trending.viewmodel.AssistantTrendingViewModel;

/**
 * One trending query: its text is assistantTrendingViewModel.getHotwordText(rcmIndex), and a tap
 * calls assistantTrendingViewModel.onItemClick(rcmIndex).
 */
public abstract class ItemAssistantTrendingBinding extends ViewDataBinding {
  /**
   * Row index; null until setRcmIndex is called, and it may be set back to null.
   */
  @Bindable
  protected Integer mRcmIndex;

  /**
   * Null until setAssistantTrendingViewModel is called.
   */
  @Bindable
  protected AssistantTrendingViewModel mAssistantTrendingViewModel;

  protected ItemAssistantTrendingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, ORs in dirty bit 0x1 and schedules a rebind. Writing the field
   * directly would skip the rebind.
   */
  public abstract void setRcmIndex(@Nullable Integer rcmIndex);

  /**
   * Returns the last value set without unboxing, so the result can be null.
   */
  @Nullable
  public Integer getRcmIndex() {
    return mRcmIndex;
  }

  /**
   * The subclass stores the model, ORs in dirty bit 0x2 and schedules a rebind.
   */
  public abstract void setAssistantTrendingViewModel(
      @Nullable AssistantTrendingViewModel assistantTrendingViewModel);

  @Nullable
  public AssistantTrendingViewModel getAssistantTrendingViewModel() {
    return mAssistantTrendingViewModel;
  }

  @NonNull
  public static ItemAssistantTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAssistantTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemAssistantTrendingBinding>inflate(inflater, R.layout.item_assistant_trending, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistantTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAssistantTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return DataBindingUtil.<ItemAssistantTrendingBinding>inflate(inflater, R.layout.item_assistant_trending, null, false, component);
  }

  public static ItemAssistantTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAssistantTrendingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Valid only for views inflated from item_assistant_trending.
    return (ItemAssistantTrendingBinding)bind(component, view, R.layout.item_assistant_trending);
  }
}
