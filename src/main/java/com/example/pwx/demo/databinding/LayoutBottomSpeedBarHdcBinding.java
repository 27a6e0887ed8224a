/*
 * Base binding for layout_bottom_speed_bar_hdc, exposing eleven views: one EditText, two
 * ImageViews, four LinearLayouts, a RelativeLayout, a TextView, an AssistantTrendingView and a
 * VoiceAnimatorView. The protected constructor takes them in alphabetical order of field name and
 * stores each in a final field. The concrete subclass decides which collected view goes to which
 * parameter. The static inflate and bind overloads all use R.layout.layout_bottom_speed_bar_hdc,
 * and those without a component fall back to the default one.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;
import com.example.pwx.demo.trending.view.AssistantTrendingView;
import com.huawei.voiceball.VoiceAnimatorView;

public abstract class LayoutBottomSpeedBarHdcBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is assigned exactly once in the constructor from the view the
   * subclass located by id.
   */
  @NonNull
  public final EditText etInput;

  /**
   * A custom view type from the app's trending package; this binding only holds the reference.
   */
  @NonNull
  public final AssistantTrendingView hdcTrendingView;

  @NonNull
  public final ImageView iconSend;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearLayout layoutHdcInput;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llHomeInput;

  @NonNull
  public final LinearLayout llKeybored;

  @NonNull
  public final RelativeLayout speechBarLayout;

  @NonNull
  public final TextView voiceAssistantStatus;

  /**
   * A view type from the voiceball library, stored as found in the layout.
   */
  @NonNull
  public final VoiceAnimatorView voiceAssistantView;

  /**
   * Parameters follow alphabetical field order, not layout order, so each view must be passed in
   * its matching position. Swapping two views of the same type, such as the four LinearLayouts,
   * would compile but wire the wrong views.
   */
  protected LayoutBottomSpeedBarHdcBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, AssistantTrendingView hdcTrendingView, ImageView iconSend, ImageView imgVoice, LinearLayout layoutHdcInput, LinearLayout llHome, LinearLayout llHomeInput, LinearLayout llKeybored, RelativeLayout speechBarLayout, TextView voiceAssistantStatus, VoiceAnimatorView voiceAssistantView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.hdcTrendingView = hdcTrendingView;
    this.iconSend = iconSend;
    this.imgVoice = imgVoice;
    this.layoutHdcInput = layoutHdcInput;
    this.llHome = llHome;
    this.llHomeInput = llHomeInput;
    this.llKeybored = llKeybored;
    this.speechBarLayout = speechBarLayout;
    this.voiceAssistantStatus = voiceAssistantStatus;
    this.voiceAssistantView = voiceAssistantView;
  }

  @NonNull
  public static LayoutBottomSpeedBarHdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload lands here; root only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutBottomSpeedBarHdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutBottomSpeedBarHdcBinding>inflate(inflater, R.layout.layout_bottom_speed_bar_hdc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSpeedBarHdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomSpeedBarHdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false inflates a detached tree that has no parent layout parameters.
    return DataBindingUtil.<LayoutBottomSpeedBarHdcBinding>inflate(inflater, R.layout.layout_bottom_speed_bar_hdc, null, false, component);
  }

  public static LayoutBottomSpeedBarHdcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBottomSpeedBarHdcBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an inflated layout_bottom_speed_bar_hdc.
    return (LayoutBottomSpeedBarHdcBinding)bind(component, view, R.layout.layout_bottom_speed_bar_hdc);
  }
}
