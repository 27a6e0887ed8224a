/*
 * Builds the translation card from the first answer's Chinese and English fields, reached through
 * a lazily created shared instance.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.databinding.ViewTranslateCardStyleBinding;

/**
 * 显示翻译样式
 */
public class TranslateCardStyle {
    private static TranslateCardStyle instance;

    public static TranslateCardStyle getInstance() {
        if (null == instance) {
            instance = new TranslateCardStyle();
        }
        return instance;
    }

    public View showTranslateCard(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder parentHolder, BaseResponse response) {
        ViewTranslateCardStyleBinding translateCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_translate_card_style, parentHolder.getLlQueryContent(), true);
        // The card is attached to the holder's query container during inflation. A null field
        // shows as empty text, and the answer list must hold at least one entry.
        translateCardStyleBinding.tvChinese.setText(response.getAnswer().get(0).getZh() == null ? "" : response.getAnswer().get(0).getZh());


        translateCardStyleBinding.tvEnglish.setText(response.getAnswer().get(0).getEn() == null ? "" : response.getAnswer().get(0).getEn());
        return translateCardStyleBinding.getRoot();
    }

}
