/*
 * Gives typed access to the view_poetry_character_card_style layout. The concrete subclass passes
 * in a RelativeLayout and three TextViews found by id, and this class keeps them as public final
 * fields. The static inflate and bind overloads all route through DataBindingUtil with that layout
 * resource. The overloads without a component use DataBindingUtil.getDefaultComponent(), so
 * results match unless a caller supplies its own component.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;

public abstract class ViewPoetryCharacterCardStyleBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set only in the constructor, so they stay tied to one
   * inflated tree.
   */
  @NonNull
  public final RelativeLayout rlAnswerContent;

  @NonNull
  public final TextView tvAnswerAuthor;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerTitle;

  /**
   * Parameters come in alphabetical order, not slot order. The subclass passes slots 3, 5, 6 and 4
   * in that sequence, and mixing up two TextView arguments would still compile but bind the wrong
   * views.
   */
  protected ViewPoetryCharacterCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAnswerContent, TextView tvAnswerAuthor, TextView tvAnswerContent, TextView tvAnswerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAnswerContent = rlAnswerContent;
    this.tvAnswerAuthor = tvAnswerAuthor;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerTitle = tvAnswerTitle;
  }

  @NonNull
  public static ViewPoetryCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPoetryCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the card becomes a child of root. With false, root only provides
    // layout parameters and may be null.
    return DataBindingUtil.<ViewPoetryCharacterCardStyleBinding>inflate(inflater, R.layout.view_poetry_character_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPoetryCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPoetryCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and no attachment, so the returned card is detached.
    return DataBindingUtil.<ViewPoetryCharacterCardStyleBinding>inflate(inflater, R.layout.view_poetry_character_card_style, null, false, component);
  }

  public static ViewPoetryCharacterCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPoetryCharacterCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of a view_poetry_character_card_style layout.
    return (ViewPoetryCharacterCardStyleBinding)bind(component, view, R.layout.view_poetry_character_card_style);
  }
}
