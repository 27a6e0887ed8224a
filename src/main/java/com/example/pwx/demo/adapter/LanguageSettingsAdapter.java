/*
 * Backs a RecyclerView list of languages. refreshData copies a new list into the adapter and
 * redraws it, and onCreateViewHolder inflates one row layout per holder. onBindViewHolder fills
 * the two text views and shows a check mark on the row whose position equals
 * CommonConfig.getLanguageTypeIndex(). Tapping a row asks for a full redraw and then passes the
 * row's LinearLayout to the listener given to the constructor, so what a selection does is decided
 * outside the adapter.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.LanguageInternationalizationBean;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.TextUtil;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 语言设置列表adapter
 */

public class LanguageSettingsAdapter extends RecyclerView.Adapter<LanguageSettingsAdapter.ItemViewHolder> {

    /**
     * The same list object is kept for the adapter's life; refreshData copies into it, so a list
     * obtained from getDatas reflects later refreshes.
     */
    private List<LanguageInternationalizationBean> datas = new ArrayList<>();
    private Context context;
    private View.OnClickListener listener;

    public LanguageSettingsAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public List<LanguageInternationalizationBean> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * A null argument leaves the current rows and skips the redraw, while an empty list clears
     * every row.
     */
    public void refreshData(List<LanguageInternationalizationBean> list_language) {
        if (list_language != null) {
            datas.clear();
            datas.addAll(list_language);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_language_settings, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        // Selection is not stored in the adapter: with an index of 2, only position 2 shows the
        // check. INVISIBLE keeps the icon's space, so row widths stay the same.
        if (CommonConfig.getLanguageTypeIndex() == position) {
            holder.imageChoose.setVisibility(View.VISIBLE);
        } else {
            holder.imageChoose.setVisibility(View.INVISIBLE);
        }
        holder.llLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The redraw is only requested here; rows bind again on a later layout pass, after
                // the listener has returned, so they read whatever index the listener set.
                notifyDataSetChanged();
                listener.onClick(holder.llLanguage);
            }
        });

        // An empty name hides the view with GONE, so it takes no space in the row; the same rule
        // applies to the internationalized name below.
        holder.languageName.setVisibility(TextUtil.isEmptyString(datas.get(position).getLanguageName())?View.GONE:View.VISIBLE);
        holder.languageName.setText(datas.get(position).getLanguageName());
        holder.internationalization.setVisibility(TextUtil.isEmptyString(datas.get(position).getLanguageInternationalization())?View.GONE:View.VISIBLE);
        holder.internationalization.setText(datas.get(position).getLanguageInternationalization());

    }

    /**
     * Looks up the four child views once per inflated row, so each bind reuses them.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView languageName;
        TextView internationalization;
        ImageView imageChoose;
        LinearLayout llLanguage;

        public ItemViewHolder(View itemView) {
            super(itemView);

            languageName = itemView.findViewById(R.id.tv_language_name);
            internationalization = itemView.findViewById(R.id.tv_language_name_internationalization);
            imageChoose = itemView.findViewById(R.id.image_choose);
            llLanguage = itemView.findViewById(R.id.ll_language);

        }
    }

}
