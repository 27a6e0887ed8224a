/*
 * Gives typed access to the views of the view_terms_character_card_style layout: a container plus
 * title, sound and meaning texts. The inflate overloads go through DataBindingUtil.inflate and the
 * bind overloads through the base class's bind, both keyed by that layout id. The library creates
 * the concrete subclass and passes the found views to the protected constructor, which stores them
 * in the four public final fields.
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

/**
 * Abstract, so instances come only from the layout's concrete subclass. Every field is set in the
 * constructor and not changed afterwards.
 */
public abstract class ViewTermsCharacterCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAnswerContent;

  @NonNull
  public final TextView tvAnswerMeaning;

  @NonNull
  public final TextView tvAnswerSound;

  @NonNull
  public final TextView tvAnswerTitle;

  /**
   * Three TextView parameters in a row: a subclass must pass meaning, sound and title in exactly
   * this order, because a mix-up still compiles.
   */
  protected ViewTermsCharacterCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAnswerContent, TextView tvAnswerMeaning, TextView tvAnswerSound, TextView tvAnswerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAnswerContent = llAnswerContent;
    this.tvAnswerMeaning = tvAnswerMeaning;
    this.tvAnswerSound = tvAnswerSound;
    this.tvAnswerTitle = tvAnswerTitle;
  }

  /**
   * Adds the default component. Passing attachToRoot true attaches the new card to root; false
   * uses root only for layout params.
   */
  @NonNull
  public static ViewTermsCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTermsCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects the binding class the library builds for the inflated views.
    return DataBindingUtil.<ViewTermsCharacterCardStyleBinding>inflate(inflater, R.layout.view_terms_character_card_style, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() before the card can be shown.
   */
  @NonNull
  public static ViewTermsCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTermsCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewTermsCharacterCardStyleBinding>inflate(inflater, R.layout.view_terms_character_card_style, null, false, component);
  }

  /**
   * Binds an existing tree of this layout instead of inflating a new one.
   */
  public static ViewTermsCharacterCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTermsCharacterCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Narrows the base lookup's general result, found by layout id, to this card's binding type.
    return (ViewTermsCharacterCardStyleBinding)bind(component, view, R.layout.view_terms_character_card_style);
  }
}
