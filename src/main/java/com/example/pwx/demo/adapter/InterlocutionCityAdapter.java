/*
 * Binds a list of mixed items into movie-style rows, each showing a name and a rounded-corner
 * image. Only items that are a ResultBean or a DictResult are shown; anything else leaves the row
 * as it was. setData only swaps the list reference, so the caller must notify the adapter itself
 * for the change to appear. Row clicks go, with the row position, to the itemListener inherited
 * from BaseRecycleAdapter, which each holder receives when it is created.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.DictResult;
import com.example.pwx.demo.bean.ResultBean;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionCityAdapter extends BaseRecycleAdapter<InterlocutionCityAdapter.InterlocutionMusicViewHolder> {
    /**
     * Elements may be ResultBean, DictResult or any other type. The list is null until setData is
     * called, and getItemCount reports 0 while it is null.
     */
    List answerBeans;
    private Context context;

    public InterlocutionCityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, with no copy and no notify call, so the caller must
     * trigger the refresh.
     */
    public void setData(List dictResults) {
        this.answerBeans = dictResults;
    }

    @NonNull
    @Override
    public InterlocutionMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InterlocutionMusicViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_entity_movie, parent, false), itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionMusicViewHolder holder, int position) {
        // The position tag is set before the checks below, so even a row that is left unbound
        // carries its current index.
        holder.tvName.setTag(position);
        // A null element skips binding, so a recycled row keeps showing whatever it was last bound
        // to.
        if(answerBeans.size()>0&&answerBeans.get(position)!=null){
            Object lObject = answerBeans.get(position);
            if(lObject instanceof ResultBean){
                ResultBean answerBean = (ResultBean) lObject;
                holder.tvName.setText(answerBean.getName());
                ViewUtil.getInstance().loadRoundedCornerImage(answerBean.getImg(),holder.imageMovie,16, DiskCacheStrategy.RESOURCE);
            }else if(lObject instanceof DictResult){
                DictResult dictResult = (DictResult) lObject;
                holder.tvName.setText(dictResult.getName());
                ViewUtil.getInstance().loadRoundedCornerImage(dictResult.getImg(),holder.imageMovie,16, DiskCacheStrategy.RESOURCE);
            }

        }

    }

    @Override
    public int getItemCount() {
        return answerBeans==null?0: answerBeans.size();
    }

    /**
     * Caches the image and text views of one row and forwards taps on the whole row to the
     * listener given at creation.
     */
    class InterlocutionMusicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private BaseRecycleAdapter.ItemListener listener;

        private ImageView imageMovie;

        private TextView tvName;

        private TextView tvTime;


        public InterlocutionMusicViewHolder(@NonNull View itemView, BaseRecycleAdapter.ItemListener listener) {
            super(itemView);

            imageMovie = itemView.findViewById(R.id.img_entity);
            tvName = itemView.findViewById(R.id.tv_entity_title);
            tvTime = itemView.findViewById(R.id.tv_entity_relate_date);
            this.listener = listener;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // When no listener was supplied, clicks are ignored.
            if (listener != null) {
                listener.setOnItemClick(v, getPosition());

            }
        }
    }
}
