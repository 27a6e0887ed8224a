/*
 * Typed entry point for the view_text_title_card_style layout. The inflate overloads and bind
 * resolve the layout through DataBindingUtil, which builds the generated subclass and returns it
 * as this type with tvAnswerMsg already filled in. Overloads given no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ViewTextTitleCardStyleBinding extends ViewDataBinding {
  /**
   * Text view with id tv_answer_msg, set once in the constructor from the mapped view array.
   */
  @NonNull
  public final HwTextView tvAnswerMsg;

  protected ViewTextTitleCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HwTextView tvAnswerMsg) {
    // _localFieldCount tells the base class how many observable objects the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswerMsg = tvAnswerMsg;
  }

  @NonNull
  public static ViewTextTitleCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTextTitleCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewTextTitleCardStyleBinding>inflate(inflater, R.layout.view_text_title_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextTitleCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTextTitleCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the tree comes back detached and the root's
    // layout attributes have no parent to resolve against.
    return DataBindingUtil.<ViewTextTitleCardStyleBinding>inflate(inflater, R.layout.view_text_title_card_style, null, false, component);
  }

  public static ViewTextTitleCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTextTitleCardStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ViewTextTitleCardStyleBinding)bind(component, view, R.layout.view_text_title_card_style);
  }
}
