/*
 * Typed entry point for the view_translate_card_style layout. It exposes an image, four text views
 * and the binding of the embedded view_resurce layout, all passed in by the generated subclass
 * through the protected constructor. The inflate and bind overloads go through DataBindingUtil
 * with this layout id and fall back to the default component when none is given.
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
import com.example.pwx.demo.widget.MyTextView;

public abstract class ViewTranslateCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagTranslate;

  /**
   * Binding of the included view_resurce layout rather than a plain view; the embedded views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewResurceBinding resourse;

  /**
   * tvChinese and tvEnglish use the MyTextView widget, while tvZh and tvEn are plain TextViews.
   */
  @NonNull
  public final MyTextView tvChinese;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final MyTextView tvEnglish;

  @NonNull
  public final TextView tvZh;

  /**
   * The arguments arrive already cast from the mapped slot array, and their order follows this
   * parameter list rather than the view order in the layout.
   */
  protected ViewTranslateCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imagTranslate, ViewResurceBinding resourse,
      MyTextView tvChinese, TextView tvEn, MyTextView tvEnglish, TextView tvZh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagTranslate = imagTranslate;
    this.resourse = resourse;
    // Marks the nested binding as owned by this one, so its rebind requests are forwarded here
    // instead of being scheduled on their own.
    setContainedBinding(this.resourse);
    this.tvChinese = tvChinese;
    this.tvEn = tvEn;
    this.tvEnglish = tvEnglish;
    this.tvZh = tvZh;
  }

  @NonNull
  public static ViewTranslateCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTranslateCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the card is also added to root; either way the binding for the card
    // is returned.
    return DataBindingUtil.<ViewTranslateCardStyleBinding>inflate(inflater, R.layout.view_translate_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTranslateCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTranslateCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate: no parent, and nothing is attached.
    return DataBindingUtil.<ViewTranslateCardStyleBinding>inflate(inflater, R.layout.view_translate_card_style, null, false, component);
  }

  public static ViewTranslateCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTranslateCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reads an existing view tree as view_translate_card_style and casts the base-type result.
    return (ViewTranslateCardStyleBinding)bind(component, view, R.layout.view_translate_card_style);
  }
}
