/*
 * Builds a single-song style card from the first answer of a response. It inflates the song layout
 * into the holder's content container and sets the title from the entity bean. The album,
 * release-date, artist and image parts are revealed only when the answer carries data for them.
 * Each filled text view and the content area get click handling from CardListener.onClickListener,
 * which receives the holder and position. One lazily created shared instance serves every call.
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
 * 电影卡片样式
 */
public class MovieCardStyle {
    /**
     * Lazily created shared instance; the class keeps no other state.
     */
    private static MovieCardStyle instance=null;

    public static MovieCardStyle getInstance() {
        if(instance==null){
            instance=new MovieCardStyle();
        }
        return instance;
    }

    /**
     * 单曲卡片展示
     * */
    public View showSingleSongCardStyle(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder holder, int position, BaseResponse baseResponse) {
        ViewSingleSongCardStyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_single_song_card_style, holder.getLlQueryContent(), true);
        // Concatenating with an empty string turns the value into text. The title and its click
        // handler are set in every case, unlike the optional rows below.
        binding.tvSongName.setText("" + baseResponse.getAnswer().get(0).getEntityBean());
        CardListener.getInstance().onClickListener(context,holder,position,baseResponse,binding.tvSongName);
        // Only the first album is shown. A null or empty list leaves the album row as inflated,
        // with no click handler.
        if (baseResponse.getAnswer().get(0).getAlbumList() != null && baseResponse.getAnswer().get(0).getAlbumList().size() > 0) {
            binding.llSongAblum.setVisibility(View.VISIBLE);
            binding.tvSongAblum.setText("" + baseResponse.getAnswer().get(0).getAlbumList().get(0));
            CardListener.getInstance().onClickListener(context,holder,position,baseResponse,binding.tvSongAblum);
        }

        // The release-date row is revealed and made clickable only when the date text is
        // non-empty.
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getReleasedate())) {
            binding.llSongReleate.setVisibility(View.VISIBLE);
            binding.tvSongReleate.setText("" + baseResponse.getAnswer().get(0).getReleasedate());
            CardListener.getInstance().onClickListener(context,holder,position,baseResponse,binding.tvSongReleate);
        }

        // Only the first artist is shown. A null or empty list leaves the artist row hidden as
        // inflated.
        if (baseResponse.getAnswer().get(0).getArtistList() != null && baseResponse.getAnswer().get(0).getArtistList().size() > 0) {
            binding.llSongSonger.setVisibility(View.VISIBLE);
            binding.tvSongSonger.setText("" + baseResponse.getAnswer().get(0).getArtistList().get(0));
            CardListener.getInstance().onClickListener(context,holder,position,baseResponse,binding.tvSongSonger);
        }

        // The image is loaded through ViewUtil with the value 8 and resource disk caching, and
        // only when a URL is present.
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getImg())) {
            binding.imageAnswer.setVisibility(View.VISIBLE);
            ViewUtil.getInstance().loadRoundedCornerImage(baseResponse.getAnswer().get(0).getImg(), binding.imageAnswer, 8, DiskCacheStrategy.RESOURCE);
        }
        // The content area's listener is attached last and in every case, after the optional rows
        // have been decided.
        CardListener.getInstance().onClickListener(context,holder,position,baseResponse,binding.rlAnswerContent);
        return binding.getRoot();
    }
}
