/*
 * Base binding type for the view_answer_text_card_style layout. It exposes the answer TextView as
 * a final field and offers static inflate and bind factories. Overloads without a component
 * argument pass the default component along. Every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout's id, and those calls return the concrete subclass.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;

public abstract class ViewAnswerTextCardStyleBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from slot 3 of its mapped views.
   */
  @NonNull
  public final TextView tvAnswerEntity;

  protected ViewAnswerTextCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvAnswerEntity) {
    // The local field count from the subclass is passed through unchanged; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the view is fixed for the binding's lifetime.
    this.tvAnswerEntity = tvAnswerEntity;
  }

  @NonNull
  public static ViewAnswerTextCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAnswerTextCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return DataBindingUtil.<ViewAnswerTextCardStyleBinding>inflate(inflater, R.layout.view_answer_text_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnswerTextCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAnswerTextCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: there is no parent and no layout params from one.
    return DataBindingUtil.<ViewAnswerTextCardStyleBinding>inflate(inflater, R.layout.view_answer_text_card_style, null, false, component);
  }

  public static ViewAnswerTextCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAnswerTextCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on bind choosing the class that matches this layout id.
    return (ViewAnswerTextCardStyleBinding)bind(component, view, R.layout.view_answer_text_card_style);
  }
}
