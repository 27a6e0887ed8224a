/*
 * Fills comparison cells from a list of strings, one string per cell, each shown in a single
 * TextView. Positions 0 and 2 are shown as prices in the orangered color with a yuan sign. Other
 * cells show their text, or "--" when it is empty, in gray. The color is chosen after the text,
 * and a final rule recolors every cell whose position leaves remainder 1 when divided by 3.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionGoodsParamsAdapter extends BaseRecycleAdapter<InterlocutionGoodsParamsAdapter
        .InterlocutionGoodsParamsViewHolder> {

    private Context context;
    List<String> list;

    public InterlocutionGoodsParamsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public InterlocutionGoodsParamsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InterlocutionGoodsParamsViewHolder(LayoutInflater.from(context).inflate(R.layout
                .view_goods_compare_child, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionGoodsParamsViewHolder holder, int position) {
        // The cell's view records the bound position as its tag.
        holder.tvParam1.setTag(position);
        // An empty list binds nothing.
        if (list.size() > 0 && position == (int) holder.tvParam1.getTag()) {
            // positions 0 and 2 hold prices
            if (position == 0 || position == 2 ) {
                // A trailing ".0" is removed, so "2999.0" becomes "¥2999". Price cells show no "--" fallback.
                holder.tvParam1.setText("¥" +list.get(position).replaceAll("\\.0+$",""));
                holder.tvParam1.setTextColor(context.getResources().getColor(R.color.orangered));
            }else {
                // TextUtils.isEmpty treats both null and "" as empty, so either one shows "--".
                if (!TextUtils.isEmpty(list.get(position))) {
                    holder.tvParam1.setText(list.get(position));
                } else {
                    holder.tvParam1.setText("--");
                }
                holder.tvParam1.setTextColor(context.getResources().getColor(R.color.text_gray));
            }

            // This runs last, so it overrides the gray set above for positions 1, 4, 7 and so on;
            // for example, 4 % 3 is 1. The price positions 0 and 2 are never affected.
            if (position %3==1 ){
                holder.tvParam1.setTextColor(context.getResources().getColor(R.color.main_line_border_gray));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One cell for each string in the shared list.
        return list.size();
    }

    class InterlocutionGoodsParamsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_param1)
        TextView tvParam1;

        public InterlocutionGoodsParamsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
