/*
 * Gives typed access to the view_joke_card_style layout. llJoke and tvAnswerMsg are the views with
 * ids that the concrete subclass passes into the constructor. The static inflate and bind
 * overloads route through DataBindingUtil with that layout resource, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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

import com.example.pwx.demo.R;

public abstract class ViewJokeCardStyleBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each field keeps pointing at a view of the same
   * inflated tree.
   */
  @NonNull
  public final LinearLayout llJoke;

  @NonNull
  public final TextView tvAnswerMsg;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ViewJokeCardStyleBindingImpl passes 0.
   */
  protected ViewJokeCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llJoke, TextView tvAnswerMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llJoke = llJoke;
    this.tvAnswerMsg = tvAnswerMsg;
  }

  @NonNull
  public static ViewJokeCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewJokeCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the card is added to root. With false, root only lends layout
    // parameters and may be null.
    return DataBindingUtil.<ViewJokeCardStyleBinding>inflate(inflater, R.layout.view_joke_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJokeCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewJokeCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent, so the card comes back detached and must be added to a container by the
    // caller.
    return DataBindingUtil.<ViewJokeCardStyleBinding>inflate(inflater, R.layout.view_joke_card_style, null, false, component);
  }

  public static ViewJokeCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewJokeCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of a view_joke_card_style layout.
    return (ViewJokeCardStyleBinding)bind(component, view, R.layout.view_joke_card_style);
  }
}
