/*
 * Feeds a horizontal list of trending entries to a RecyclerView and shows at most the first ten
 * items of the list last passed to refreshDataWithList. Each row is inflated through data binding
 * and receives only its position and the shared view model. The row layout reads its text and
 * handles clicks through that view model, so setViewModel must be called before rows are bound.
 */
package com.example.pwx.demo.trending.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.BR;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.trending.viewmodel.AssistantTrendingViewModel;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AssistantTrendingAdapter extends RecyclerView.Adapter<AssistantTrendingAdapter.ItemViewHolder> {

    private AssistantTrendingViewModel viewModel;
    private List<HdcData> visibleData = new ArrayList<>();

    public void setViewModel(AssistantTrendingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at ten: a list of 9 shows 9 rows, a list of 15 shows 10, and an empty
        // list shows none.
        return (visibleData.size() <= 10) ? visibleData.size() : 10;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_assistant_trending, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.onBind(position);
    }

    public void refreshDataWithList(List<HdcData> visibleData) {

        // The list is kept by reference. Callers must pass a non-null list because getItemCount
        // calls size on it; AssistantTrendingView drops null before calling this.
        this.visibleData = visibleData;
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        ItemViewHolder(ViewDataBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        void onBind(int position) {

            binding.setVariable(BR.rcmIndex, position);
            binding.setVariable(BR.assistantTrendingViewModel, viewModel);
            // Applies both variables at once, so a recycled row does not briefly show values from
            // its previous position.
            binding.executePendingBindings();
        }
    }
}
