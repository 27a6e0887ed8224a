/*
 * Base RecyclerView adapter with no items of its own. It holds an ItemListener that subclasses can
 * use to report clicks by position.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.annotations.NonNull;

public class BaseRecycleAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    /**
     * Protected, so subclasses can call it from their view holders.
     */
    protected ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This returns null, so any subclass that reports items must override it.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView never asks this base class for a view holder.
        return 0;
    }

    public interface ItemListener {
        void setOnItemClick(View v, int position);
    }
}
