/*
 * Builds a poem answer card from the first answer of a response: an author line, the poem text
 * with the user's query highlighted, and the title. The layout is inflated into the holder's
 * content container, and the whole content area is then handed to the shared card listener for
 * click handling.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.databinding.ViewPoetryCharacterCardStyleBinding;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.utl.TextUtil;

import io.reactivex.annotations.NonNull;

public class PoetryCardStyle {
    private static PoetryCardStyle instance;
    public static PoetryCardStyle getInstance(){
        if (instance == null) {
            instance = new PoetryCardStyle();
        }
        return instance;
    }
    /**
     * 古诗
     */
    public View showPoetryCard(Context mContext, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder holder, int chatContentPosition, BaseResponse baseResponse){
        // attachToParent is true, so the card joins the holder's container at once; the content
        // text view starts empty, which the appends below rely on.
        ViewPoetryCharacterCardStyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_poetry_character_card_style, holder.getLlQueryContent(), true);

        // When the period is non-empty it is followed by a ▪ separator and then the author; an
        // empty period leaves just the author.
        binding.tvAnswerAuthor.setText((TextUtil.isEmptyString(baseResponse.getAnswer().get(0).getChinese().getPeriod()) ? "" : baseResponse.getAnswer().get(0).getChinese().getPeriod() + "▪") + baseResponse.getAnswer().get(0).getChinese().getAuthor());
        String result = baseResponse.getAnswer().get(0).getEntityBean();
        // Only the first occurrence of the query is highlighted; for example, text "ab\nXY\ncd"
        // with query "XY" appends "ab\n", then a styled "XY", then "\ncd".
        if (result.indexOf(baseResponse.getQuery()) >= 0) {
            binding.tvAnswerContent.append(result.substring(0, result.indexOf(baseResponse.getQuery())));
            binding.tvAnswerContent.append(getSpannableString(baseResponse.getQuery(), false));
            binding.tvAnswerContent.append(result.substring(result.indexOf(baseResponse.getQuery()) + baseResponse.getQuery().length()));
            // When the query is found, the text is capped at four lines with an ellipsis only if
            // it has more than four newline-separated lines; when the query is not found, the cap
            // always applies.
            if(result.split("\n").length > 4){
                binding.tvAnswerContent.setMaxLines(4);
                binding.tvAnswerContent.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            binding.tvAnswerContent.setText(result);
            binding.tvAnswerContent.setMaxLines(4);
            binding.tvAnswerContent.setEllipsize(TextUtils.TruncateAt.END);
        }
        binding.tvAnswerTitle.setText(baseResponse.getAnswer().get(0).getChinese().getTitle()+"");
        CardListener.getInstance().onClickListener(mContext, holder, chatContentPosition, baseResponse, binding.rlAnswerContent);
        return binding.getRoot();
    }

    @NonNull
    private SpannableString getSpannableString(String query, boolean isClick) {
        SpannableString spanSource = new SpannableString(query);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtil.e("tAG", widget.toString());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(isClick ? Color.BLUE : Color.RED);
                ds.setUnderlineText(isClick);
            }
        };
        spanSource.setSpan(clickableSpan, 0, query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanSource;
    }
}
