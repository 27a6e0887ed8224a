/*
 * Typed entry point for the view_travel_card_style layout, exposing an image, a RelativeLayout
 * container and three text views that the generated subclass passes in through the protected
 * constructor. The static inflate and bind overloads all resolve through DataBindingUtil with this
 * layout id, and those without a component use DataBindingUtil.getDefaultComponent(). It holds no
 * nested binding, so no contained binding is registered.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;

public abstract class ViewTravelCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAnswer;

  @NonNull
  public final RelativeLayout rlAnswerContent;

  @NonNull
  public final TextView tvAnswerSound;

  @NonNull
  public final TextView tvAnswerStrokeNumber;

  @NonNull
  public final TextView tvTake;

  /**
   * The arguments are stored as given; the subclass has already cast each from its slot, so a
   * wrong view type fails there, not here.
   */
  protected ViewTravelCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAnswer, RelativeLayout rlAnswerContent,
      TextView tvAnswerSound, TextView tvAnswerStrokeNumber, TextView tvTake) {
    // The travel card's subclass passes zero here, so no objects are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAnswer = imageAnswer;
    this.rlAnswerContent = rlAnswerContent;
    this.tvAnswerSound = tvAnswerSound;
    this.tvAnswerStrokeNumber = tvAnswerStrokeNumber;
    this.tvTake = tvTake;
  }

  @NonNull
  public static ViewTravelCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTravelCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params for the card's root view; with attachToRoot true the card is
    // also added to it.
    return DataBindingUtil.<ViewTravelCardStyleBinding>inflate(inflater, R.layout.view_travel_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTravelCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTravelCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate with no parent.
    return DataBindingUtil.<ViewTravelCardStyleBinding>inflate(inflater, R.layout.view_travel_card_style, null, false, component);
  }

  public static ViewTravelCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTravelCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reads an existing view tree as this layout and casts the base-type result.
    return (ViewTravelCardStyleBinding)bind(component, view, R.layout.view_travel_card_style);
  }
}
