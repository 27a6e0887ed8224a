/*
 * Builds a card from the first answer's title, value, description and image, and shows each part
 * only when its text is non-empty. Each text view that is shown, and then the whole content area,
 * is registered with the shared card listener for the same response and position. The layout is
 * inflated straight into the holder's content container, so the returned root is already attached.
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
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.databinding.ViewSemirrorCharacterCardStyleBinding;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

public class SemirrorCardStyle {
    private static SemirrorCardStyle instance;
    public static SemirrorCardStyle getInstance(){
        if (instance == null) {
            instance = new SemirrorCardStyle();
        }
        return instance;
    }

    @NonNull
    public View showSemirrorCardStyle(Context mContext, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder holder, int chatContentPosition, BaseResponse baseResponse){
        ViewSemirrorCharacterCardStyleBinding selfBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_semirror_character_card_style, holder.getLlQueryContent(), true);
        // The answer list must be non-empty; element 0 is read again for each field.
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getTitle())) {
            selfBinding.tvAnserTitle.setVisibility(View.VISIBLE);
            selfBinding.tvAnserTitle.setText(baseResponse.getAnswer().get(0).getTitle());
            CardListener.getInstance().onClickListener(mContext, holder, chatContentPosition, baseResponse, selfBinding.tvAnserTitle);
        }
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getValue())) {
            selfBinding.tvAnswerValue.setVisibility(View.VISIBLE);
            // Appending "" turns the value into a string; a null would show as "null", but the
            // emptiness check above already keeps null out.
            selfBinding.tvAnswerValue.setText(baseResponse.getAnswer().get(0).getValue() + "");
            CardListener.getInstance().onClickListener(mContext, holder, chatContentPosition, baseResponse, selfBinding.tvAnswerValue);
        }
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getDesc())) {
            selfBinding.tvAnswerDec.setVisibility(View.VISIBLE);
            selfBinding.tvAnswerDec.setText(baseResponse.getAnswer().get(0).getDesc() + "");
            CardListener.getInstance().onClickListener(mContext, holder, chatContentPosition, baseResponse, selfBinding.tvAnswerDec);
        }
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getImg())) {
            selfBinding.imageAnswerSime.setVisibility(View.VISIBLE);
            // The image field is appended to a fixed picture-service URL prefix and loaded with a
            // corner radius of 8; the image gets no click listener of its own.
            ViewUtil.getInstance().loadRoundedCornerImage("http://203.0.113.10:8001/picture/url="+baseResponse.getAnswer().get(0).getImg(), selfBinding.imageAnswerSime, 8, DiskCacheStrategy.RESOURCE);
        }
        // This is registered last and unconditionally, so the card area responds to clicks even
        // when every field above was skipped.
        CardListener.getInstance().onClickListener(mContext, holder, chatContentPosition, baseResponse, selfBinding.rlAnswerContent);
        return selfBinding.getRoot();
    }
}
