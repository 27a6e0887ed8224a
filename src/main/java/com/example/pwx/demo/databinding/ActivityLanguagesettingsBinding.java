/*
 * Gives typed references to the language list RecyclerView and the back title text view of
 * activity_languagesettings, plus static ways to get the binding. The overloads without a
 * component use DataBindingUtil's default one, and those without a parent inflate detached. bind
 * attaches to a view already inflated from this layout. The concrete subclass supplies the two
 * views to the protected constructor.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;

public abstract class ActivityLanguagesettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleLanguage;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Both views are final and set once, and the subclass must pass them in this order.
   */
  protected ActivityLanguagesettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleLanguage, TextView tvTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleLanguage = recycleLanguage;
    this.tvTitleBack = tvTitleBack;
  }

  @NonNull
  public static ActivityLanguagesettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguagesettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return DataBindingUtil.<ActivityLanguagesettingsBinding>inflate(inflater, R.layout.activity_languagesettings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguagesettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguagesettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The caller must add the returned root to a parent or set it as the content view.
    return DataBindingUtil.<ActivityLanguagesettingsBinding>inflate(inflater, R.layout.activity_languagesettings, null, false, component);
  }

  public static ActivityLanguagesettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLanguagesettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast fails unless view comes from activity_languagesettings.
    return (ActivityLanguagesettingsBinding)bind(component, view, R.layout.activity_languagesettings);
  }
}
