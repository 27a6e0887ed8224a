/*
 * Connects an InterlocutionWikiRelateAdapter row's text view to the holder's tvRelate field and
 * nulls that field in unbind(). The constructor runs through ButterKnife.bind in the holder.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionWikiRelateAdapter$interlocutionWikiViewHolder_ViewBinding implements Unbinder {
  private InterlocutionWikiRelateAdapter.interlocutionWikiViewHolder target;

  @UiThread
  public InterlocutionWikiRelateAdapter$interlocutionWikiViewHolder_ViewBinding(
      InterlocutionWikiRelateAdapter.interlocutionWikiViewHolder target, View source) {
    this.target = target;

    // The lookup is required. A row layout without tv_relate fails here with an error naming the
    // field.
    target.tvRelate = Utils.findRequiredViewAsType(source, R.id.tv_relate, "field 'tvRelate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionWikiRelateAdapter.interlocutionWikiViewHolder target = this.target;
    // Because target is cleared first, unbind() can succeed only once and throws on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRelate = null;
  }
}
