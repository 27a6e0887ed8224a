/*
 * Gives typed access to the single HwTextView in the view_text_card_style layout. Inflate goes
 * through DataBindingUtil.inflate and bind through the base class's bind, each with that layout
 * id, and the concrete subclass receives the found view and stores it in tvAnswerMsg.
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
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Abstract, so instances come only from the layout's concrete subclass. Its one field is set once,
 * in the constructor.
 */
public abstract class ViewTextCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView tvAnswerMsg;

  protected ViewTextCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HwTextView tvAnswerMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswerMsg = tvAnswerMsg;
  }

  /**
   * Adds the default component. With attachToRoot true, the card joins root at once; otherwise
   * root, which may be null, only gives layout params.
   */
  @NonNull
  public static ViewTextCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTextCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding to create for the inflated tree.
    return DataBindingUtil.<ViewTextCardStyleBinding>inflate(inflater, R.layout.view_text_card_style, root, attachToRoot, component);
  }

  /**
   * Returns the card unattached; the caller must add getRoot() to a parent.
   */
  @NonNull
  public static ViewTextCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTextCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewTextCardStyleBinding>inflate(inflater, R.layout.view_text_card_style, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout.
   */
  public static ViewTextCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTextCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base lookup by layout id returns the general binding type; the cast exposes tvAnswerMsg.
    return (ViewTextCardStyleBinding)bind(component, view, R.layout.view_text_card_style);
  }
}
