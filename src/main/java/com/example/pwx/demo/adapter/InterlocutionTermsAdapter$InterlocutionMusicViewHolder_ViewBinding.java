/*
 * Connects an InterlocutionTermsAdapter row's word text view and divider view to the holder's
 * tvWord and vLine fields, and nulls those fields again in unbind(). ButterKnife.bind in the
 * holder's constructor creates an instance of this class.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionTermsAdapter$InterlocutionMusicViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields were filled. unbind() sets it to null to record that the
   * bindings are gone.
   */
  private InterlocutionTermsAdapter.InterlocutionMusicViewHolder target;

  @UiThread
  public InterlocutionTermsAdapter$InterlocutionMusicViewHolder_ViewBinding(
      InterlocutionTermsAdapter.InterlocutionMusicViewHolder target, View source) {
    this.target = target;

    // The lookup is required. If source has no view with this id, construction fails with an error
    // naming the field.
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line_word, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionTermsAdapter.InterlocutionMusicViewHolder target = this.target;
    // Clearing target before the fields makes any second unbind() call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWord = null;
    target.vLine = null;
  }
}
