/*
 * Fills a list of AnswerBean entities into one of two row layouts and makes each row act when
 * tapped. The layout depends only on list size: four or more items give a compact layout that is
 * filled with just image and title. Fewer items give a detailed layout that also shows
 * description, director, release date and dividers. When srcid equals "1051", rows are bound in
 * the app style, which keys the tap on getOPackagename; any other srcid uses the old style, which
 * keys it on the title. In both styles a tap launches the package that AppUtil.getAppPackageName
 * returns for that name. If that lookup is empty, the tap instead passes the item's link to
 * CardListener.toLinkWebActivity.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.utl.OnMultiClickListener;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionEntityAdapter extends BaseRecycleAdapter<InterlocutionEntityAdapter.InterlocutionEntityViewHolder> {
    /**
     * Kept by reference from the constructor; elements that are not AnswerBean are skipped at bind
     * time.
     */
    List datas;
    private Context context;
    /**
     * Chooses the binding style; only the exact value "1051" selects the app style.
     */
    private String srcid;
    public InterlocutionEntityAdapter(Context context, List datas,String srcid) {
        this.context = context;
        this.datas = datas;
        this.srcid = srcid;
    }

    @NonNull
    @Override
    public InterlocutionEntityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Size is read when each holder is created, so holders made before the list crossed four
        // items keep their earlier layout.
        if(datas.size()>=4){
            return new InterlocutionEntityViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_entity_pic, parent, false));
        }else{
            return new InterlocutionEntityViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_entity_pic_little, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionEntityViewHolder holder ,int position) {
        if(datas.size()>0&&datas.get(position)!=null){
            Object entity = datas.get(position);
            if(entity instanceof AnswerBean){
                if(TextUtils.equals(srcid,"1051")){
                    updateViewApp((AnswerBean)entity,holder,position);
                }else{
                    updateViewOld((AnswerBean)entity,holder,position);
                }
            }
        }

    }

    /**
     * 旧卡片样式
     */

    private void updateViewOld(AnswerBean answerBean, @NonNull InterlocutionEntityViewHolder holder ,int position){
        // A missing image clears any pending Glide load and the old drawable; otherwise a recycled
        // holder would show the previous row's picture.
        if(answerBean.getImg()!=null){
            ViewUtil.getInstance().loadRoundedCornerImage(answerBean.getImg(),holder.imgEntity,8,DiskCacheStrategy.RESOURCE);
        }else{
            Glide.with(context).clear(holder.imgEntity);
            holder.imgEntity.setImageDrawable(null);
        }
        // The title prefers getEntityBean and falls back to getValue, which may also be null; a
        // null title sends the tap straight to the link.
        String title = answerBean.getEntityBean()!=null?answerBean.getEntityBean():answerBean.getValue();
        // Four or more items use the compact layout, so only the title is filled in.
        if(datas.size()>=4){
            holder.tvEntityTitle.setText(title);
        }else{
            holder.tvEntityDec.setText(answerBean.getDesc());
            // The line limit is reset to the inflated value on every bind, because the steps below
            // subtract from it and a recycled holder would otherwise keep shrinking. Example: the
            // layout gives 4, a director line makes it 3, and a release date makes it 2.
            holder.tvEntityDec.setMaxLines(holder.decMaxLines);
            holder.tvEntityTitle.setText(title);
            if(answerBean.getDirector()!=null&&answerBean.getDirector().size()>0){
                holder.tvEntityDirector.setVisibility(View.VISIBLE);
                // Directors are joined with "、", so [A, B, C] becomes "A、B、C".
                StringBuffer directors = new StringBuffer();
                for (String director: answerBean.getDirector()) {
                    if(directors.length()==0){
                        directors.append(director);
                    }else{
                        directors.append("、");
                        directors.append(director);
                    }
                }
                holder.tvEntityDirector.setText("导演：" + directors.toString());
                holder.tvEntityDec.setMaxLines(holder.tvEntityDec.getMaxLines()-1);
            }else{
                holder.tvEntityDirector.setVisibility(View.GONE);
            }

            // The release date may be a String or a List, and for a list only the first element is
            // shown. Any other type, or an empty list, hides the date line.
            Object releaseObject = answerBean.getRegionalReleaseDate();
            String releaseDate =  null;
            if(releaseObject instanceof String){
                releaseDate = releaseObject.toString();
            }else if(releaseObject instanceof List && !((List) releaseObject).isEmpty()){
                releaseDate = ((List) releaseObject).get(0).toString();
            }
            if(!TextUtils.isEmpty(releaseDate)){
                holder.tvEntityRelateDate.setVisibility(View.VISIBLE);
                holder.tvEntityRelateDate.setText("上映时间：" + releaseDate);
                holder.tvEntityDec.setMaxLines(holder.tvEntityDec.getMaxLines()-1);
            }else{
                holder.tvEntityRelateDate.setVisibility(View.GONE);
            }

            // The divider is hidden only under the last row.
            if(datas.size()-1==position){
                holder.vLine.setVisibility(View.GONE);
            }else{
                holder.vLine.setVisibility(View.VISIBLE);
            }
        }

        holder.llEntity.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // If AppUtil yields no package name for the title, the tap falls back to the link.
                // Otherwise it launches that package, and any exception from starting it is only
                // logged.
                if(title==null|| TextUtils.isEmpty(AppUtil.getAppPackageName(title))){
                    CardListener.getInstance().toLinkWebActivity(context,answerBean.getLink());
                }else{
                    try {
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(AppUtil.getAppPackageName(title));
                        context.startActivity(intent);
                    }catch (Exception e){
                        LogUtil.i("TAG",e.getMessage());
                    }
                }

            }
        });

    }

    /**
     * 应用卡片样式
     */
    private void updateViewApp(AnswerBean answerBean, @NonNull InterlocutionEntityViewHolder holder ,int position){
        if(answerBean.getImg()!=null){
            ViewUtil.getInstance().loadRoundedCornerImage(answerBean.getImg(),holder.imgEntity,8,DiskCacheStrategy.RESOURCE);
        }else{
            Glide.with(context).clear(holder.imgEntity);
            holder.imgEntity.setImageDrawable(null);
        }
        // The title uses getEntityBean, or getEntityShortName when that is null or empty.
        String title = answerBean.getEntityBean();
        if(TextUtils.isEmpty(title)){
            title = answerBean.getEntityShortName();
        }
        // The tap target comes from getOPackagename, not from the title.
        final String finalName = answerBean.getOPackagename();
        holder.tvEntityTitle.setText(title);
        // With four or more items, the divider is changed only for the last row, so other rows
        // keep the visibility from the layout or from their previous bind.
        if(datas.size()-1==position){
            holder.vLine.setVisibility(View.GONE);
        }else if(datas.size()<4){
            holder.vLine.setVisibility(View.VISIBLE);
        }

        // With no package name the row gets no listener; setting null also removes one left by an
        // earlier bind of this recycled holder.
        if(!TextUtils.isEmpty(finalName)){
            holder.llEntity.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The name goes through AppUtil.getAppPackageName again; an empty result falls
                    // back to the item's link.
                    if(TextUtils.isEmpty(AppUtil.getAppPackageName(finalName))){
                        CardListener.getInstance().toLinkWebActivity(context,answerBean.getLink());
                    }else{
                        try {
                            Intent intent = context.getPackageManager().getLaunchIntentForPackage(AppUtil.getAppPackageName(finalName));
                            context.startActivity(intent);
                        }catch (Exception e){
                            LogUtil.i("TAG",e.getMessage());
                        }
                    }

                }
            });
        }else{
            holder.llEntity.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Every view is bound by ButterKnife in both layouts, so the compact layout must also contain
     * the views that only the detailed style fills.
     */
    class InterlocutionEntityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_entity)
        ImageView imgEntity;

        @BindView(R.id.tv_entity_dec)
        TextView tvEntityDec;

        @BindView(R.id.tv_entity_title)
        TextView tvEntityTitle;

        @BindView(R.id.tv_entity_director)
        TextView tvEntityDirector;

        @BindView(R.id.tv_entity_relate_date)
        TextView tvEntityRelateDate;

        @BindView(R.id.ll_entity)
        LinearLayout llEntity;

        @BindView(R.id.v_line)
        View vLine;

        /**
         * The description line limit as inflated, read once so that every bind can start from it.
         */
        int decMaxLines;

        public InterlocutionEntityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            decMaxLines = tvEntityDec.getMaxLines();
        }

    }
}
