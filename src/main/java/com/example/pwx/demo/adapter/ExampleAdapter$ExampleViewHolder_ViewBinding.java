/*
 * Connects ExampleAdapter.ExampleViewHolder to its item view. The constructor fills the holder's
 * four view fields by resource id, and unbind clears them again. Binding must run before any field
 * is read, which ExampleViewHolder does in its constructor through ButterKnife.bind.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class ExampleAdapter$ExampleViewHolder_ViewBinding implements Unbinder {
  private ExampleAdapter.ExampleViewHolder target;

  @UiThread
  public ExampleAdapter$ExampleViewHolder_ViewBinding(ExampleAdapter.ExampleViewHolder target,
                                                      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the layout or the view has
    // another type, and its message names the field. A layout without these ids can't back this
    // holder.
    target.imagMain = Utils.findRequiredViewAsType(source, R.id.imag_main, "field 'imagMain'", ImageView.class);
    target.tvMainDescription = Utils.findRequiredViewAsType(source, R.id.tv_main_description, "field 'tvMainDescription'", TextView.class);
    target.tvMainHelp = Utils.findRequiredViewAsType(source, R.id.tv_main_help, "field 'tvMainHelp'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExampleAdapter.ExampleViewHolder target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so even if clearing fails part way, a
    // repeat unbind is still rejected.
    this.target = null;

    target.imagMain = null;
    target.tvMainDescription = null;
    target.tvMainHelp = null;
    target.vLine = null;
  }
}
