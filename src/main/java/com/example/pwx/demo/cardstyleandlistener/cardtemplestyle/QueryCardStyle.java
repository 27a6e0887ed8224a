/*
 * Builds a general query card from the first card info of a response's first answer: a title, a
 * time and answer-count line, a description and, for most types, a horizontally scrolling list of
 * the card's answer steps. The layout is inflated into the holder's container first, so every
 * early return still yields that bare, attached card. dataIsTrueByType uses the card type and the
 * step count to decide whether the card is filled at all.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.adapter.InterlocutionQueryAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.CardInfoBean;
import com.example.pwx.demo.bean.StepAnswerBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.databinding.ViewListQueryStyleBinding;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class QueryCardStyle {
    private static QueryCardStyle instance;
    public static QueryCardStyle getInstance(){
        if (instance == null) {
            instance = new QueryCardStyle();
        }
        return instance;
    }

    // 通用-查询类
    public View showQueryCardStyle(Context mContext, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder holder, BaseResponse baseResponse){
        // Because inflation happens before any checks, missing or invalid data returns the empty
        // layout rather than null.
        ViewListQueryStyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_list_query_style, holder.getLlQueryContent(), true);
        if (baseResponse.getAnswer() == null || baseResponse.getAnswer().size() == 0) {
            return binding.getRoot();
        }
        List<CardInfoBean> cardInfoBeans = baseResponse.getAnswer().get(0).getCardInfoList();
        if (cardInfoBeans == null || cardInfoBeans.size() == 0 || cardInfoBeans.get(0) == null) {
            return binding.getRoot();
        }
        CardInfoBean cardInfoBean = cardInfoBeans.get(0);
        String type = cardInfoBean.getType();
        // A type that fails validation stops here, leaving the title, description and list
        // unfilled.
        if (!dataIsTrueByType(type, cardInfoBean.getAnswer())) {
            return binding.getRoot();
        }
        binding.htQueryTitle.setText(cardInfoBean.getQuestion() + "-" + cardInfoBean.getSourceName());
        // 问题标题的时间和回答数
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(cardInfoBean.getTime())) {
            builder.append(cardInfoBean.getTime());
            builder.append(" · ");
        }
        if (!TextUtils.isEmpty(cardInfoBean.getAnswerNum())) {
            builder.append(cardInfoBean.getAnswerNum());
            builder.append("answers");
        }
        if (!TextUtils.isEmpty(builder)) {
            binding.tvQueryTime.setVisibility(View.VISIBLE);
            binding.tvQueryTime.setText(builder.toString());
        }
        // 问题描述
        binding.tvQueryDesc.setText(cardInfoBean.getDesc());
        // Text cards end here with no list, which is also why their answer list is never checked.
        if (TextUtils.equals(type, "text")) {
            return binding.getRoot();
        } else if (!TextUtils.isEmpty(cardInfoBean.getImgUrl())) {// 左边描述，右边图片
            binding.imgQueryIcon.setVisibility(View.VISIBLE);
            ViewUtil.getInstance().loadRoundedCornerImage(cardInfoBean.getImgUrl(), binding.imgQueryIcon, 8, DiskCacheStrategy.RESOURCE);
            // When an image sits beside the description, the description is capped at six lines.
            binding.tvQueryDesc.setMaxLines(6);
        } else {// 左边描述，右边横向滚动的图片
            binding.imgQueryIcon.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcQueryContent.setLayoutManager(linearLayoutManager);
        // The list lays out left to right and receives the card type together with the validated
        // answer steps.
        InterlocutionQueryAdapter queryAdapter = new InterlocutionQueryAdapter(mContext, type, cardInfoBean.getAnswer());
        binding.rcQueryContent.setAdapter(queryAdapter);

        ViewUtil.getInstance().setRecycleViewMove(binding.rcQueryContent);

        return binding.getRoot();
    }

    /**
     * 描述: 验证返回的类型以及数据是否正确或者合法
     *
     * @param type        类型
     * @param answerBeans 数据
     * @return 是否正确
     */
    private boolean dataIsTrueByType(String type, List<StepAnswerBean> answerBeans) {
        boolean isTrue = true;
        switch (type == null ? "" : type) {
            case "text":
                isTrue = true;
                break;
            case "text_step":
            case "text_list":
                // 过滤 2-6 个
                isTrue = !(answerBeans == null || answerBeans.size() < 2 || answerBeans.size() > 6);
                break;
            case "text_img_step":
                // 过滤 3-6 个
                isTrue = !(answerBeans == null || answerBeans.size() < 3 || answerBeans.size() > 6);
                break;
            case "People also ask":
                // 过滤 <5 个
                isTrue = !(answerBeans == null || answerBeans.size() < 5);
                break;
            default:
                isTrue = false;
                break;
        }
        return isTrue;
    }
}
