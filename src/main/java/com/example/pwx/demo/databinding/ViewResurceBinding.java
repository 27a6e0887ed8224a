/*
 * Gives typed access to view_resurce through an ImageView, a RelativeLayout and a TextView passed
 * in by the concrete subclass. Its inflate overloads require a non-null parent, and no bind
 * methods are offered. The card bindings in this package obtain it as an included layout instead.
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

/**
 * view_resurce is a merge layout: it is only inflated into a parent, never on its own.
 */
public abstract class ViewResurceBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor.
   */
  @NonNull
  public final ImageView imageResource;

  @NonNull
  public final RelativeLayout rlSource;

  @NonNull
  public final TextView tvResurce;

  protected ViewResurceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageResource, RelativeLayout rlSource, TextView tvResurce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageResource = imageResource;
    this.rlSource = rlSource;
    this.tvResurce = tvResurce;
  }

  @NonNull
  public static ViewResurceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the three-argument overload.
    return inflate(inflater, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResurceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, @Nullable DataBindingComponent component) {
    // attachToRoot is fixed at true, so the layout's views always end up as children of root.
    return DataBindingUtil.<ViewResurceBinding>inflate(inflater, R.layout.view_resurce, root, true, component);
  }
}
