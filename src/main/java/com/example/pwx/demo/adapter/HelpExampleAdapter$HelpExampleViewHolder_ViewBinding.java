/*
 * Connects one HelpExampleAdapter row holder to the views in its inflated row. The constructor
 * finds the number label, the keyword label and the row container by id and stores them in the
 * holder's fields. unbind sets those fields back to null. The lookups are required, so a row
 * layout that lacks any of these ids fails when the row is bound. A binding can be cleared only
 * once.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class HelpExampleAdapter$HelpExampleViewHolder_ViewBinding implements Unbinder {
  private HelpExampleAdapter.HelpExampleViewHolder target;

  @UiThread
  public HelpExampleAdapter$HelpExampleViewHolder_ViewBinding(HelpExampleAdapter.HelpExampleViewHolder target, View source) {
    this.target = target;

    target.tvHelpNume = Utils.findRequiredViewAsType(source, R.id.tv_help_nume, "field 'tvHelpNume'", TextView.class);
    target.tvKeysSigns = Utils.findRequiredViewAsType(source, R.id.tv_keys_signs, "field 'tvKeysSigns'", TextView.class);
    target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpExampleAdapter.HelpExampleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelpNume = null;
    target.tvKeysSigns = null;
    target.rlHelp = null;
  }
}
