/*
 * A LinearLayout that hosts the trending RecyclerView. Its constructors only call the superclass.
 * initTrending must be called first: it inflates the layout, stores the view model and sets up the
 * horizontal list and its adapter. After that, bindTrendingView pushes new data into the adapter
 * and scrollToFirst returns the list to its start. Calling bindTrendingView before initTrending
 * fails because the adapter is still null.
 */
package com.example.pwx.demo.trending.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.databinding.LayoutAssistantTrendingBinding;
import com.example.pwx.demo.trending.adapter.AssistantTrendingAdapter;
import com.example.pwx.demo.trending.viewmodel.AssistantTrendingViewModel;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class AssistantTrendingView extends LinearLayout {

    private static final String TAG = "AssistantTrendingView";
    private AssistantTrendingViewModel assistantTrendingModel;
    private AssistantTrendingAdapter assistantTrendingAdapter;
    private LayoutAssistantTrendingBinding binding;

    public AssistantTrendingView(Context context) {
        super(context);
    }

    public AssistantTrendingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AssistantTrendingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initTrending(Context context, AssistantTrendingViewModel viewModel) {

        // attachToRoot is true, so the inflated layout is added as a child of this view, and each
        // call to initTrending adds another copy.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_assistant_trending, this, true);
        assistantTrendingModel = viewModel;
        initTrendingRecyle(context);
    }

    private void initTrendingRecyle(Context context) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Disables the over-scroll glow at the list ends.
        binding.trendingRecycle.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        binding.trendingRecycle.setLayoutManager(layoutManager);
        assistantTrendingAdapter = new AssistantTrendingAdapter();
        // Relies on assistantTrendingModel already being set, which is why initTrending assigns it
        // before calling this method.
        assistantTrendingAdapter.setViewModel(assistantTrendingModel);
        binding.trendingRecycle.setAdapter(assistantTrendingAdapter);
    }

    public void bindTrendingView(List<HdcData> hdcDataList) {

        // A null list is ignored, and the previous rows stay on screen.
        if (hdcDataList != null)
            assistantTrendingAdapter.refreshDataWithList(hdcDataList);
    }

    public void scrollToFirst() {

        // The binding check covers calls made before initTrending, and the count check skips
        // scrolling an empty list.
        if (binding != null && binding.trendingRecycle != null && assistantTrendingAdapter.getItemCount() > 0) {
            binding.trendingRecycle.smoothScrollToPosition(0);
        }
    }
}
