/*
 * Typed handle on the activity_tipslead layout that exposes four views with ids as public final
 * fields: two Buttons, a LinearLayout and a TextView. The protected constructor sets these fields
 * once. The static inflate overloads inflate R.layout.activity_tipslead, filling in
 * DataBindingUtil's default component when none is passed, and bind wraps a view already inflated
 * from that layout. The concrete subclass decides which mapped view goes into each field.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;

public abstract class ActivityTipsleadBinding extends ViewDataBinding {
  /**
   * Button with id agreement_no; the constructor receives it as the first view argument.
   */
  @NonNull
  public final Button agreementNo;

  @NonNull
  public final Button agreementTrue;

  @NonNull
  public final LinearLayout rlAgreement;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass each view already cast
   * to its declared type.
   */
  protected ActivityTipsleadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button agreementNo, Button agreementTrue, LinearLayout rlAgreement, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementNo = agreementNo;
    this.agreementTrue = agreementTrue;
    this.rlAgreement = rlAgreement;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static ActivityTipsleadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTipsleadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTipsleadBinding>inflate(inflater, R.layout.activity_tipslead, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTipsleadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTipsleadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return DataBindingUtil.<ActivityTipsleadBinding>inflate(inflater, R.layout.activity_tipslead, null, false, component);
  }

  public static ActivityTipsleadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTipsleadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the result of the static bind for activity_tipslead, so view has to come from that
    // layout.
    return (ActivityTipsleadBinding)bind(component, view, R.layout.activity_tipslead);
  }
}
