/*
 * Gives typed, final references to five views of the activity_about layout, plus static ways to
 * get a binding for it. The inflate overloads without a component pass DataBindingUtil's default
 * one. The overloads without a parent inflate detached, with a null root and attachToRoot false.
 * bind wraps a view that is already inflated instead of inflating a new one. The concrete subclass
 * picks the views out of the layout and hands them to the protected constructor.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvTitleBack;

  @NonNull
  public final TextView tvVersion;

  /**
   * Each view field is final and set once here. The subclass must pass the views in this parameter
   * order, or a field would hold the wrong view.
   */
  protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlCheckUpdate, RelativeLayout rlSetting, TextView tvAgreement, TextView tvTitleBack, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlSetting = rlSetting;
    this.tvAgreement = tvAgreement;
    this.tvTitleBack = tvTitleBack;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The returned root has no parent, so the caller must attach binding.getRoot() itself, for
    // example as the content view.
    return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an inflated activity_about layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
