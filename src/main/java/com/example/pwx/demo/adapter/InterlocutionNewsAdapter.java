/*
 * Shows a list of AnswerBean news entries. Each bind empties the holder's llNews container and
 * inflates a fresh item into it. The title, the image and the source line each come from the first
 * non-empty of two bean fields. The source line joins the source, the author and the time, each
 * followed by two spaces except the time. Row clicks go through ItemListener with the holder's
 * position.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionNewsAdapter extends BaseRecycleAdapter<InterlocutionNewsAdapter.InterlocutionNewsViewHolder> {
    private Context context;
    /**
     * getItemCount and onBindViewHolder call size() directly, so this list must be non-null.
     */
    List<AnswerBean> answerBeans;

    public InterlocutionNewsAdapter(Context context, List<AnswerBean> answerBeans1) {
        this.context = context;
        this.answerBeans = answerBeans1;
    }

    @NonNull
    @Override
    public InterlocutionNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InterlocutionNewsViewHolder(LayoutInflater.from(context).
                inflate(R.layout.layout_recyl_entitylist_news, parent, false), itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionNewsViewHolder holder, int position) {

        holder.llNews.setTag(position);
        // The inflate call below attaches a new item on every bind, so without this clear a
        // recycled row would stack several items.
        holder.llNews.removeAllViews();

        if (answerBeans.size() > 0 && answerBeans.get(position) != null) {

            int tagPosition = (int) holder.llNews.getTag();
            if (position == tagPosition) {

                // With a non-null root, View.inflate attaches the item and returns llNews itself,
                // so the lookups below search the container.
                View newsItemView = View.inflate(context, R.layout.list_item_news_one_small_picture, holder.llNews);

                TextView tvNewsTitle = newsItemView.findViewById(R.id.tv_news_title);

                String newsTitle = answerBeans.get(position).getEntityBean();
                String newsTitle2 = answerBeans.get(position).getTitle();

                if (TextUtils.isEmpty(newsTitle)) {
                    // Fallback order: entityBean, then title, then "".
                    newsTitle = TextUtils.isEmpty(newsTitle2) ? "" : newsTitle2;
                }

                tvNewsTitle.setText(newsTitle);

                String strImage = answerBeans.get(position).getImg();
                String strImage2 = answerBeans.get(position).getImage();

                if (TextUtils.isEmpty(strImage)) {
                    strImage = TextUtils.isEmpty(strImage2) ? "" : strImage2;
                }
                ImageView imageNews = newsItemView.findViewById(R.id.image_news);
                if (!TextUtils.isEmpty(strImage)) {
                    imageNews.setVisibility(View.VISIBLE);
                    // The image uses a corner radius of 8. It is hidden when neither img nor image
                    // is set.
                    ViewUtil.getInstance().loadRoundedCornerImage(strImage, imageNews, 8, DiskCacheStrategy.RESOURCE);

                } else {
                    imageNews.setVisibility(View.GONE);
                }

                StringBuilder stringBuilder = new StringBuilder();

                String strNewsSource = answerBeans.get(position).getNews_source();
                // The site name is used only when extrainfo exists and news_source is empty.
                String strNewsSource2 = answerBeans.get(position).getExtrainfo() == null ? "" : answerBeans.get(position).getExtrainfo().getSitename();

                if (TextUtils.isEmpty(strNewsSource)) {
                    strNewsSource = TextUtils.isEmpty(strNewsSource2) ? "" : strNewsSource2;
                }


                if (!TextUtils.isEmpty(strNewsSource)) {
                    stringBuilder.append(strNewsSource).append("  ");
                }

                String strNewsAuthor = answerBeans.get(position).getAuthor();
                if (!TextUtils.isEmpty(strNewsAuthor)) {
                    stringBuilder.append(strNewsAuthor).append("  ");
                }
                String strTime = answerBeans.get(position).getIssue_time();
                String strTime2 = answerBeans.get(position).getExtrainfo() == null ? "" : (answerBeans.get(position).getExtrainfo().getPublish_time() == null ? "" : answerBeans.get(position).getExtrainfo().getPublish_time());
                if (TextUtils.isEmpty(strTime2)) {
                    strTime2 = "";
                } else {
                    // A non-empty publish_time must be numeric, otherwise Long.parseLong throws
                    // NumberFormatException. The number is formatted by AppUtil.getDate, and the
                    // result is used only when issue_time is empty.
                    strTime2 = AppUtil.getInstance().getDate(Long.parseLong(strTime2));
                }
                if (TextUtils.isEmpty(strTime)) {
                    strTime = TextUtils.isEmpty(strTime2) ? "" : strTime2;
                }


                if (!TextUtils.isEmpty(strTime)) {
                    // Examples: source "S" with no author and time "T" gives "S  T". Source "S"
                    // with author "A" and no time gives "S  A  " with trailing spaces.
                    stringBuilder.append(strTime);
                }

                // The source view is set visible only when there is text. Otherwise it keeps the
                // visibility the freshly inflated item layout gives it.
                if (!TextUtils.isEmpty(stringBuilder)) {
                    TextView tvNewsSource = newsItemView.findViewById(R.id.tv_news_source);
                    tvNewsSource.setVisibility(View.VISIBLE);
                    tvNewsSource.setText(stringBuilder);
                }

            }
            // Because this runs inside the non-null check, a null element leaves vLine as the
            // recycled holder had it.
            holder.vLine.setVisibility(position == answerBeans.size() - 1 ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    /**
     * Holds only the divider and the container; the item views inside the container are looked up
     * during each bind.
     */
    class InterlocutionNewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.ll_news)
        LinearLayout llNews;

        private ItemListener listener;

        public InterlocutionNewsViewHolder(@NonNull View itemView, ItemListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Sends the holder's position at click time to the listener the adapter passed in
                // at creation.
                listener.setOnItemClick(v, getPosition());
            }
        }
    }


}
