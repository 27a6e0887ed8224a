/*
 * Gives typed access to the views of the view_single_song_card_style layout: a song card with an
 * image, the song name, and rows for the singer, the album and related entries. The inflate
 * overloads end in DataBindingUtil.inflate and the bind overloads end in the base class's bind,
 * both with that layout id. The library builds the concrete subclass and hands the located views
 * to the protected constructor. The public final fields then reach each view directly, with no
 * lookups by id.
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

import com.example.pwx.demo.R;

/**
 * Abstract, so the only instance comes from the layout's concrete subclass. Each field is set once
 * in the constructor and is annotated non-null for the life of the binding.
 */
public abstract class ViewSingleSongCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAnswer;

  @NonNull
  public final LinearLayout llSongAblum;

  @NonNull
  public final LinearLayout llSongReleate;

  @NonNull
  public final LinearLayout llSongSonger;

  @NonNull
  public final RelativeLayout rlAnswerContent;

  @NonNull
  public final TextView tvSongAblum;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvSongReleate;

  @NonNull
  public final TextView tvSongSonger;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The view arguments
   * arrive already cast by the subclass and are only stored here.
   */
  protected ViewSingleSongCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAnswer, LinearLayout llSongAblum, LinearLayout llSongReleate, LinearLayout llSongSonger, RelativeLayout rlAnswerContent, TextView tvSongAblum, TextView tvSongName, TextView tvSongReleate, TextView tvSongSonger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAnswer = imageAnswer;
    this.llSongAblum = llSongAblum;
    this.llSongReleate = llSongReleate;
    this.llSongSonger = llSongSonger;
    this.rlAnswerContent = rlAnswerContent;
    this.tvSongAblum = tvSongAblum;
    this.tvSongName = tvSongName;
    this.tvSongReleate = tvSongReleate;
    this.tvSongSonger = tvSongSonger;
  }

  /**
   * Fills in the default DataBindingComponent. With attachToRoot true, the inflated card is added
   * to root at once; otherwise root only supplies layout params, and root may also be null.
   */
  @NonNull
  public static ViewSingleSongCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSingleSongCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit type argument fixes the result type; the layout id selects which binding the
    // library builds for the inflated tree.
    return DataBindingUtil.<ViewSingleSongCardStyleBinding>inflate(inflater, R.layout.view_single_song_card_style, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the card comes back detached. The caller
   * must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewSingleSongCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSingleSongCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewSingleSongCardStyleBinding>inflate(inflater, R.layout.view_single_song_card_style, null, false, component);
  }

  /**
   * For a view tree that already holds this layout; no inflation happens, and the fields refer to
   * that tree's children.
   */
  public static ViewSingleSongCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSingleSongCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base lookup is keyed by the layout id and returns the general binding type, so the cast
    // narrows it to this card's class.
    return (ViewSingleSongCardStyleBinding)bind(component, view, R.layout.view_single_song_card_style);
  }
}
