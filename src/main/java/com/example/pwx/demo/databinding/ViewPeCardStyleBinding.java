/*
 * Gives typed access to fifteen views of the view_pe_card_style layout, arranged as three rows of
 * home image, home text, away image, away text and time text. The text views are MyTextView rather
 * than plain TextView. Static factories either inflate this layout or bind an existing root,
 * always through DataBindingUtil or ViewDataBinding with this layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;
import com.example.pwx.demo.widget.MyTextView;

/**
 * Fields are grouped by view kind and team, not by row: all away images come first, then home
 * images, then texts, then times. Row 2 of the layout is therefore ivHomeTeam2, tvHomeTeam2,
 * ivAwayTeam2, tvAwayTeam2 and tvTime2.
 */
public abstract class ViewPeCardStyleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAwayTeam1;

  @NonNull
  public final ImageView ivAwayTeam2;

  @NonNull
  public final ImageView ivAwayTeam3;

  @NonNull
  public final ImageView ivHomeTeam1;

  @NonNull
  public final ImageView ivHomeTeam2;

  @NonNull
  public final ImageView ivHomeTeam3;

  @NonNull
  public final MyTextView tvAwayTeam1;

  @NonNull
  public final MyTextView tvAwayTeam2;

  @NonNull
  public final MyTextView tvAwayTeam3;

  @NonNull
  public final MyTextView tvHomeTeam1;

  @NonNull
  public final MyTextView tvHomeTeam2;

  @NonNull
  public final MyTextView tvHomeTeam3;

  @NonNull
  public final MyTextView tvTime1;

  @NonNull
  public final MyTextView tvTime2;

  @NonNull
  public final MyTextView tvTime3;

  /**
   * Fifteen views follow the component, root and field count, in the declared field order. A
   * subclass must pass them in exactly this order, because every text parameter has the same type
   * and the compiler cannot catch a swap.
   */
  protected ViewPeCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAwayTeam1, ImageView ivAwayTeam2, ImageView ivAwayTeam3,
      ImageView ivHomeTeam1, ImageView ivHomeTeam2, ImageView ivHomeTeam3, MyTextView tvAwayTeam1,
      MyTextView tvAwayTeam2, MyTextView tvAwayTeam3, MyTextView tvHomeTeam1,
      MyTextView tvHomeTeam2, MyTextView tvHomeTeam3, MyTextView tvTime1, MyTextView tvTime2,
      MyTextView tvTime3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAwayTeam1 = ivAwayTeam1;
    this.ivAwayTeam2 = ivAwayTeam2;
    this.ivAwayTeam3 = ivAwayTeam3;
    this.ivHomeTeam1 = ivHomeTeam1;
    this.ivHomeTeam2 = ivHomeTeam2;
    this.ivHomeTeam3 = ivHomeTeam3;
    this.tvAwayTeam1 = tvAwayTeam1;
    this.tvAwayTeam2 = tvAwayTeam2;
    this.tvAwayTeam3 = tvAwayTeam3;
    this.tvHomeTeam1 = tvHomeTeam1;
    this.tvHomeTeam2 = tvHomeTeam2;
    this.tvHomeTeam3 = tvHomeTeam3;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  @NonNull
  public static ViewPeCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPeCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated card is added to root. With false, root only supplies
    // its layout params.
    return DataBindingUtil.<ViewPeCardStyleBinding>inflate(inflater, R.layout.view_pe_card_style, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPeCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPeCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the card detached and without parent layout params until the
    // caller adds it.
    return DataBindingUtil.<ViewPeCardStyleBinding>inflate(inflater, R.layout.view_pe_card_style, null, false, bindingComponent);
  }

  public static ViewPeCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPeCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated view_pe_card_style layout. The cast relies on the
    // layout id yielding this binding type.
    return (ViewPeCardStyleBinding)bind(bindingComponent, view, R.layout.view_pe_card_style);
  }
}
