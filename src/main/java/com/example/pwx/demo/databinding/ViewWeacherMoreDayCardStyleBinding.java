/*
 * Typed entry point for the view_weacher_more_day_card_style layout. It holds references to two
 * images, four layout containers, a RecyclerView and nine text views, each passed in once by a
 * generated subclass through the protected constructor. The inflate and bind overloads resolve the
 * layout through DataBindingUtil, and those without a component fall back to
 * DataBindingUtil.getDefaultComponent(). No nested binding is held, so nothing is registered as
 * contained.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;

public abstract class ViewWeacherMoreDayCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagWeather;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final LinearLayout llWendu;

  /**
   * Nothing here sets a layout manager or an adapter on this list; callers must supply both before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView recyleWeather;

  @NonNull
  public final RelativeLayout rlAnswerContent;

  @NonNull
  public final RelativeLayout rlWendu;

  /**
   * tvAio and tvAioQuality are plain text views whose contents come from callers, since the
   * binding declares no variables.
   */
  @NonNull
  public final TextView tvAio;

  @NonNull
  public final TextView tvAioQuality;

  @NonNull
  public final TextView tvAnswerTemperature;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHightAndLowTemperature;

  @NonNull
  public final TextView tvWeatherName;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWind;

  /**
   * Sixteen view arguments, stored in the order given; the subclass supplies them already cast, so
   * a type mismatch surfaces there.
   */
  protected ViewWeacherMoreDayCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imagWeather, ImageView imageLocation, LinearLayout llWeather,
      LinearLayout llWendu, RecyclerView recyleWeather, RelativeLayout rlAnswerContent,
      RelativeLayout rlWendu, TextView tvAio, TextView tvAioQuality, TextView tvAnswerTemperature,
      TextView tvCity, TextView tvDate, TextView tvHightAndLowTemperature, TextView tvWeatherName,
      TextView tvWeek, TextView tvWind) {
    // The field count tells the base class how many observable objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imagWeather = imagWeather;
    this.imageLocation = imageLocation;
    this.llWeather = llWeather;
    this.llWendu = llWendu;
    this.recyleWeather = recyleWeather;
    this.rlAnswerContent = rlAnswerContent;
    this.rlWendu = rlWendu;
    this.tvAio = tvAio;
    this.tvAioQuality = tvAioQuality;
    this.tvAnswerTemperature = tvAnswerTemperature;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvHightAndLowTemperature = tvHightAndLowTemperature;
    this.tvWeatherName = tvWeatherName;
    this.tvWeek = tvWeek;
    this.tvWind = tvWind;
  }

  @NonNull
  public static ViewWeacherMoreDayCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeacherMoreDayCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root provides layout params for the card's root view; with attachToRoot true the card is
    // added to it as well.
    return DataBindingUtil.<ViewWeacherMoreDayCardStyleBinding>inflate(inflater, R.layout.view_weacher_more_day_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWeacherMoreDayCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeacherMoreDayCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate: no parent, and nothing is attached.
    return DataBindingUtil.<ViewWeacherMoreDayCardStyleBinding>inflate(inflater, R.layout.view_weacher_more_day_card_style, null, false, component);
  }

  public static ViewWeacherMoreDayCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewWeacherMoreDayCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reads an already inflated tree as this layout and casts the base-type result.
    return (ViewWeacherMoreDayCardStyleBinding)bind(component, view, R.layout.view_weacher_more_day_card_style);
  }
}
