/*
 * Shows a list of strings, one per row, each set into the row's tv_relate text view. No clicks are
 * handled. The list is held by reference, so after the caller changes it, RecyclerView must be
 * notified before rows reflect the change.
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

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionWikiRelateAdapter extends RecyclerView.Adapter<InterlocutionWikiRelateAdapter.interlocutionWikiViewHolder> {

    private Context context;

    /**
     * This is the caller's list of strings, not a copy. Its size is the row count.
     */
    List<String> tags;

    public InterlocutionWikiRelateAdapter(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @NonNull
    @Override
    public interlocutionWikiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new interlocutionWikiViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_wiki_relate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull interlocutionWikiViewHolder holder, int position) {
        // setText replaces any text left from a recycled row, so no clearing step is needed.
        holder.tvRelate.setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }


    class interlocutionWikiViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_relate)
        TextView tvRelate;

        public interlocutionWikiViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
