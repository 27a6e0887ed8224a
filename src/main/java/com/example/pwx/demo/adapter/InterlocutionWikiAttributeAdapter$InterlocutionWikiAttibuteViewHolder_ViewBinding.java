/*
 * Connects an InterlocutionWikiAttributeAdapter row's single text view to the holder's tvAttribute
 * field and nulls it again in unbind(). ButterKnife.bind in the holder's constructor creates this
 * binding.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionWikiAttributeAdapter$InterlocutionWikiAttibuteViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder that was bound. It stays non-null until the first unbind().
   */
  private InterlocutionWikiAttributeAdapter.InterlocutionWikiAttibuteViewHolder target;

  @UiThread
  public InterlocutionWikiAttributeAdapter$InterlocutionWikiAttibuteViewHolder_ViewBinding(
      InterlocutionWikiAttributeAdapter.InterlocutionWikiAttibuteViewHolder target, View source) {
    this.target = target;

    // The lookup is required. A layout without tv_attribute fails here with an error naming the
    // field.
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionWikiAttributeAdapter.InterlocutionWikiAttibuteViewHolder target = this.target;
    // target is nulled before the field, so unbind() works once and throws on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttribute = null;
  }
}
