/*
 * Lists AnswerBean entries as rows that open an app when one can be resolved, or a web link
 * otherwise. datas is a raw List. Only AnswerBean elements are drawn, and any other element leaves
 * the recycled row as it was. Binding loads the image, chooses the title, shows or hides the
 * version label and the divider, and installs a click handler through OnMultiClickListener. On
 * click, the handler picks a package name, resolves it with AppUtil.getAppPackageName, and
 * launches that app. If the resolved name is empty, it passes the answer's link to CardListener
 * instead.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

/**
 * 跳转App的适配器
 */

public class InterlocutionAppAdapter extends BaseRecycleAdapter<InterlocutionAppAdapter.InterlocutionEntityViewHolder> {

    private Context context;
    /**
     * Raw list read directly by getItemCount and binding, so it must not be null.
     */
    List datas;

    public InterlocutionAppAdapter(Context context,List datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public InterlocutionEntityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InterlocutionEntityViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_entity_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionEntityViewHolder holder, final int position) {
        // Null entries and entries that are not AnswerBean are skipped, so the holder keeps
        // whatever it last showed.
        if (datas.size() > 0 && datas.get(position) != null) {
            Object object = datas.get(position);
            if (object instanceof AnswerBean) {
                updateViewApp((AnswerBean) object, holder, position);
            }
        }
    }

    private void updateViewApp(final AnswerBean answerBean, @NonNull InterlocutionEntityViewHolder holder, int position) {
        // With no image, Glide's pending load for this ImageView is cleared and its drawable
        // removed. This keeps a recycled row from showing, or later receiving, the previous item's
        // image.
        if (answerBean.getImg() != null) {
            ViewUtil.getInstance().loadRoundedCornerImage(answerBean.getImg(), holder.imgEntity, 8, DiskCacheStrategy.RESOURCE);
        } else {
            Glide.with(context).clear(holder.imgEntity);
            holder.imgEntity.setImageDrawable(null);
        }
        String entityBean = answerBean.getEntityBean();
        // The short name is used only when getEntityBean is null or empty. For example, entityBean
        // "" with short name "X" shows "X".
        String entityShortName = TextUtils.isEmpty(entityBean)? answerBean.getEntityShortName():entityBean;
        holder.tvEntityTitle.setText(entityShortName);
        String versionname = answerBean.getVersionname();
        // The version label is GONE when there is no version name, so it takes no space in the
        // row.
        if (!TextUtils.isEmpty(versionname)) {
            holder.tvEntityDirector.setVisibility(View.VISIBLE);
            holder.tvEntityDirector.setText(versionname);
        } else {
            holder.tvEntityDirector.setVisibility(View.GONE);
        }
        // Only the last row hides its divider. With 3 items, position 2 hides it and positions 0
        // and 1 show it.
        if (datas.size() - 1 == position) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        holder.llEntity.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

                // getOPackagename takes priority when it is not empty; otherwise getPackagename is
                // used.
                String oPackagename = answerBean.getOPackagename();
                if (TextUtils.isEmpty(oPackagename)) {
                    oPackagename = answerBean.getPackagename();
                }

                // A non-empty name from AppUtil.getAppPackageName means the app is launched. An
                // empty one sends the answer's link to CardListener.toLinkWebActivity instead.
                if (!TextUtils.isEmpty(AppUtil.getAppPackageName(oPackagename))) {
                    try {
                        // An exception while building or starting the launch intent is only
                        // logged; it does not fall back to the web link.
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(AppUtil.getAppPackageName(oPackagename));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        LogUtil.i("TAG", e.getMessage());
                    }
                } else {
                    CardListener.getInstance().toLinkWebActivity(context, answerBean.getLink());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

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
        RelativeLayout llEntity;
        @BindView(R.id.v_line)
        View vLine;

        public InterlocutionEntityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
