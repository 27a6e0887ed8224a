/*
 * Shows recipe entries in a RecyclerView with a name, an optional score and an optional rounded
 * image. onCreateViewHolder picks a larger or a compact row layout from the current list size.
 * onBindViewHolder fills the row from the ListBean at that position. A tap on a row is passed,
 * with its position, to the inherited itemListener captured when the holder was created.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.ListBean;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionRecipeAdapter extends BaseRecycleAdapter<InterlocutionRecipeAdapter.InterlocutionMusicViewHolder> {

    List<ListBean> recipeData;

    private Context context;

    public InterlocutionRecipeAdapter(Context context, List<ListBean> recipeData) {
        this.context = context;
        this.recipeData = recipeData;
    }

    @NonNull
    @Override
    public InterlocutionMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The layout is chosen from the list size when each holder is created. With 4 or more
        // items every row uses layout_recyl_entity_pic, and with 3 or fewer it uses
        // layout_recyl_entity_pic_little.
        return recipeData.size() >= 4 ? new InterlocutionMusicViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_entity_pic, parent, false), itemListener)
                : new InterlocutionMusicViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_entity_pic_little, parent, false), itemListener);

    }

    @Override
    public void onBindViewHolder(@NonNull final InterlocutionMusicViewHolder holder, final int position) {

        holder.tvEntityTitle.setTag(position);

        if (recipeData.size() > 0 && recipeData.get(position) != null) {

            final ListBean bean = recipeData.get(position);

            holder.tvEntityTitle.setText(bean.getName());

            // A missing rating clears the score text, while a present one shows it, for example
            // "score: 8.5".
            if (bean.getRating() != null) {
                holder.tvEntityDec.setVisibility(View.VISIBLE);
                holder.tvEntityDec.setText("score: " + bean.getRating().getScore());
            } else {
                holder.tvEntityDec.setText("");
            }

            if (bean.getImage() != null) {
                // ViewUtil loads the image URL with a corner value of 16. With no image, the Glide
                // request is cleared so that a recycled row does not show an earlier picture.
                ViewUtil.getInstance().loadRoundedCornerImage(bean.getImage().getUrl(), holder.imgEntity, 16, DiskCacheStrategy.RESOURCE);
            } else {
                Glide.with(context).clear(holder.imgEntity);
                holder.imgEntity.setImageDrawable(null);
            }

            // The last row always hides its divider. Other rows turn it back on only in lists of
            // fewer than 4, so in longer lists they keep whatever visibility the layout or a
            // previous bind left.
            if ((recipeData.size() - 1) == position) {
                holder.vLine.setVisibility(View.GONE);
            } else if (recipeData.size() < 4) {
                holder.vLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so no bind happens.
        return recipeData == null ? 0 : recipeData.size();
    }

    class InterlocutionMusicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemListener listener;
        @BindView(R.id.img_entity)
        ImageView imgEntity;
        @BindView(R.id.ll_entity)
        LinearLayout llEntity;
        @BindView(R.id.tv_entity_dec)
        TextView tvEntityDec;
        @BindView(R.id.tv_entity_title)
        TextView tvEntityTitle;
        @BindView(R.id.tv_entity_director)
        TextView tvEntityDirector;
        @BindView(R.id.tv_entity_relate_date)
        TextView tvEntityRelateDate;
        @BindView(R.id.v_line)
        View vLine;

        public InterlocutionMusicViewHolder(@NonNull View itemView, ItemListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // The whole row is clickable and reports through the listener passed in at creation.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.setOnItemClick(v, getPosition());
            }
        }
    }
}
