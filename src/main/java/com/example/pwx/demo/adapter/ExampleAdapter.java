/*
 * Shows HdcData rows, each with a picture resource, the query in quotes and its type. A separator
 * line is drawn under every row except the last. refreshData copies a new list in and redraws
 * everything. Each view holder gets the listener current when the holder is created. A listener
 * set after holders exist is not seen by them, so setItemListener should be called before the list
 * is first laid out.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.utl.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder> {

    private ItemListener itemListener;

    private Context context;

    /**
     * The adapter's own list. The caller's list is copied in, so later changes to it don't reach
     * the adapter.
     */
    private List<HdcData> data = new ArrayList<>();

    public ExampleAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty list clears the rows. Any list replaces the old rows completely, with no
     * merge.
     */
    public void refreshData(List<HdcData> data) {
        this.data.clear();
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
        }
        // A full refresh rebinds every row, which also brings back the separator of the row that
        // was last before the new data.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is passed by value at creation, so a holder that is recycled keeps the
        // listener it was built with.
        return new ExampleViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_main_description, parent, false), itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ExampleViewHolder holder, int position) {
        holder.imagMain.setImageResource(data.get(position).getPicId());
        // The query is wrapped in double quotes: a query q is shown as "q".
        holder.tvMainDescription.setText("\"" + data.get(position).getQuery() + "\"");
        holder.tvMainHelp.setText(data.get(position).getType());
        // For example, with 3 items, positions 0 and 1 show the line and position 2 hides it. Both
        // branches are needed because holders are reused between positions.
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

    /**
     * An inner class, not static, so the click handler can read the adapter's current data.
     */
    class ExampleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imag_main)
        ImageView imagMain;
        @BindView(R.id.tv_main_description)
        TextView tvMainDescription;
        @BindView(R.id.tv_main_help)
        TextView tvMainHelp;
        @BindView(R.id.v_line)
        View vLine;

        private ItemListener listener;

        public ExampleViewHolder(@NonNull View itemView, ItemListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (ExampleViewHolder.this.listener != null) {
                        // The position is read when the tap happens. NO_POSITION, or a position
                        // beyond the data after a refresh, is ignored, so no listener call uses an
                        // index that is out of range.
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION && pos < data.size()) {
                            ExampleViewHolder.this.listener.setOnItemClick(v, data.get(pos).getQuery(), data.get(pos).getType());
                        }
                    }
                }
            });
        }
    }
}
