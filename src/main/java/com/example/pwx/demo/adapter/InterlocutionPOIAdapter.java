/*
 * Fills point-of-interest rows in a RecyclerView from a list of answers. onCreateViewHolder
 * inflates one row layout, and its holder gets its views through ButterKnife. onBindViewHolder
 * then reads the answer at that position and its POI record into the image, rating, title,
 * location and review lines. A click on the row's entity area opens the answer's link in
 * LinkingWebActivity. The list given to the constructor is read directly on every bind and count,
 * so later changes to it show once the adapter is notified.
 */
package com.example.pwx.demo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pwx.demo.LinkingWebActivity;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.POIBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionPOIAdapter extends BaseRecycleAdapter<InterlocutionPOIAdapter.InterlocutionPOIViewHolder> {

    /**
     * This holds the caller's list reference. getItemCount and every bind read it, so it must not
     * be null.
     */
    List<AnswerBean> answerBeans;

    private Context context;

    public InterlocutionPOIAdapter(Context context, List<AnswerBean> answerBeans) {
        this.context = context;
        this.answerBeans = answerBeans;
    }

    @NonNull
    @Override
    public InterlocutionPOIViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InterlocutionPOIViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_poi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionPOIViewHolder holder, final int position) {

        holder.tvEntityTitle.setTag(position);

        // A null item at this position skips all binding, so a recycled row keeps whatever it
        // showed before.
        if (answerBeans.size() > 0 && answerBeans.get(position) != null) {

            if (position == (int) holder.tvEntityTitle.getTag()) {
                if (answerBeans.get(position).getImg() != null) {
                    Glide.with(context)
                            .load(answerBeans.get(position).getImg())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_default)
                                    .error(R.drawable.ic_default)
                                    .fallback(R.drawable.ic_default))
                            .into(holder.imgName);
                } else {
                    // Clearing the Glide request stops an earlier load for a recycled row from
                    // landing in this row after it has been rebound to an item with no image.
                    Glide.with(context).clear(holder.imgName);
                    holder.imgName.setImageDrawable(null);
                }

                POIBean poiBean = answerBeans.get(position).getPoi();
                // An empty or missing star value becomes "0", so the rating shows no stars. "4.5"
                // gives 4.5 stars. A non-numeric string makes parseFloat throw
                // NumberFormatException.
                holder.rbStar.setRating(Float.parseFloat(poiBean != null && poiBean.getStar() != null && !TextUtils.isEmpty(poiBean.getStar()) ? poiBean.getStar() : "0"));
                // The series is added in parentheses only when it is non-empty, so name "A" with
                // series "B" gives "A(B)". A null POI or a null name leaves the title blank.
                holder.tvEntityTitle.setText(poiBean != null && poiBean.getName() != null ? poiBean.getName() + (TextUtils.isEmpty(poiBean.getSeries()) ? "" : ("(" + poiBean.getSeries() + ")")) : "");
                if (poiBean != null) {
                    holder.tvGeographicalPosition.setText(poiBean.getDistance()+" | "+poiBean.getArea() + "-" + poiBean.getStreet());
                    // A trailing ".0" is removed from both numbers, so "12.0" and "35.0" give "12
                    // 条评论 | 人均 ¥35". An empty comment count blanks the whole line, even when a
                    // price exists.
                    holder.tvCuisine.setText(TextUtils.isEmpty(poiBean.getComment_num()) ? "" : poiBean.getComment_num().replaceAll("\\.0$", "") + " 条评论 " + (TextUtils.isEmpty(poiBean.getAverage_price()) ? "" : "| 人均 ¥" + poiBean.getAverage_price().replaceAll("\\.0$", "")));
                } else {
                    holder.tvGeographicalPosition.setText("");
                    holder.tvCuisine.setText("");
                }

                // The listener is attached again on each bind so that it uses this bind's
                // position. The context must be an Activity, because it is cast to one before the
                // activity starts. An empty link does nothing.
                holder.llEntity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(answerBeans.get(position).getLink())) {
                            Activity activity = (Activity) context;
                            Intent intent = new Intent(activity, LinkingWebActivity.class);
                            intent.putExtra("Linking", answerBeans.get(position).getLink());
                            activity.startActivity(intent);
                        }
                    }
                });
            }
            // Only the last row hides its divider line.
            holder.vLine.setVisibility(position == answerBeans.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the generated binding
     * class, and they match the IDs in layout_recyl_poi.
     */
    class InterlocutionPOIViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_poi)
        ImageView imgName;
        @BindView(R.id.tv_entity_title)
        TextView tvEntityTitle;
        @BindView(R.id.tv_geographical_position)
        TextView tvGeographicalPosition;
        @BindView(R.id.tv_cuisine)
        TextView tvCuisine;
        @BindView(R.id.rb_star)
        RatingBar rbStar;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.ll_entity)
        LinearLayout llEntity;

        public InterlocutionPOIViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
