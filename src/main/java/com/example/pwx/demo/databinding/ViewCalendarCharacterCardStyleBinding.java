/*
 * Base binding type for the view_calendar_character_card_style layout. It exposes a RecyclerView
 * and six TextViews as final fields. Static inflate overloads without a component argument pass
 * the default component along. Every path ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with this layout's id, and those calls return the concrete subclass that supplies all seven
 * views through the protected constructor.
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

public abstract class ViewCalendarCharacterCardStyleBinding extends ViewDataBinding {
  /**
   * Filled from slot 9 of the subclass's mapped views.
   */
  @NonNull
  public final RecyclerView recycleCalender;

  /**
   * Filled from slot 8.
   */
  @NonNull
  public final TextView tvFestival;

  /**
   * Filled from slot 6.
   */
  @NonNull
  public final TextView tvLunarDay;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final TextView tvLunarYear;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final TextView tvMonth;

  /**
   * Filled from slot 7.
   */
  @NonNull
  public final TextView tvSolarterms;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final TextView tvYear;

  /**
   * The parameters are in field-name order, not layout order: the last one, tvYear, comes from the
   * lowest id slot. Callers must keep this exact sequence.
   */
  protected ViewCalendarCharacterCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleCalender, TextView tvFestival, TextView tvLunarDay, TextView tvLunarYear, TextView tvMonth, TextView tvSolarterms, TextView tvYear) {
    // The observable field count is passed through; the subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleCalender = recycleCalender;
    this.tvFestival = tvFestival;
    this.tvLunarDay = tvLunarDay;
    this.tvLunarYear = tvLunarYear;
    this.tvMonth = tvMonth;
    this.tvSolarterms = tvSolarterms;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ViewCalendarCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCalendarCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return DataBindingUtil.<ViewCalendarCharacterCardStyleBinding>inflate(inflater, R.layout.view_calendar_character_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCalendarCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return DataBindingUtil.<ViewCalendarCharacterCardStyleBinding>inflate(inflater, R.layout.view_calendar_character_card_style, null, false, component);
  }

  public static ViewCalendarCharacterCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCalendarCharacterCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on bind returning the class registered for this layout id.
    return (ViewCalendarCharacterCardStyleBinding)bind(component, view, R.layout.view_calendar_character_card_style);
  }
}
