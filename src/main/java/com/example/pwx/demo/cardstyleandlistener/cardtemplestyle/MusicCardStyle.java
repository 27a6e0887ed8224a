/*
 * Builds a single-song card from the first answer of a response, inflated directly into the
 * holder's content container. The song name is always set. The album, release-date and artist
 * rows, and the image, each become visible only when the answer holds that data. Every text view
 * that gets filled, plus the content area, receives click handling through
 * CardListener.onClickListener with the holder and position. One lazily created shared instance
 * serves all calls.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.databinding.ViewSingleSongCardStyleBinding;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

/**
 * 音乐卡片样式展示
 */
public class MusicCardStyle {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static MusicCardStyle musicCardStyle=null;

    public static MusicCardStyle getInstance() {
        if(musicCardStyle==null){
            musicCardStyle=new MusicCardStyle();
        }
        return musicCardStyle;
    }

    /**
     * 单曲卡片展示
     * */
    public View showSingleSongCardStyle(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder holder, int position, BaseResponse baseResponse) {
        // Attaching during inflation places the card inside the holder's content layout before any
        // field is filled, and the returned root is that same attached view.
        ViewSingleSongCardStyleBinding singleSongBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_single_song_card_style, holder.getLlQueryContent(), true);
        // The name is built by empty-string concatenation, and its click handler is attached
        // whether or not the optional rows appear.
        singleSongBinding.tvSongName.setText("" + baseResponse.getAnswer().get(0).getEntityBean());
        CardListener.getInstance().onClickListener(context,holder,position,baseResponse,singleSongBinding.tvSongName);
        // The album row needs a non-null, non-empty list and shows only its first element.
        // Otherwise the row keeps its inflated visibility and gets no listener.
        if (baseResponse.getAnswer().get(0).getAlbumList() != null && baseResponse.getAnswer().get(0).getAlbumList().size() > 0) {
            singleSongBinding.llSongAblum.setVisibility(View.VISIBLE);
            singleSongBinding.tvSongAblum.setText("" + baseResponse.getAnswer().get(0).getAlbumList().get(0));
            CardListener.getInstance().onClickListener(context,holder,position,baseResponse,singleSongBinding.tvSongAblum);
        }

        // The release date is used only when it is non-empty text, which keeps an empty row from
        // being shown or made clickable.
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getReleasedate())) {
            singleSongBinding.llSongReleate.setVisibility(View.VISIBLE);
            singleSongBinding.tvSongReleate.setText("" + baseResponse.getAnswer().get(0).getReleasedate());
            CardListener.getInstance().onClickListener(context,holder,position,baseResponse,singleSongBinding.tvSongReleate);
        }

        // As with albums, only the first artist is displayed, and an absent or empty list skips
        // the row.
        if (baseResponse.getAnswer().get(0).getArtistList() != null && baseResponse.getAnswer().get(0).getArtistList().size() > 0) {
            singleSongBinding.llSongSonger.setVisibility(View.VISIBLE);
            singleSongBinding.tvSongSonger.setText("" + baseResponse.getAnswer().get(0).getArtistList().get(0));
            CardListener.getInstance().onClickListener(context,holder,position,baseResponse,singleSongBinding.tvSongSonger);
        }

        // A non-empty image URL reveals the image view and loads it through ViewUtil with the
        // value 8 and DiskCacheStrategy.RESOURCE.
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getImg())) {
            singleSongBinding.imageAnswer.setVisibility(View.VISIBLE);
            ViewUtil.getInstance().loadRoundedCornerImage(baseResponse.getAnswer().get(0).getImg(), singleSongBinding.imageAnswer, 8, DiskCacheStrategy.RESOURCE);
        }
        // The whole content area is always made clickable, independent of which optional rows were
        // shown.
        CardListener.getInstance().onClickListener(context,holder,position,baseResponse,singleSongBinding.rlAnswerContent);
        return singleSongBinding.getRoot();
    }
}
