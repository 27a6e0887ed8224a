/*
 * Base binding type for the view_ask_answer_card_style layout. It holds a RelativeLayout and two
 * TextViews as final fields. Static inflate overloads without a component argument pass the
 * default component along. Every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * this layout's id, and those calls return the concrete subclass that finds the views and passes
 * them to the protected constructor.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;

public abstract class ViewAskAnswerCardStyleBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's mapped views.
   */
  @NonNull
  public final RelativeLayout rlAnswerContent;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final TextView tvAnswerEntity;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final TextView tvAskEntity;

  /**
   * Slot order differs from parameter order: the answer TextView comes before the ask TextView
   * here, but sits after it in the slots.
   */
  protected ViewAskAnswerCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAnswerContent, TextView tvAnswerEntity, TextView tvAskEntity) {
    // The local field count passes through; the concrete subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAnswerContent = rlAnswerContent;
    this.tvAnswerEntity = tvAnswerEntity;
    this.tvAskEntity = tvAskEntity;
  }

  @NonNull
  public static ViewAskAnswerCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAskAnswerCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return DataBindingUtil.<ViewAskAnswerCardStyleBinding>inflate(inflater, R.layout.view_ask_answer_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskAnswerCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAskAnswerCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent.
    return DataBindingUtil.<ViewAskAnswerCardStyleBinding>inflate(inflater, R.layout.view_ask_answer_card_style, null, false, component);
  }

  public static ViewAskAnswerCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAskAnswerCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast depends on bind choosing the class registered for this layout id.
    return (ViewAskAnswerCardStyleBinding)bind(component, view, R.layout.view_ask_answer_card_style);
  }
}
