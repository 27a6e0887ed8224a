/*
 * Builds a sports fixtures card that shows exactly three matches from the first answer of a
 * response. The matches come from the answer's latest list, or, when that list is null, from the
 * match list of its first item; the first three non-null entries are kept. The layout is inflated
 * into the holder's content container only when three matches are found, and each row then gets
 * both teams' logos, both names and the begin time. Otherwise the method returns null and the
 * container is left untouched. One shared instance is created on first use.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.ItemBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.databinding.ViewPeCardStyleBinding;
import com.example.pwx.demo.utl.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PECardStyle {
    private static PECardStyle instance;
    /**
     * The instance is created on the first call and the same object is returned afterwards; it
     * holds no state.
     */
    public static PECardStyle getInstance(){
        if (instance == null) {
            instance = new PECardStyle();
        }
        return instance;
    }

    public View showTeamCardStyle(Context mContext, InterlocutionContentAdapter.InterlocutionContentViewHolder holder, BaseResponse baseResponse){
        // The answer list must hold at least one element; only its first answer is read.
        AnswerBean answerBean = baseResponse.getAnswer().get(0);
        List<ItemBean.MatchListBean> matchListBeans= null;
        if(answerBean != null){
            matchListBeans = answerBean.getLatest();
        }
        // 体育其他的UI
        if (matchListBeans == null && answerBean != null && answerBean.getItems() != null && !answerBean.getItems().isEmpty() && answerBean.getItems().get(0) != null) {
            ItemBean itemBean = answerBean.getItems().get(0);
            matchListBeans = itemBean.getMatchList();
        }
        if (matchListBeans == null) {
            return null;
        }
        List<ItemBean.MatchListBean> beans = new ArrayList<>();
        // Null entries are skipped and the loop stops once three are kept; for example, [A, null,
        // B, C, D] keeps A, B and C.
        for (ItemBean.MatchListBean matchListBean : matchListBeans) {
            if (matchListBean != null) {
                beans.add(matchListBean);
            }
            if (beans.size() >= 3) {
                break;
            }
        }
        // With fewer than three matches nothing is inflated, so the caller gets null rather than a
        // partly filled card.
        if (beans.size() >= 3) {
            // attachToParent is true, so the card is added to the holder's container here and the
            // returned root is already inside it.
            ViewPeCardStyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_pe_card_style, holder.getLlQueryContent(), true);
            // 第一条数据
            ItemBean.MatchListBean.HomeTeamBean homeTeamBean = beans.get(0).getHomeTeam();
            // Logos use a corner radius of 2 and cache only the decoded resource on disk; all six
            // logos use these settings.
            ViewUtil.getInstance().loadRoundedCornerImage(homeTeamBean.getLogo(), binding.ivHomeTeam1, 2, DiskCacheStrategy.RESOURCE);
            binding.tvHomeTeam1.setText(homeTeamBean.getTeamName());
            ItemBean.MatchListBean.AwayTeamBean awayTeamBean = beans.get(0).getAwayTeam();
            ViewUtil.getInstance().loadRoundedCornerImage(awayTeamBean.getLogo(), binding.ivAwayTeam1, 2, DiskCacheStrategy.RESOURCE);
            binding.tvAwayTeam1.setText(awayTeamBean.getTeamName());
            binding.tvTime1.setText(beans.get(0).getBeginTime());
            // 第二条数据
            ItemBean.MatchListBean.HomeTeamBean homeTeamBean2 = beans.get(1).getHomeTeam();
            ViewUtil.getInstance().loadRoundedCornerImage(homeTeamBean2.getLogo(), binding.ivHomeTeam2, 2, DiskCacheStrategy.RESOURCE);
            binding.tvHomeTeam2.setText(homeTeamBean2.getTeamName());
            ItemBean.MatchListBean.AwayTeamBean awayTeamBean2 = beans.get(1).getAwayTeam();
            ViewUtil.getInstance().loadRoundedCornerImage(awayTeamBean2.getLogo(), binding.ivAwayTeam2, 2, DiskCacheStrategy.RESOURCE);
            binding.tvAwayTeam2.setText(awayTeamBean2.getTeamName());
            binding.tvTime2.setText(beans.get(1).getBeginTime());
            // 第三条数据
            ItemBean.MatchListBean.HomeTeamBean homeTeamBean3 = beans.get(2).getHomeTeam();
            ViewUtil.getInstance().loadRoundedCornerImage(homeTeamBean3.getLogo(), binding.ivHomeTeam3, 2, DiskCacheStrategy.RESOURCE);
            binding.tvHomeTeam3.setText(homeTeamBean3.getTeamName());
            ItemBean.MatchListBean.AwayTeamBean awayTeamBean3 = beans.get(2).getAwayTeam();
            ViewUtil.getInstance().loadRoundedCornerImage(awayTeamBean3.getLogo(), binding.ivAwayTeam3, 2, DiskCacheStrategy.RESOURCE);
            binding.tvAwayTeam3.setText(awayTeamBean3.getTeamName());
            binding.tvTime3.setText(beans.get(2).getBeginTime());

            return binding.getRoot();
        }
        return null;
    }
}
