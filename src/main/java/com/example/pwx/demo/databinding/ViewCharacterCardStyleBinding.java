/*
 * Exposes the views of the view_character_card_style layout as typed final fields, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.view_character_card_style, and that layout id picks the concrete subclass that is
 * built. The fields are set once in the constructor and never reassigned, so callers read the
 * views straight from the returned binding.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;

public abstract class ViewCharacterCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAnswerImg;

  @NonNull
  public final ImageView imageAnswer;

  @NonNull
  public final RelativeLayout rlAnswerContent;

  @NonNull
  public final TextView tvAnserEntity;

  @NonNull
  public final TextView tvAnswerDec;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is the
   * number of observable fields watched and goes unchanged to the base class.
   */
  protected ViewCharacterCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frAnswerImg, ImageView imageAnswer, RelativeLayout rlAnswerContent, TextView tvAnserEntity, TextView tvAnswerDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAnswerImg = frAnswerImg;
    this.imageAnswer = imageAnswer;
    this.rlAnswerContent = rlAnswerContent;
    this.tvAnserEntity = tvAnserEntity;
    this.tvAnswerDec = tvAnswerDec;
  }

  @NonNull
  public static ViewCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as DataBindingUtil's default, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return DataBindingUtil.<ViewCharacterCardStyleBinding>inflate(inflater, R.layout.view_character_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root view gets no layout parameters from a parent until the caller
    // adds it to one.
    return DataBindingUtil.<ViewCharacterCardStyleBinding>inflate(inflater, R.layout.view_character_card_style, null, false, component);
  }

  public static ViewCharacterCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCharacterCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a view_character_card_style layout, since the layout id passed here
    // decides which binding class is built for it.
    return (ViewCharacterCardStyleBinding)bind(component, view, R.layout.view_character_card_style);
  }
}
