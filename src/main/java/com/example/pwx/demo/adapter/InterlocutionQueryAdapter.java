/*
 * Shows step-by-step answers in a RecyclerView, in one of two row styles chosen by the type
 * string. With "text_img_step", each row has a rounded image and a numbered description. Any other
 * type gives a text row with an optional upvote count. onCreateViewHolder and onBindViewHolder
 * both test the same type, so the inflated layout always has the views the bind step looks up.
 * Tapping a row passes that step's URL to CardListener, which opens it in a web activity.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.StepAnswerBean;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.utl.OnMultiClickListener;
import com.example.pwx.demo.utl.ViewUtil;
import com.example.pwx.demo.widget.cardview.CardView;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionQueryAdapter extends BaseRecycleAdapter<InterlocutionQueryAdapter.InterlocutionQueryViewHolder> {

    private List<StepAnswerBean> answerBeans;

    private Context context;

    /**
     * This is fixed at construction and compared with TextUtils.equals, so a null type falls into
     * the text style.
     */
    private String type;

    public InterlocutionQueryAdapter(Context context, String type, List<StepAnswerBean> answerBeans) {
        this.context = context;
        this.type = type;
        this.answerBeans = answerBeans;
    }

    @NonNull
    @Override
    public InterlocutionQueryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return TextUtils.equals(type, "text_img_step") ? new InterlocutionQueryViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_entitylist_query_img, parent, false))
                : new InterlocutionQueryViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_entitylist_query_text, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionQueryViewHolder holder, final int position) {

        // getItemCount reports 0 for a null list, so this get is only reached when the list
        // exists. A null element skips binding and also sets no click listener.
        final StepAnswerBean itemStepAnswer = answerBeans.get(position);

        if (itemStepAnswer != null) {

            if (TextUtils.equals(type, "text_img_step")) {

                // The views are looked up with findViewById on each bind, since this holder keeps
                // no view fields.
                CardView cv_query_img = holder.itemView.findViewById(R.id.cv_query_img);

                ImageView img_query_icon = holder.itemView.findViewById(R.id.img_query_icon);
                // ViewUtil loads the step image into the icon with a corner value of 4, using
                // Glide's RESOURCE disk cache strategy.
                ViewUtil.getInstance().loadRoundedCornerImage(itemStepAnswer.getImgUrl(), img_query_icon, 4, DiskCacheStrategy.RESOURCE);

                TextView tv_query_desc = holder.itemView.findViewById(R.id.tv_query_desc);
                // Steps are numbered from 1, so position 0 with description "Mix" shows "1. Mix".
                tv_query_desc.setText((position + 1) + ". " + itemStepAnswer.getDesc());
            } else {
                TextView tv_query_text_up = holder.itemView.findViewById(R.id.tv_query_text_up);
                // An empty or null upvote value hides the label, and a non-empty one shows it
                // again. This matters because recycled rows may have hidden it.
                if (!TextUtils.isEmpty(itemStepAnswer.getUpVote())) {
                    tv_query_text_up.setVisibility(View.VISIBLE);
                    tv_query_text_up.setText(itemStepAnswer.getUpVote() + " upVote");
                } else {
                    tv_query_text_up.setVisibility(View.GONE);
                }

                TextView ht_query_text_desc = holder.itemView.findViewById(R.id.ht_query_text_desc);
                ht_query_text_desc.setText(itemStepAnswer.getDesc());
            }

            // The listener is replaced on each bind, so a recycled row opens the step URL of its
            // current item.
            holder.itemView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    CardListener.getInstance().toLinkWebActivity(context, itemStepAnswer.getStepUrl());
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return answerBeans == null ? 0 : answerBeans.size();
    }

    class InterlocutionQueryViewHolder extends RecyclerView.ViewHolder {

        private ItemListener listener;

        public InterlocutionQueryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
