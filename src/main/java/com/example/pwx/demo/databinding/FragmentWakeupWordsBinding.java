/*
 * Typed handle on the fragment_wakeup_words layout that exposes no views or variables, only static
 * ways to create a binding. Overloads without a component use DataBindingUtil's default and
 * forward to those that take one. Those inflate R.layout.fragment_wakeup_words, or, for bind, wrap
 * an already inflated view.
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

public abstract class FragmentWakeupWordsBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected FragmentWakeupWordsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWakeupWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWakeupWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a parent and attachToRoot false, the parent only supplies layout params, and the caller
    // still adds the root itself.
    return DataBindingUtil.<FragmentWakeupWordsBinding>inflate(inflater, R.layout.fragment_wakeup_words, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWakeupWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWakeupWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so layout params from a parent are not applied.
    return DataBindingUtil.<FragmentWakeupWordsBinding>inflate(inflater, R.layout.fragment_wakeup_words, null, false, component);
  }

  public static FragmentWakeupWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWakeupWordsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Valid only for views inflated from fragment_wakeup_words.
    return (FragmentWakeupWordsBinding)bind(component, view, R.layout.fragment_wakeup_words);
  }
}
