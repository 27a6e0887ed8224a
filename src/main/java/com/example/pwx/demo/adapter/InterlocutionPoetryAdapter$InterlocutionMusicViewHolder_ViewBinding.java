/*
 * Binds the title, content and author text views and the divider of one poetry row to its view
 * holder, and clears them again on unbind. Every lookup is required, so a missing ID fails at bind
 * time. A second unbind throws because target is already null.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionPoetryAdapter$InterlocutionMusicViewHolder_ViewBinding implements Unbinder {
  private InterlocutionPoetryAdapter.InterlocutionMusicViewHolder target;

  @UiThread
  public InterlocutionPoetryAdapter$InterlocutionMusicViewHolder_ViewBinding(InterlocutionPoetryAdapter.InterlocutionMusicViewHolder target,
      View source) {
    this.target = target;

    // The TextView type is checked for each lookup here. vLine is fetched as a plain View, without
    // a type check.
    target.tvPoetryTitle = Utils.findRequiredViewAsType(source, R.id.tv_poetry_title, "field 'tvPoetryTitle'", TextView.class);
    target.tvPoetryContent = Utils.findRequiredViewAsType(source, R.id.tv_poetry_content, "field 'tvPoetryContent'", TextView.class);
    target.tvPoetryAuthor = Utils.findRequiredViewAsType(source, R.id.tv_poetry_author, "field 'tvPoetryAuthor'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionPoetryAdapter.InterlocutionMusicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the holder before it nulls the holder's fields. Any later call therefore
    // hits the "already cleared" check.
    this.target = null;

    target.tvPoetryTitle = null;
    target.tvPoetryContent = null;
    target.tvPoetryAuthor = null;
    target.vLine = null;
  }
}
