/*
 * Typed handle on the activity_setting layout that exposes its six views with ids as public final
 * fields: two RelativeLayout rows, two Switch controls and two TextViews. The protected
 * constructor fills these fields once. The static inflate overloads inflate
 * R.layout.activity_setting, using DataBindingUtil's default component when none is given, and
 * bind wraps a view already inflated from that layout. Constructor parameters follow alphabetical
 * field order rather than layout order, and the subclass picks the matching array slot for each.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * View with id rl_aboat; like the other fields it is assigned once and declared non-null, so
   * that id has to exist in the layout.
   */
  @NonNull
  public final RelativeLayout rlAboat;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final Switch swAccessibilitySetting;

  @NonNull
  public final Switch switchWakeup;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Each argument must be the view found under the matching id, already cast by the subclass. A
   * view of a different type under that id fails with a ClassCastException during construction.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAboat, RelativeLayout rlLanguage, Switch swAccessibilitySetting, Switch switchWakeup, TextView tvLanguage, TextView tvTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAboat = rlAboat;
    this.rlLanguage = rlLanguage;
    this.swAccessibilitySetting = swAccessibilitySetting;
    this.switchWakeup = switchWakeup;
    this.tvLanguage = tvLanguage;
    this.tvTitleBack = tvTitleBack;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent, so the caller is responsible for adding the root to a hierarchy.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Valid only for views inflated from activity_setting, because the lookup and the cast are
    // both tied to that layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
