/*
 * Connects the content holder's llQueryContent field to the ll_query_content view of its row, and
 * sets that field back to null on unbind. A binding can be unbound only once; a second unbind
 * throws IllegalStateException.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionContentAdapter$InterlocutionContentViewHolder_ViewBinding implements Unbinder {
  private InterlocutionContentAdapter.InterlocutionContentViewHolder target;

  @UiThread
  public InterlocutionContentAdapter$InterlocutionContentViewHolder_ViewBinding(InterlocutionContentAdapter.InterlocutionContentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row has no such id or if the view is not a LinearLayout,
    // and names the field in the error.
    target.llQueryContent = Utils.findRequiredViewAsType(source, R.id.ll_query_content, "field 'llQueryContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionContentAdapter.InterlocutionContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.llQueryContent = null;
  }
}
