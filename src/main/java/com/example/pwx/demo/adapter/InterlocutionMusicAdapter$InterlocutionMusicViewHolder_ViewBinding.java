/*
 * Wires the music row holder's view fields to the views with matching ids in an inflated row, and
 * clears them again. The constructor finds each view in the source view and casts it to the
 * field's type. unbind then nulls every field and drops the holder reference, so each binding can
 * be cleared only once.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionMusicAdapter$InterlocutionMusicViewHolder_ViewBinding implements Unbinder {
  private InterlocutionMusicAdapter.InterlocutionMusicViewHolder target;

  /**
   * Each lookup throws an exception that names the field if source has no view with that id or the
   * view has the wrong type, so the row layout must contain all nine ids.
   */
  @UiThread
  public InterlocutionMusicAdapter$InterlocutionMusicViewHolder_ViewBinding(
      InterlocutionMusicAdapter.InterlocutionMusicViewHolder target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.tl_music_content, "field 'relativeLayout'", RelativeLayout.class);
    target.tvEntityMusic = Utils.findRequiredViewAsType(source, R.id.tv_entity_music, "field 'tvEntityMusic'", TextView.class);
    target.tvEntityMusicArtister = Utils.findRequiredViewAsType(source, R.id.tv_entity_music_artister, "field 'tvEntityMusicArtister'", TextView.class);
    target.tvEntityMusicAlbum = Utils.findRequiredViewAsType(source, R.id.tv_entity_music_album, "field 'tvEntityMusicAlbum'", TextView.class);
    target.imagePlayMusic = Utils.findRequiredViewAsType(source, R.id.image_play_music, "field 'imagePlayMusic'", ImageView.class);
    target.imageMusic = Utils.findRequiredViewAsType(source, R.id.image_music, "field 'imageMusic'", ImageView.class);
    target.llMusice = Utils.findRequiredViewAsType(source, R.id.ll_musice, "field 'llMusice'", LinearLayout.class);
    // No cast is needed here because vLine is declared as a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionMusicAdapter.InterlocutionMusicViewHolder target = this.target;
    // After the first call nulls target, any further call fails here instead of touching an
    // already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.tvEntityMusic = null;
    target.tvEntityMusicArtister = null;
    target.tvEntityMusicAlbum = null;
    target.imagePlayMusic = null;
    target.imageMusic = null;
    target.llMusice = null;
    target.vLine = null;
    target.tvLine = null;
  }
}
