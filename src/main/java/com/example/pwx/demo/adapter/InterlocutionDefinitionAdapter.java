/*
 * RecyclerView adapter that shows a list of definition strings. It inflates
 * layout_recyl_definition for each row and sets the row's tv_definition to the string at that
 * position. The list is held by reference, so changes to it show only after the adapter is
 * notified.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * The meanings of a foreign word, one line of text per row.
 */
public class InterlocutionDefinitionAdapter extends BaseRecycleAdapter<InterlocutionDefinitionAdapter.InterlocutionDefinitionViewHolder> {
    private Context context;
    private List<String> definitions;

    public InterlocutionDefinitionAdapter(Context context, List<String> definitions) {
        this.context = context;
        this.definitions = definitions;
    }

    @NonNull
    @Override
    public InterlocutionDefinitionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve.
        return new InterlocutionDefinitionViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_definition, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionDefinitionViewHolder holder, int position) {
        holder.tvDefinition.setText(definitions.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing, and onBindViewHolder is then never called.
        return definitions == null ? 0 : definitions.size();
    }

    class InterlocutionDefinitionViewHolder extends RecyclerView.ViewHolder {
        TextView tvDefinition;

        public InterlocutionDefinitionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDefinition = itemView.findViewById(R.id.tv_definition);
        }
    }
}
