/*
 * Shows a list of answer items as goods rows: an image, a title, a price and up to six spec lines,
 * with a tap that opens the item's link in LinkingWebActivity. onCreateViewHolder inflates a row,
 * and its holder binds the views through ButterKnife. onBindViewHolder then fills the views from
 * the answerBeans entry at that position. Holders are reused, so for a non-null item each bind
 * either sets or clears every view it writes, and no value from an earlier row stays on screen.
 * The list is held by reference, so getItemCount and later binds see the caller's changes.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.LinkingWebActivity;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionGoodsAdapter extends BaseRecycleAdapter<InterlocutionGoodsAdapter.InterlocutionGoodsViewHolder> {

    private Context context;
    /**
     * Same list object the caller passed in; no copy is made.
     */
    List<AnswerBean> answerBeans;

    public InterlocutionGoodsAdapter(Context context, List<AnswerBean> answerBeans) {
        this.context = context;
        this.answerBeans = answerBeans;
    }

    @NonNull
    @Override
    public InterlocutionGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false, so RecyclerView adds the row to the parent rather than the
        // inflater.
        return new InterlocutionGoodsViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_recyl_entitylist_goods, viewGroup,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionGoodsViewHolder viewHolder, final int i) {
        // Rows whose item is null are left untouched.
        if (answerBeans.size() > 0 && answerBeans.get(i) != null) {
            if (answerBeans.get(i).getImg() != null) {
                // The image URL and a radius of 8 go to ViewUtil with Glide's RESOURCE disk cache
                // strategy.
                ViewUtil.getInstance()
                        .loadRoundedCornerImage(answerBeans.get(i).getImg(), viewHolder.imgEntity, 8,
                                DiskCacheStrategy.RESOURCE);
            } else {
                // With no image, any Glide load still pending for this reused view is cancelled
                // and the old picture is removed, so a recycled row cannot show the previous
                // item's image.
                Glide.with(context).clear(viewHolder.imgEntity);
                viewHolder.imgEntity.setImageDrawable(null);
            }

            // The title is the getEntityBean() value, or an empty string when that value is null.
            viewHolder.tvGoodsTitle.setText(answerBeans.get(i).getEntityBean() != null ? answerBeans.get(i).getEntityBean
                    () : "");

            // Price and spec rows are written when a goods bean is present, and cleared otherwise.
            if (answerBeans.get(i).getGoodsBean() != null) {
                // A trailing ".0" (or ".00") is removed from the price, so "1999.0" is shown as
                // "价格：¥1999". A null price shows an empty string.
                viewHolder.tvGoodsPrice.setText(
                        answerBeans.get(i).getGoodsBean() != null && answerBeans.get(i).getGoodsBean().getPrice() == null ? ""
                                : "价格：¥" + answerBeans.get(i).getGoodsBean().getPrice().replaceAll("\\.0+$", ""));

                    // Each spec line is visible only when its value is non-empty, but its label is
                    // written either way. For example, a CPU value of "" hides tvCpu while its
                    // text becomes "CPU：".
                    viewHolder.tvBeforeCamora.setVisibility(answerBeans.get(i).getGoodsBean().getBeforCamera()!=null&&!TextUtils.isEmpty(answerBeans.get(i).getGoodsBean().getBeforCamera())?View.VISIBLE:View.GONE);
                viewHolder.tvBeforeCamora.setText(answerBeans.get(i).getGoodsBean().getBeforCamera() != null ?
                        "前置：" + answerBeans.get(i).getGoodsBean().getBeforCamera() : "");

                    viewHolder.tvBackCamora.setVisibility(answerBeans.get(i).getGoodsBean().getBackCamera()!=null&&!TextUtils.isEmpty(answerBeans.get(i).getGoodsBean().getBackCamera())?View.VISIBLE:View.GONE);
                viewHolder.tvBackCamora.setText(answerBeans.get(i).getGoodsBean().getBackCamera() != null ?
                        "后置：" + answerBeans.get(i).getGoodsBean().getBackCamera() : "");
                    viewHolder.tvScreenRecolution.setVisibility(answerBeans.get(i).getGoodsBean().getScreenResolution()!=null&&!TextUtils.isEmpty(answerBeans.get(i).getGoodsBean().getScreenResolution())?View.VISIBLE:View.GONE);
                viewHolder.tvScreenRecolution.setText(answerBeans.get(i).getGoodsBean().getScreenResolution() != null ?
                        "分辨率：" + answerBeans.get(i).getGoodsBean().getScreenResolution() : "");
                    viewHolder.tvScreenSize.setVisibility(answerBeans.get(i).getGoodsBean().getScreenSize()!=null&&!TextUtils.isEmpty(answerBeans.get(i).getGoodsBean().getScreenSize())?View.VISIBLE:View.GONE);
                viewHolder.tvScreenSize.setText(answerBeans.get(i).getGoodsBean().getScreenSize() != null ?
                        "屏幕大小：" + answerBeans.get(i).getGoodsBean().getScreenSize() : "");
                    viewHolder.tvCpu.setVisibility(answerBeans.get(i).getGoodsBean().getCPU()!=null&&!TextUtils.isEmpty(answerBeans.get(i).getGoodsBean().getCPU())?View.VISIBLE:View.GONE);
                viewHolder.tvCpu.setText(answerBeans.get(i).getGoodsBean().getCPU() != null ?
                        "CPU：" + answerBeans.get(i).getGoodsBean().getCPU() : "");
                    viewHolder.tvBaletery.setVisibility(answerBeans.get(i).getGoodsBean().getBatteryCapacity()!=null&&!TextUtils.isEmpty(answerBeans.get(i).getGoodsBean().getBatteryCapacity())?View.VISIBLE:View.GONE);
                viewHolder.tvBaletery.setText(answerBeans.get(i).getGoodsBean().getBatteryCapacity() != null ?
                        "电池容量：" + answerBeans.get(i).getGoodsBean().getBatteryCapacity() : "");
            } else {
                // With no goods bean, the price is blanked and all six spec lines are hidden. The
                // title and image set above still show.
                viewHolder.tvGoodsPrice.setText("");
                viewHolder.tvBeforeCamora.setVisibility(View.GONE);
                viewHolder.tvBackCamora.setVisibility(View.GONE);
                viewHolder.tvScreenRecolution.setVisibility(View.GONE);
                viewHolder.tvScreenSize.setVisibility(View.GONE);
                viewHolder.tvCpu.setVisibility(View.GONE);
                viewHolder.tvBaletery.setVisibility(View.GONE);
            }

            // A new listener replaces the one from the holder's previous bind, so a tap acts on
            // the item bound last.
            viewHolder.llEntity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items with a null or empty link ignore the tap.
                    if (!TextUtils.isEmpty(answerBeans.get(i).getLink())) {
                        // context must be an Activity here; any other Context type makes this cast
                        // throw on tap.
                        Activity activity = (Activity) context;
                        Intent intent = new Intent(activity, LinkingWebActivity.class);
                        // The link reaches the web screen under the extra key "Linking".
                        intent.putExtra("Linking", answerBeans.get(i).getLink());
                        activity.startActivity(intent);
                    }
                }
            });

            // The divider shows under every row except the last. With three items, rows 0 and 1
            // show it and row 2 hides it.
            viewHolder.vLine.setVisibility(i != answerBeans.size() - 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    /**
     * Its fields are filled when ButterKnife.bind runs in the constructor, which uses the matching
     * view binding class.
     */
    class InterlocutionGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_entity)
        ImageView imgEntity;
        @BindView(R.id.tv_goods_title)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_beforeCamora)
        TextView tvBeforeCamora;
        @BindView(R.id.tv_backCamora)
        TextView tvBackCamora;
        @BindView(R.id.tv_screen_recolution)
        TextView tvScreenRecolution;
        @BindView(R.id.tv_screen_size)
        TextView tvScreenSize;
        @BindView(R.id.tv_cpu)
        TextView tvCpu;
        @BindView(R.id.tv_baletery)
        TextView tvBaletery;
        @BindView(R.id.ll_entity)
        LinearLayout llEntity;
        @BindView(R.id.v_line)
        View vLine;


        public InterlocutionGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
