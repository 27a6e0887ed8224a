/*
 * Shows HdcData rows for a guide dialog. Each row has an image, the query in quotes and its type,
 * with a separator under every row but the last. The image comes from a logo URL when one is
 * present, else from a drawable resource id. refreshData copies in new data and redraws all rows.
 * Each holder takes the listener that is set when the holder is created, so setItemListener must
 * come before rows are laid out. Clicks report the query and type of the row at its current
 * adapter position.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.utl.OnMultiClickListener;
import com.example.pwx.demo.utl.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideDialogAdapter extends RecyclerView.Adapter<GuideDialogAdapter.ItemViewHolder> {

    private ItemListener itemListener;

    private Context context;

    private List<HdcData> data = new ArrayList<>();

    public GuideDialogAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty list leaves the dialog with no rows. Otherwise the rows are replaced by a
     * copy of the given list.
     */
    public void refreshData(List<HdcData> data) {
        this.data.clear();
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener current at this moment is fixed into the holder. Calling setItemListener
        // later does not reach holders that already exist.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_main_description, parent, false), itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        String logo = data.get(position).getLogo();
        // A non-empty logo URL takes precedence. Without one, picId is used only when it is
        // positive; otherwise the ImageView is cleared.
        if(!TextUtils.isEmpty(logo)){
            // ViewUtil loads the logo, passing 0 and DiskCacheStrategy.RESOURCE.
            ViewUtil.getInstance().loadRoundedCornerImage(logo,holder.imagMain,0,
                    DiskCacheStrategy.RESOURCE);
        }else{
            if(data.get(position).getPicId() > 0){
                holder.imagMain.setImageResource(data.get(position).getPicId());
            } else {
                // The holder may be reused from a row that loaded a logo. Clearing its Glide
                // request stops a pending load from filling this row later, and the null drawable
                // removes the old picture.
                Glide.with(context).clear(holder.imagMain);
                holder.imagMain.setImageDrawable(null);
            }
        }

        // The query is shown wrapped in double quotes, and the type goes on the second line.
        holder.tvMainDescription.setText("\"" + data.get(position).getQuery() + "\"");
        holder.tvMainHelp.setText(data.get(position).getType());
        // Both branches are set on every bind, because a reused holder may come from a row at
        // another position. With 4 items, only position 3 hides its line.
        if (position == data.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void setOnItemClick(View v, String query, String type);
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imag_main)
        ImageView imagMain;
        @BindView(R.id.tv_main_description)
        TextView tvMainDescription;
        @BindView(R.id.tv_main_help)
        TextView tvMainHelp;
        @BindView(R.id.v_line)
        View vLine;

        private ItemListener listener;

        public ItemViewHolder(@NonNull View itemView, ItemListener listener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.listener = listener;
            itemView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The position is checked before each lookup. NO_POSITION is -1, so the >= 0
                    // test rejects it, and the size test rejects positions that are stale after a
                    // refresh has shrunk the list.
                    if(ItemViewHolder.this.listener != null
                            && getAdapterPosition() >= 0
                            && getAdapterPosition()<data.size()){
                        String query = data.get(getAdapterPosition()).getQuery();
                        String type = data.get(getAdapterPosition()).getType();
                        ItemViewHolder.this.listener.setOnItemClick(v,query,type);
                    }
                }
            });
        }
    }
}
