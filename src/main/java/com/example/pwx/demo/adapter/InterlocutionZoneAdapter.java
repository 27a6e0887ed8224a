/*
 * Shows one row per OtherTimeZone entry with its answer time, time zone name and city. Unlike the
 * other adapters here, it extends BaseRecycleAdapter, and the itemListener handed to new holders
 * comes from that base class. Rows are bound from the caller's list, which is held by reference.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.OtherTimeZone;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionZoneAdapter extends BaseRecycleAdapter<InterlocutionZoneAdapter.InterlocutionZoneViewHolder> {

    List<OtherTimeZone> answerBeans;
    private Context context;

    public InterlocutionZoneAdapter(Context context, List<OtherTimeZone> answerBeans) {
        this.context = context;
        this.answerBeans = answerBeans;
    }

    @NonNull
    @Override
    public InterlocutionZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // itemListener is not declared in this class, so this is the value inherited from
        // BaseRecycleAdapter, read at the moment each holder is created.
        return new InterlocutionZoneViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_zone, parent, false), itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionZoneViewHolder holder, int position) {
        // An empty list or a null entry skips binding, and the recycled row keeps its earlier
        // text.
        if (answerBeans.size() > 0 && answerBeans.get(position) != null) {
            // Concatenating with "" turns each value, whatever its type, into text. A null value
            // therefore shows as the word "null".
            holder.tvTime.setText(answerBeans.get(position).getAnswerTime() + "");
            holder.tvTimeZoneName.setText(answerBeans.get(position).getTimeZoneName() + "");
            holder.tvCity.setText(answerBeans.get(position).getCity() + "");
        }
    }

    @Override
    public int getItemCount() {
        // Every entry counts as a row, including null entries, which the bind step leaves
        // unfilled.
        return answerBeans.size();
    }

    class InterlocutionZoneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_timezonename)
        TextView tvTimeZoneName;
        @BindView(R.id.tv_city)
        TextView tvCity;

        public InterlocutionZoneViewHolder(@NonNull View itemView, BaseRecycleAdapter.ItemListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
