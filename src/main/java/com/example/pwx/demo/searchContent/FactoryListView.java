/*
 * Builds the view for list-type answers. getListView drops null entries, then sends goods
 * comparisons, weather and traffic-restriction answers to their own card styles. Every other
 * answer goes into the shared list layout, which is inflated into the holder's content container;
 * the view returned is that container, because a root is passed to inflate. showListAnswer then
 * picks a layout manager and adapter by srcid. setVerticalList caps the list height when there are
 * more than four items, and setOnItemClick opens a link either by the response position or from
 * the clicked list element. getNewsListView reuses the same layout and helpers for news alone.
 */
package com.example.pwx.demo.searchContent;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.BaseRecycleAdapter;
import com.example.pwx.demo.adapter.InterlocutionAppAdapter;
import com.example.pwx.demo.adapter.InterlocutionCelebritySayingsAdapter;
import com.example.pwx.demo.adapter.InterlocutionCityAdapter;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.adapter.InterlocutionEntityAdapter;
import com.example.pwx.demo.adapter.InterlocutionGoodsAdapter;
import com.example.pwx.demo.adapter.InterlocutionMovieAdapter;
import com.example.pwx.demo.adapter.InterlocutionMusicAdapter;
import com.example.pwx.demo.adapter.InterlocutionNewsAdapter;
import com.example.pwx.demo.adapter.InterlocutionPOIAdapter;
import com.example.pwx.demo.adapter.InterlocutionPoetryAdapter;
import com.example.pwx.demo.adapter.InterlocutionRecipeAdapter;
import com.example.pwx.demo.adapter.InterlocutionTermsAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.CardInfoBean;
import com.example.pwx.demo.bean.DictResult;
import com.example.pwx.demo.bean.ListBean;
import com.example.pwx.demo.bean.MovieBean;
import com.example.pwx.demo.bean.ResultBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.CommodityCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.TextCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.WeatherCardStyle;
import com.example.pwx.demo.utl.ViewUtil;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 显示各个list类型或者多个和list类型兼容的答案
 */
public class FactoryListView {

    /**
     * @param context 上下文
     * @param answer  返回答案数据
     * @param holder  当前View的布局容器
     */
    public static View getListView(Context context, BaseResponse answer, InterlocutionContentAdapter.InterlocutionContentViewHolder holder) {

        // A null or empty answer list yields null, so callers must be ready to get no view at all.
        if (answer.getAnswer() != null && answer.getAnswer().size() > 0) {
            // Null entries are dropped into a new list used by the compare, weather and traffic
            // branches and the title row. The shared list below passes answer.getAnswer() directly.
            List<AnswerBean> answerBeen = new ArrayList<>();
            for (AnswerBean bean : answer.getAnswer()) {
                if (bean != null) answerBeen.add(bean);
            }

            // srcid is a string code that decides which card style or list adapter is used, both
            // here and in showListAnswer.
            String srcid = answer.getSrcid();

            //商品信息(比较)
            if (answerBeen.get(0).getGoodsBean() != null && answerBeen.size() == 2) {
                // The compare view needs exactly two non-null entries whose first goods entry has
                // show equal to "compare"; any other goods answer falls through to the srcid
                // routing and then the shared list.
                if (answerBeen.get(0).getGoodsBean().getShow() != null && answerBeen.get(0).getGoodsBean().getShow().equals("compare")) {

                    return CommodityCardStyle.getInstance().showCompareView(context, holder, answer, answerBeen);

                }
            }
            //天气相关
            switch (srcid) {
                // These three codes are weather answers; both branches return, so weather never
                // reaches the shared list.
                case "1200":
                case "1410":
                case "1413":
                    //判断是否为只预报一天的数据类型
                    if (answerBeen.size() == 1 && (answerBeen.get(0).getWeather() != null)) {

                        // A single entry that carries weather data is shown as a one-day forecast.
                        return WeatherCardStyle.getInstance().showOneDayWeather(context, holder, answerBeen);

                    } else {
                        // Entries without weather data are removed in place through the iterator,
                        // which avoids ConcurrentModificationException; for example, three entries
                        // where the middle one has no weather leave two days for showMoreWeather.
                        Iterator<AnswerBean> weatherIterator = answerBeen.iterator();
                        while (weatherIterator.hasNext()) {
                            if (weatherIterator.next().getWeather() == null) weatherIterator.remove();
                        }
                        return WeatherCardStyle.getInstance().showMoreWeather(context, holder, answerBeen);
                    }
                //用车限行
                case "1241":
                    // Traffic restriction shows only the first non-null entry in the zone text
                    // card.
                    AnswerBean bean = answerBeen.get(0);
                    if (bean != null) {
                        return TextCardStyle.getInstance().showZoneStyle(context, holder, bean);
                    }
                    // Leaving the switch here continues to the shared list layout below rather
                    // than returning.
                    break;
                // Every srcid not matched above is drawn by the generic list path.
                default:
                    break;

            }
            //各种list模式逻辑最后在一起处理
            View listView = LayoutInflater.from(context).inflate(R.layout.view_list_card_style, holder.getLlQueryContent());

            // The title row is filled from the first non-null entry only.
            String subject = answerBeen.get(0).getSubject();
            String predicate = answerBeen.get(0).getPredicate();

            // The title row stays in its layout default unless both subject and predicate are
            // non-empty; for subject "A" and predicate "B" it shows "A" and "/ B".
            if (subject != null && predicate != null && !TextUtils.isEmpty(subject) && !TextUtils.isEmpty(predicate)) {
                LinearLayout ll_title = listView.findViewById(R.id.ll_title);
                ll_title.setVisibility(View.VISIBLE);

                TextView tv_subject = listView.findViewById(R.id.tv_subject);
                TextView tv_predicate = listView.findViewById(R.id.tv_predicate);
                tv_subject.setText(subject);
                tv_predicate.setText("/ " + predicate);
            }

            RecyclerView rcyl_interlocution_answer = listView.findViewById(R.id.rcyl_interlocution_answer);
            // The adapter data is the raw answer list, nulls included, while first is the first
            // non-null entry and is used by the cases that read nested card data.
            showListAnswer(context, rcyl_interlocution_answer, answer, answer.getAnswer(), answerBeen.get(0));
            return listView;
        }
        return null;
    }

    /**
     * 根据返回数据类型逻辑布局
     */
    private static void showListAnswer(Context context, RecyclerView rcyl_interlocution_answer, BaseResponse answer, List<AnswerBean> answers, AnswerBean first) {
        // Each case sets its own layout manager and adapter on the shared RecyclerView; only some
        // cases cap the height through setVerticalList or attach a click listener.
        switch (answer.getSrcid()) {
            case "1100"://音乐
            case "1103":
            case "1112":

                // Music first looks for card-info results on the first entry; the first card info
                // with a non-empty result list becomes the adapter data, and the loop stops. This
                // path attaches no click listener.
                List<CardInfoBean> cardInfos = first.getCardInfoList();
                if (cardInfos != null && cardInfos.size() > 0) {
                    for (CardInfoBean cardInfo : cardInfos) {
                        List<ResultBean> result = cardInfo.getResult();
                        if (result != null && result.size() > 0) {
                            InterlocutionMusicAdapter adapter = new InterlocutionMusicAdapter(context, result);
                            setVerticalList(result, adapter, rcyl_interlocution_answer, 272);
                            recyclerBindLinearManager(rcyl_interlocution_answer, context);
                            break;
                        }
                    }
                    // A vertical manager is bound again even when no card info had results; in
                    // that case no adapter is set.
                    recyclerBindLinearManager(rcyl_interlocution_answer, context);
                } else {
                    // With no card info, the answer entries themselves are listed, and clicks
                    // resolve the link through the response position.
                    InterlocutionMusicAdapter adapter = new InterlocutionMusicAdapter(context, answers);
                    setOnItemClick(context, adapter, answer);
                    setVerticalList(answers, adapter, rcyl_interlocution_answer, 272);
                    recyclerBindLinearManager(rcyl_interlocution_answer, context);
                }

                break;
            case "1300"://term术语
                // More than 12 terms use a horizontal grid with span 4 (four rows) in a fixed
                // 160dp strip; 13 terms, for example, give four rows that scroll sideways. Twelve
                // or fewer use a three-column vertical grid at full height.
                if (answers.size() > 12) {
                    rcyl_interlocution_answer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtil.getInstance().dip2px(160)));
                    GridLayoutManager horizontalGrid = new GridLayoutManager(context, 4);
                    horizontalGrid.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rcyl_interlocution_answer.setLayoutManager(horizontalGrid);
                } else {
                    GridLayoutManager verticalGrid = new GridLayoutManager(context, 3);
                    verticalGrid.setOrientation(LinearLayoutManager.VERTICAL);
                    rcyl_interlocution_answer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    rcyl_interlocution_answer.setLayoutManager(verticalGrid);
                }
                InterlocutionTermsAdapter termsAdapter = new InterlocutionTermsAdapter(context, answers);
                // The terms adapter has its own listener type, so the response-position link is
                // wired here directly instead of through setOnItemClick.
                termsAdapter.setItemListener(new InterlocutionTermsAdapter.ItemListener() {
                    @Override
                    public void setOnItemClick(View view, int position) {
                        CardListener.getInstance().toLinkWebActivity(context, position, answer);
                    }
                });
                rcyl_interlocution_answer.setAdapter(termsAdapter);
                break;
            case "1301"://诗词
                // Poetry rows are capped at 280dp once there are more than four.
                InterlocutionPoetryAdapter poetryAdapter = new InterlocutionPoetryAdapter(context, answers);
                recyclerBindLinearManager(rcyl_interlocution_answer, context);
                setOnItemClick(context, poetryAdapter, answer);
                setVerticalList(answers, poetryAdapter, rcyl_interlocution_answer, 280);
                break;
            case "1002": //电影
                // Movies come only from the first card info's show list; this list has no height
                // cap, and clicks read the link from the clicked MovieBean.
                List<CardInfoBean> cardInfoBeans = first.getCardInfoList();//CardInfoBean内部保存了MovieBean列表
                if (cardInfoBeans != null && cardInfoBeans.size() > 0) {
                    InterlocutionMovieAdapter movieAdapter = new InterlocutionMovieAdapter(context, cardInfoBeans.get(0).getMovieShows());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rcyl_interlocution_answer.setLayoutManager(layoutManager);
                    setOnItemClick(context, movieAdapter, cardInfoBeans.get(0).getMovieShows());
                    rcyl_interlocution_answer.setAdapter(movieAdapter);
                }
                break;
            case "1340"://名言名句
                InterlocutionCelebritySayingsAdapter sayingsAdapter = new InterlocutionCelebritySayingsAdapter(context, answers);
                recyclerBindLinearManager(rcyl_interlocution_answer, context);
                setOnItemClick(context, sayingsAdapter, answer);
                setVerticalList(answers, sayingsAdapter, rcyl_interlocution_answer, 336);
                break;
            case "1370":
            case "1371":
            case "1374":
                InterlocutionPOIAdapter poiAdapter = new InterlocutionPOIAdapter(context, answers);
                recyclerBindLinearManager(rcyl_interlocution_answer, context);
                setOnItemClick(context, poiAdapter, answer);
                setVerticalList(answers, poiAdapter, rcyl_interlocution_answer, 250);
                break;
            case "1400"://购物
                InterlocutionGoodsAdapter goodsAdapter = new InterlocutionGoodsAdapter(context, answers);
                recyclerBindLinearManager(rcyl_interlocution_answer, context);
                setOnItemClick(context, goodsAdapter, answer);
                setVerticalList(answers, goodsAdapter, rcyl_interlocution_answer, 250);
                break;
            case "1351"://美食
                // Recipes come from the first entry's list; four or more scroll horizontally and
                // fewer stack vertically. A null or empty list leaves the view without an adapter.
                List<ListBean> listBeans = first.getList();
                if (listBeans != null && listBeans.size() > 0) {
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
                    if (listBeans.size() >= 4) {
                        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                    } else {
                        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                    }
                    InterlocutionRecipeAdapter recipeAdapter = new InterlocutionRecipeAdapter(context, listBeans);
                    rcyl_interlocution_answer.setLayoutManager(layoutManager1);
                    setOnItemClick(context, recipeAdapter, listBeans);
                    rcyl_interlocution_answer.setAdapter(recipeAdapter);
                }
                break;
            case "1320"://新闻
                InterlocutionNewsAdapter newsAdapter = new InterlocutionNewsAdapter(context, answers);
                recyclerBindLinearManager(rcyl_interlocution_answer, context);
                setOnItemClick(context, newsAdapter, answer);
                setVerticalList(answers, newsAdapter, rcyl_interlocution_answer, 338);
                break;
            case "1051"://应用
                InterlocutionAppAdapter appAdapter = new InterlocutionAppAdapter(context, answers);
                recyclerBindLinearManager(rcyl_interlocution_answer, context);
                setOnItemClick(context, appAdapter, answer);
                setVerticalList(answers, appAdapter, rcyl_interlocution_answer, 272);
                break;
            case "2100"://城市信息查询
                // The city adapter is attached before its data is set. Card-info results take
                // priority over dictionary results, and if neither is present the adapter stays
                // empty.
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
                layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                rcyl_interlocution_answer.setLayoutManager(layoutManager2);
                InterlocutionCityAdapter cityAdapter = new InterlocutionCityAdapter(context);
                rcyl_interlocution_answer.setAdapter(cityAdapter);
                List<CardInfoBean> cardInfoBean = first.getCardInfoList();
                List<DictResult> dictResults = first.getResult();
                if (cardInfoBean != null && cardInfoBean.size() > 0) {
                    List<ResultBean> resultBeans = cardInfoBean.get(0).getResult();
                    cityAdapter.setData(resultBeans);
                    setOnItemClick(context, cityAdapter, resultBeans);
                } else if (dictResults != null && dictResults.size() > 0) {
                    cityAdapter.setData(dictResults);
                    setOnItemClick(context, cityAdapter, dictResults);
                }
                break;
            default:

                // Generic entities use the same rule as recipes (four or more horizontal) and get
                // no click listener; the srcid is passed to the adapter as a string.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                if (answers.size() >= 4) {
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                } else {
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                }
                rcyl_interlocution_answer.setLayoutManager(layoutManager);
                InterlocutionEntityAdapter adapter1 = new InterlocutionEntityAdapter(context, answers, "" + answer.getSrcid());
                rcyl_interlocution_answer.setAdapter(adapter1);
                break;
        }
    }

    /**
     * 设置RecyclerView为纵向线性布局
     *
     * @param rcyl_interlocution_answer RecyclerView
     */
    private static void recyclerBindLinearManager(RecyclerView rcyl_interlocution_answer, Context context) {
        // A new vertical manager is created on each call and replaces any manager already on the
        // view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyl_interlocution_answer.setLayoutManager(layoutManager);
    }

    /**
     * 设置垂直RecyclerView样式
     *
     * @param items                     列表数据
     * @param adapter                   适配器
     * @param rcyl_interlocution_answer RecyclerView
     * @param height                    调整高度
     */
    private static void setVerticalList(List items, BaseRecycleAdapter adapter, RecyclerView rcyl_interlocution_answer, float height) {
        // Lists with more than four items get a fixed height converted from dp, for example five
        // news items at 338 give dip2px(338) pixels; four or fewer fill the parent.
        if (items.size() > 4) {
            rcyl_interlocution_answer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtil.getInstance().dip2px(height)));
        } else {
            rcyl_interlocution_answer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The adapter is set after the layout params, so the first layout uses the chosen height.
        rcyl_interlocution_answer.setAdapter(adapter);
        ViewUtil.getInstance().setRecycleViewMove(rcyl_interlocution_answer);
    }

    /**
     * 设置item点击事件
     *
     * @param context 上下文
     * @param adapter 适配器
     * @param answer  返回数据
     */
    static private void setOnItemClick(Context context, BaseRecycleAdapter adapter, Object answer) {
        // The listener inspects the runtime type of answer on every click: a BaseResponse opens by
        // position, and a List opens the URL of the element at the clicked position. Anything else
        // makes the click do nothing.
        adapter.setItemListener((view, position) -> {
            if (answer instanceof BaseResponse) {
                CardListener.getInstance().toLinkWebActivity(context, position, (BaseResponse) answer);
            } else if (answer instanceof List) {
                // The adapter positions must line up with this list's indices, or get throws for
                // positions past its end.
                List arrayList = (List) answer;
                Object data = arrayList.get(position);
                String url = null;
                // A ResultBean uses its link; when that is empty, it falls back to the "url" key
                // of its first play-list entry, but only when that entry was parsed by Gson into a
                // LinkedTreeMap.
                if (data instanceof ResultBean) {
                    url = ((ResultBean) data).getLink();
                    if (TextUtils.isEmpty(url)) {
                        List list = ((ResultBean) data).getPlayListUrl();
                        if (list != null && list.size() > 0) {
                            Object urlBean = ((ResultBean) data).getPlayListUrl().get(0);
                            if (urlBean instanceof LinkedTreeMap)
                                url = (String) ((LinkedTreeMap) urlBean).get("url");
                        }
                    }
                } else if (data instanceof MovieBean) {
                    url = ((MovieBean) data).getLink();
                } else if (data instanceof ListBean && ((ListBean) data).getSource() != null) {
                    // A ListBean is used only when it has a source; otherwise url stays null.
                    url = ((ListBean) data).getSource().getLink();
                } else if (data instanceof DictResult) {
                    url = ((DictResult) data).getLink();
                }
                // url may still be null here when no branch matched, and it is passed on
                // unchanged.
                CardListener.getInstance().toLinkWebActivity(context, url);
            }
        });
    }

    /**
     * 新闻列表
     */
    public static View getNewsListView(Context context, BaseResponse answer, InterlocutionContentAdapter.InterlocutionContentViewHolder holder) {
        // Unlike getListView, this runs no empty or null checks and adds no title row; the whole
        // answer list feeds the news adapter with the 338dp cap.
        View listView = LayoutInflater.from(context).inflate(R.layout.view_list_card_style, holder.getLlQueryContent());
        RecyclerView rcyl_interlocution_answer = listView.findViewById(R.id.rcyl_interlocution_answer);
        InterlocutionNewsAdapter newsAdapter = new InterlocutionNewsAdapter(context, answer.getAnswer());
        recyclerBindLinearManager(rcyl_interlocution_answer, context);
        setOnItemClick(context, newsAdapter, answer);
        setVerticalList(answer.getAnswer(), newsAdapter, rcyl_interlocution_answer, 338);
        return listView;
    }


}
