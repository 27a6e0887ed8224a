/*
 * Gives typed access to the view_semirror_character_card_style layout. The concrete subclass
 * passes in an ImageView, a RelativeLayout and three TextViews found by id, and this class keeps
 * them as public final fields. The static inflate and bind overloads all route through
 * DataBindingUtil with that layout resource. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so both forms behave alike unless a caller supplies a
 * component.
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

public abstract class ViewSemirrorCharacterCardStyleBinding extends ViewDataBinding {
  /**
   * The five view fields are final and assigned only in the constructor.
   */
  @NonNull
  public final ImageView imageAnswerSime;

  @NonNull
  public final RelativeLayout rlAnswerContent;

  @NonNull
  public final TextView tvAnserTitle;

  @NonNull
  public final TextView tvAnswerDec;

  @NonNull
  public final TextView tvAnswerValue;

  /**
   * Parameters come in alphabetical order, not slot order. The subclass passes slots 7, 3, 4, 6
   * and 5 in that sequence, and swapping two TextView arguments would compile but bind the wrong
   * views.
   */
  protected ViewSemirrorCharacterCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAnswerSime, RelativeLayout rlAnswerContent, TextView tvAnserTitle, TextView tvAnswerDec, TextView tvAnswerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAnswerSime = imageAnswerSime;
    this.rlAnswerContent = rlAnswerContent;
    this.tvAnserTitle = tvAnserTitle;
    this.tvAnswerDec = tvAnswerDec;
    this.tvAnswerValue = tvAnswerValue;
  }

  @NonNull
  public static ViewSemirrorCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSemirrorCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the card becomes a child of root. With false, root only supplies
    // layout parameters and may be null.
    return DataBindingUtil.<ViewSemirrorCharacterCardStyleBinding>inflate(inflater, R.layout.view_semirror_character_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSemirrorCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSemirrorCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the card comes back detached for the caller to
    // add.
    return DataBindingUtil.<ViewSemirrorCharacterCardStyleBinding>inflate(inflater, R.layout.view_semirror_character_card_style, null, false, component);
  }

  public static ViewSemirrorCharacterCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSemirrorCharacterCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of a view_semirror_character_card_style layout.
    return (ViewSemirrorCharacterCardStyleBinding)bind(component, view, R.layout.view_semirror_character_card_style);
  }
}
