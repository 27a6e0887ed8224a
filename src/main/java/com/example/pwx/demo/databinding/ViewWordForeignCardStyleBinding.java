/*
 * Gives typed access to the views of the view_word_foreign_card_style layout. It holds the title
 * and sound texts, a more image, four RecyclerViews for definitions, synonyms, antonyms and
 * related words with their rows and description texts, a phonetic row, and the binding of an
 * included view_resurce layout. The inflate overloads end in DataBindingUtil.inflate and the bind
 * overloads in the base class's bind, keyed by that layout id. The library builds the concrete
 * subclass, which passes the located views and the include's binding to the protected constructor.
 * The RecyclerView fields hold only the views, so any adapter has to be set through them.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;

/**
 * Abstract, so an instance comes only from the layout's concrete subclass. All sixteen fields are
 * set once, in the constructor.
 */
public abstract class ViewWordForeignCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final LinearLayout llAntonyms;

  @NonNull
  public final LinearLayout llPhonetic;

  @NonNull
  public final LinearLayout llRelateWord;

  @NonNull
  public final LinearLayout llSynonyms;

  @NonNull
  public final RecyclerView rcycleAntonyms;

  @NonNull
  public final RecyclerView rcycleDefinition;

  @NonNull
  public final RecyclerView rcycleRelateWord;

  @NonNull
  public final RecyclerView rcycleSynonyms;

  /**
   * Holds the included layout's binding rather than a view; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final ViewResurceBinding resource;

  @NonNull
  public final TextView tvAnswerSound;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvAntonymsDesc;

  @NonNull
  public final TextView tvPhoneticDesc;

  @NonNull
  public final TextView tvRelateWordDesc;

  @NonNull
  public final TextView tvSynonymsDesc;

  /**
   * A subclass must pass the views in exactly this order. Several neighbouring parameters share a
   * type, such as the four LinearLayouts, the four RecyclerViews and the six TextViews, so a swap
   * would still compile.
   */
  protected ViewWordForeignCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageMore, LinearLayout llAntonyms, LinearLayout llPhonetic, LinearLayout llRelateWord, LinearLayout llSynonyms, RecyclerView rcycleAntonyms, RecyclerView rcycleDefinition, RecyclerView rcycleRelateWord, RecyclerView rcycleSynonyms, ViewResurceBinding resource, TextView tvAnswerSound, TextView tvAnswerTitle, TextView tvAntonymsDesc, TextView tvPhoneticDesc, TextView tvRelateWordDesc, TextView tvSynonymsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMore = imageMore;
    this.llAntonyms = llAntonyms;
    this.llPhonetic = llPhonetic;
    this.llRelateWord = llRelateWord;
    this.llSynonyms = llSynonyms;
    this.rcycleAntonyms = rcycleAntonyms;
    this.rcycleDefinition = rcycleDefinition;
    this.rcycleRelateWord = rcycleRelateWord;
    this.rcycleSynonyms = rcycleSynonyms;
    this.resource = resource;
    this.tvAnswerSound = tvAnswerSound;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvAntonymsDesc = tvAntonymsDesc;
    this.tvPhoneticDesc = tvPhoneticDesc;
    this.tvRelateWordDesc = tvRelateWordDesc;
    this.tvSynonymsDesc = tvSynonymsDesc;
  }

  /**
   * Adds the default component. With attachToRoot true, the card is added to root; otherwise root,
   * which may be null, supplies only layout params.
   */
  @NonNull
  public static ViewWordForeignCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWordForeignCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id picks the binding class the library creates, including the binding for the
    // included layout.
    return DataBindingUtil.<ViewWordForeignCardStyleBinding>inflate(inflater, R.layout.view_word_foreign_card_style, root, attachToRoot, component);
  }

  /**
   * Inflates the card detached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ViewWordForeignCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWordForeignCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewWordForeignCardStyleBinding>inflate(inflater, R.layout.view_word_foreign_card_style, null, false, component);
  }

  /**
   * Binds an already-inflated tree of this layout without inflating again.
   */
  public static ViewWordForeignCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewWordForeignCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The lookup by layout id returns the general binding type; the cast gives access to this
    // card's fields.
    return (ViewWordForeignCardStyleBinding)bind(component, view, R.layout.view_word_foreign_card_style);
  }
}
