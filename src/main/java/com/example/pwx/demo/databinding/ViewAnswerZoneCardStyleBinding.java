/*
 * Base binding type for the view_answer_zone_card_style layout. It holds four views as final
 * fields: a RecyclerView and three TextViews. Static inflate overloads without a component
 * argument pass the default component along. Every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout's id, and those calls return the concrete subclass that
 * supplies the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;

public abstract class ViewAnswerZoneCardStyleBinding extends ViewDataBinding {
  /**
   * Filled from slot 6 of the subclass's mapped views.
   */
  @NonNull
  public final RecyclerView rcycleTimezone;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final TextView tvZoneDesc;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final TextView tvZoneTime;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final TextView tvZoneZone;

  /**
   * The parameter order is not the slot order, so the subclass must pass each view in this exact
   * sequence.
   */
  protected ViewAnswerZoneCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcycleTimezone, TextView tvZoneDesc, TextView tvZoneTime, TextView tvZoneZone) {
    // Sets up the base binding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcycleTimezone = rcycleTimezone;
    this.tvZoneDesc = tvZoneDesc;
    this.tvZoneTime = tvZoneTime;
    this.tvZoneZone = tvZoneZone;
  }

  @NonNull
  public static ViewAnswerZoneCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAnswerZoneCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return DataBindingUtil.<ViewAnswerZoneCardStyleBinding>inflate(inflater, R.layout.view_answer_zone_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnswerZoneCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAnswerZoneCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return DataBindingUtil.<ViewAnswerZoneCardStyleBinding>inflate(inflater, R.layout.view_answer_zone_card_style, null, false, component);
  }

  public static ViewAnswerZoneCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAnswerZoneCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on bind resolving the class from the layout id.
    return (ViewAnswerZoneCardStyleBinding)bind(component, view, R.layout.view_answer_zone_card_style);
  }
}
