/*
 * Shows an array of strings as a numbered RecyclerView list and reports which string was tapped.
 * Each row is inflated from one layout, and ButterKnife fills its holder's view fields. Binding
 * writes a 1-based row number and the string at that position. A listener set through
 * setItemListener receives the tapped row's string. With no listener, taps do nothing. A null
 * array gives an empty list.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;

import io.reactivex.annotations.NonNull;

// 问题列表
public class HelpExampleAdapter extends RecyclerView.Adapter<HelpExampleAdapter.HelpExampleViewHolder> {

    private Context context;

    private String[] data;

    public HelpExampleAdapter(Context context, String[] data){
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public HelpExampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelpExampleViewHolder(LayoutInflater.from(context).inflate(R.layout.view_help_example,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HelpExampleViewHolder holder, final int position) {
        if (data != null) {
            // Numbers start at 1, so position 0 shows "1" and position 4 shows "5".
            holder.tvHelpNume.setText((position + 1) + "");
            holder.tvKeysSigns.setText(data[position]);
        }

        // A new listener replaces the holder's old one on every bind, so a recycled row reports
        // its current string. itemListener is read at click time, so a listener set after binding
        // still gets the clicks.
        holder.rlHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.setOnItemClick(data[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.length;
    }

    class HelpExampleViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_help_nume)
        TextView tvHelpNume;
        @BindView(R.id.tv_keys_signs)
        TextView tvKeysSigns;
        @BindView(R.id.rl_help)
        RelativeLayout rlHelp;

        public HelpExampleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the matching generated binding class.
            ButterKnife.bind(this,itemView);
        }
    }

    private ItemListener itemListener;


    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Receives the string of the tapped row, exactly as it appears in the array.
     */
    public interface ItemListener{
        void setOnItemClick(String str);
    }

}
