/*
 * Exposes the eight views of the view_conversion_card_style layout as typed final fields: one
 * RelativeLayout and seven TextViews for a title, entity, tips and source and target values and
 * units. Static factories either inflate that layout or attach to an already inflated one. All
 * paths end in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.view_conversion_card_style. Fields are assigned once in the constructor.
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

public abstract class ViewConversionCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlUtil;

  @NonNull
  public final TextView tvAnswerEntity;

  @NonNull
  public final TextView tvAnswerTips;

  @NonNull
  public final TextView tvSourceUtil;

  @NonNull
  public final TextView tvSourceValue;

  @NonNull
  public final TextView tvTargetUtil;

  @NonNull
  public final TextView tvTargetValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views the subclass located, in alphabetical field order. _localFieldCount goes
   * unchanged to the base class.
   */
  protected ViewConversionCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlUtil, TextView tvAnswerEntity, TextView tvAnswerTips, TextView tvSourceUtil, TextView tvSourceValue, TextView tvTargetUtil, TextView tvTargetValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUtil = rlUtil;
    this.tvAnswerEntity = tvAnswerEntity;
    this.tvAnswerTips = tvAnswerTips;
    this.tvSourceUtil = tvSourceUtil;
    this.tvSourceValue = tvSourceValue;
    this.tvTargetUtil = tvTargetUtil;
    this.tvTargetValue = tvTargetValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewConversionCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewConversionCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must attach the
    // returned root view itself.
    return DataBindingUtil.<ViewConversionCardStyleBinding>inflate(inflater, R.layout.view_conversion_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversionCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewConversionCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and without attaching, so the caller places the root view.
    return DataBindingUtil.<ViewConversionCardStyleBinding>inflate(inflater, R.layout.view_conversion_card_style, null, false, component);
  }

  public static ViewConversionCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewConversionCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a view_conversion_card_style layout, since the layout id decides
    // which binding class is built for it.
    return (ViewConversionCardStyleBinding)bind(component, view, R.layout.view_conversion_card_style);
  }
}
