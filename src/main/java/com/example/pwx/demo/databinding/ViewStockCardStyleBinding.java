/*
 * Gives typed access to the views of the view_stock_card_style layout: a stock card showing name
 * and code, the current price beside an up-or-down image, the change and its percent, and rows for
 * opening, last closing, highest and lowest prices, volume, turnover, P/E and a total. The inflate
 * overloads reach DataBindingUtil.inflate and the bind overloads reach the base class's bind, each
 * with that layout id. The library then builds the concrete subclass and passes the found views to
 * the protected constructor. The fourteen public final fields give direct access to set text or
 * images.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;

/**
 * Abstract, so an instance comes only from the layout's concrete subclass. Each field is assigned
 * exactly once, in the constructor.
 */
public abstract class ViewStockCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageUpordown;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockHighestPrice;

  @NonNull
  public final TextView tvStockLastClosingPrice;

  @NonNull
  public final TextView tvStockLowestPrice;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockOpeningPrice;

  @NonNull
  public final TextView tvStockPeRate;

  @NonNull
  public final TextView tvStockTotalVolue;

  @NonNull
  public final TextView tvStockTurnorverRate;

  @NonNull
  public final TextView tvStockValue;

  @NonNull
  public final TextView tvStockVolume;

  @NonNull
  public final TextView tvValuePercent;

  /**
   * Takes the views in field order: one ImageView, then thirteen TextViews. The subclass must keep
   * that order, because two swapped TextView arguments would still compile and put values in the
   * wrong rows.
   */
  protected ViewStockCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageUpordown, TextView tvCurrentPrice, TextView tvStockCode, TextView tvStockHighestPrice, TextView tvStockLastClosingPrice, TextView tvStockLowestPrice, TextView tvStockName, TextView tvStockOpeningPrice, TextView tvStockPeRate, TextView tvStockTotalVolue, TextView tvStockTurnorverRate, TextView tvStockValue, TextView tvStockVolume, TextView tvValuePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUpordown = imageUpordown;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvStockCode = tvStockCode;
    this.tvStockHighestPrice = tvStockHighestPrice;
    this.tvStockLastClosingPrice = tvStockLastClosingPrice;
    this.tvStockLowestPrice = tvStockLowestPrice;
    this.tvStockName = tvStockName;
    this.tvStockOpeningPrice = tvStockOpeningPrice;
    this.tvStockPeRate = tvStockPeRate;
    this.tvStockTotalVolue = tvStockTotalVolue;
    this.tvStockTurnorverRate = tvStockTurnorverRate;
    this.tvStockValue = tvStockValue;
    this.tvStockVolume = tvStockVolume;
    this.tvValuePercent = tvValuePercent;
  }

  /**
   * Adds the default DataBindingComponent. With attachToRoot false, root, which may be null, only
   * provides layout params for the card's root.
   */
  @NonNull
  public static ViewStockCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStockCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding class to create for the inflated tree.
    return DataBindingUtil.<ViewStockCardStyleBinding>inflate(inflater, R.layout.view_stock_card_style, root, attachToRoot, component);
  }

  /**
   * Returns a detached card with no parent; the caller is responsible for adding getRoot() to a
   * container.
   */
  @NonNull
  public static ViewStockCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStockCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewStockCardStyleBinding>inflate(inflater, R.layout.view_stock_card_style, null, false, component);
  }

  /**
   * Binds an existing, already-inflated tree of this layout instead of inflating a new one.
   */
  public static ViewStockCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewStockCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base lookup returns the general binding type for that layout id, so the cast gives
    // callers the stock card's fields.
    return (ViewStockCardStyleBinding)bind(component, view, R.layout.view_stock_card_style);
  }
}
