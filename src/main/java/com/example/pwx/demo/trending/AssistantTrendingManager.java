/*
 * Wires a trending-recommendations view to an activity-scoped ViewModel and triggers the first
 * fetch. One shared instance keeps the last ViewModel it was initialised with. fetchData does
 * nothing until initAssistantTrending has run; after that, each call asks the ViewModel to reload,
 * and the observer pushes the new list to the view.
 */
package com.example.pwx.demo.trending;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.trending.callback.OnAssistantTrendingCallback;
import com.example.pwx.demo.trending.view.AssistantTrendingView;
import com.example.pwx.demo.trending.viewmodel.AssistantTrendingViewModel;
import com.example.pwx.demo.trending.viewmodel.OnItemClickListener;

import java.util.List;

/**
 * 管理简小察热门推荐内容的拉取与显示
 */
public class AssistantTrendingManager {
    public static final String TAG = "TrendingManager";

    private static AssistantTrendingManager manager;
    /**
     * 负责管理热门推荐的ViewModel实例
     */
    private AssistantTrendingViewModel assistantTrendingViewModel;

    /**
     * Lazily creates the shared instance. The unlocked null check skips synchronisation once the
     * instance exists, and syncInit checks again under the lock so two first callers still build
     * only one.
     */
    public static AssistantTrendingManager getInstance() {
        if (manager == null) {
            syncInit();
        }
        return manager;
    }

    private static synchronized void syncInit() {
        if (manager == null) {
            manager = new AssistantTrendingManager();
        }
    }

    /**
     * 构造热门推荐View和ViewModel联动
     *
     * @param activity      热门推荐View所在页面
     * @param targetView    热门推荐View
     * @param trendingClick 对外回调热门推荐点击事件的外部接口
     */
    public void initAssistantTrending(FragmentActivity activity, AssistantTrendingView targetView, OnAssistantTrendingCallback trendingClick) {
        // ViewModelProviders scopes the ViewModel to the activity, so repeated calls with the same
        // activity get the same instance and its data survives configuration changes.
        assistantTrendingViewModel = ViewModelProviders.of(activity).get(AssistantTrendingViewModel.class);

        // 当热门推荐数据更新时 自动更新View显示
        assistantTrendingViewModel.getAssistantTrendings().observe(activity, new Observer<List<HdcData>>() {
            @Override
            public void onChanged(List<HdcData> assistantTrendings) {
                targetView.bindTrendingView(assistantTrendings);
            }
        });

        // Adapts the ViewModel's click interface to the external callback; the isHotWords flag is
        // not passed on.
        assistantTrendingViewModel.setAssistantTrendingsClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int position, String card, String tag, boolean isHotWords) {
                trendingClick.onTrendingItemClicked(position, card, tag);
            }
        });

        targetView.initTrending(activity, assistantTrendingViewModel);

        // Fetching last means the observer is already registered when the first list arrives, so
        // the view receives it.
        fetchData();
    }

    /**
     * 触发ViewModel拉取热门推荐数据
     */
    public void fetchData() {
        if (assistantTrendingViewModel != null) {
            assistantTrendingViewModel.fetchHotRecommand();
        }
    }
}
