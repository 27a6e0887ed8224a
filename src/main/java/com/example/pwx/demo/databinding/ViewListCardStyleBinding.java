/*
 * Gives typed access to the six id-bearing views of the view_list_card_style layout and offers
 * static factories that either inflate that layout or attach to a root that is already inflated.
 * Every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, and
 * that call picks the concrete subclass. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so a caller only supplies a component when it needs a
 * custom one.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;

public abstract class ViewListCardStyleBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llContentRecyle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcylInterlocutionAnswer;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvPredicate;

  @NonNull
  public final TextView tvSubject;

  /**
   * Views arrive in field-name order, not layout order, so a subclass must pass each one in the
   * matching position. The int goes to ViewDataBinding as the number of observed local fields.
   */
  protected ViewListCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContentRecyle, LinearLayout llTitle,
      RecyclerView rcylInterlocutionAnswer, View title, TextView tvPredicate, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentRecyle = llContentRecyle;
    this.llTitle = llTitle;
    this.rcylInterlocutionAnswer = rcylInterlocutionAnswer;
    this.title = title;
    this.tvPredicate = tvPredicate;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static ViewListCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewListCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false and root is non-null, root only supplies layout params for the
    // inflated view. When attachToRoot is true, the view is also added to root.
    return DataBindingUtil.<ViewListCardStyleBinding>inflate(inflater, R.layout.view_list_card_style, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewListCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewListCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and the
    // caller must add it to a hierarchy itself.
    return DataBindingUtil.<ViewListCardStyleBinding>inflate(inflater, R.layout.view_list_card_style, null, false, bindingComponent);
  }

  public static ViewListCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewListCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated view_list_card_style layout. The cast relies on the
    // layout id selecting this binding type.
    return (ViewListCardStyleBinding)bind(bindingComponent, view, R.layout.view_list_card_style);
  }
}
