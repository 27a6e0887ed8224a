/*
 * Shows a list of movies as rows with an image, a name and a series line, and reports row taps to
 * a listener. onCreateViewHolder inflates a row and hands the holder the adapter's itemListener.
 * The holder finds its three views by id and registers itself as the row's click handler.
 * onBindViewHolder then writes the movie at the given position into those views. The list is kept
 * by reference, so the item count and contents follow the caller's list.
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
import com.example.pwx.demo.bean.MovieBean;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionMovieAdapter extends BaseRecycleAdapter<InterlocutionMovieAdapter.InterlocutionMusicViewHolder> {

    private Context context;
    List<MovieBean> answerBeans;

    /**
     * Stores the caller's list object itself, not a copy.
     */
    public InterlocutionMovieAdapter(Context context, List<MovieBean> answerBeans){
        this.context = context;
        this.answerBeans = answerBeans;
    }

    @NonNull
    @Override
    public InterlocutionMusicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InterlocutionMusicViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_recyl_entity_movie, viewGroup, false),itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionMusicViewHolder viewHolder, int i) {
        // The name view's tag records the bound position.
        viewHolder.tvName.setTag(i);
        // Null items leave the row's views as they were.
        if (answerBeans.size() > 0 && answerBeans.get(i) != null) {
                MovieBean movie = answerBeans.get(i);
                viewHolder.tvName.setText(movie.getName());
                // tvTime shows the series text, or is emptied when there is none.
                if (!TextUtils.isEmpty(movie.getRelease_series())){
                    viewHolder.tvTime.setVisibility(View.VISIBLE);
                    viewHolder.tvTime.setText(movie.getRelease_series());
                } else {
                    // The view is emptied but its visibility is not changed.
                    viewHolder.tvTime.setText("");
                }
                // The corner radius here is 16, with Glide's RESOURCE disk cache strategy.
                ViewUtil.getInstance().loadRoundedCornerImage(movie.getImg(), viewHolder.imageMovie, 16, DiskCacheStrategy.RESOURCE);
        }
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    /**
     * Each holder keeps the listener it was created with for as long as it exists.
     */
    class InterlocutionMusicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView imageMovie;
        private TextView tvName;
        private TextView tvTime;
        private ItemListener listener;

        public InterlocutionMusicViewHolder(@NonNull View itemView,ItemListener listener) {
            super(itemView);
            imageMovie = (ImageView) itemView.findViewById(R.id.img_entity);
            tvName = (TextView) itemView.findViewById(R.id.tv_entity_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_entity_relate_date);

            this.listener = listener;
            // The whole row is the click target, and the holder itself handles the tap.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored when no listener was supplied; otherwise the listener receives the
            // tapped view and the holder's position.
            if (listener != null){
                listener.setOnItemClick(v,getPosition());
            }

        }
    }

}
