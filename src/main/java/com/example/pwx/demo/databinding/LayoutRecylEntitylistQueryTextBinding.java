/*
 * Base binding for layout_recyl_entitylist_query_text, exposing two TextViews. The protected
 * constructor stores the two views a concrete subclass passes. The static inflate overloads
 * inflate R.layout.layout_recyl_entitylist_query_text through DataBindingUtil, and the bind
 * overloads attach to a view already inflated from it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutRecylEntitylistQueryTextBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the subclass found in the inflated
   * tree.
   */
  @NonNull
  public final TextView htQueryTextDesc;

  @NonNull
  public final TextView tvQueryTextUp;

  /**
   * The two TextViews arrive in alphabetical field order, htQueryTextDesc before tvQueryTextUp.
   * Because they share a type, passing them swapped would compile but bind each field to the other
   * view.
   */
  protected LayoutRecylEntitylistQueryTextBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView htQueryTextDesc, TextView tvQueryTextUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htQueryTextDesc = htQueryTextDesc;
    this.tvQueryTextUp = tvQueryTextUp;
  }

  /**
   * Delegates with the default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutRecylEntitylistQueryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload funnels into this one, and it alone passes the caller's root and
   * attach flag to DataBindingUtil.
   */
  @NonNull
  public static LayoutRecylEntitylistQueryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutRecylEntitylistQueryTextBinding>inflate(inflater, R.layout.layout_recyl_entitylist_query_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecylEntitylistQueryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecylEntitylistQueryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false inflates the item view detached, with no parent layout parameters.
    return DataBindingUtil.<LayoutRecylEntitylistQueryTextBinding>inflate(inflater, R.layout.layout_recyl_entitylist_query_text, null, false, component);
  }

  public static LayoutRecylEntitylistQueryTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRecylEntitylistQueryTextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an inflated layout_recyl_entitylist_query_text.
    return (LayoutRecylEntitylistQueryTextBinding)bind(component, view, R.layout.layout_recyl_entitylist_query_text);
  }
}
