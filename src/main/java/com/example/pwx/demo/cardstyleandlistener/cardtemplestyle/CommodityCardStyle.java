/*
 * Builds a side-by-side comparison card for two products. Each product's image comes from the
 * first two answers of the response, and each short name comes from the first two answer beans.
 * Nine specifications are flattened into triples of first product value, localized label and
 * second product value. A three-column grid adapter shows each triple as one row. The grid's
 * height is set from the screen height before the adapter is attached, and one lazily created
 * shared instance serves all calls.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.adapter.InterlocutionGoodsParamsAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.databinding.ViewGoodsCampareCardStyleBinding;
import com.example.pwx.demo.utl.CommonUtil;
import com.example.pwx.demo.utl.TextUtil;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品卡片样式展示
 */
public class CommodityCardStyle {
    /**
     * Lazily created shared instance; the class holds no other state.
     */
    private static CommodityCardStyle commodityCardStyle=null;

    public static CommodityCardStyle getInstance() {
        if(commodityCardStyle==null){
            commodityCardStyle=new CommodityCardStyle();
        }
        return commodityCardStyle;
    }

    /**
     * 显示商品比较
     */
    @NonNull
    public View showCompareView(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder holder, BaseResponse baseResponse, List<AnswerBean> answerBeans) {
        // The card is attached to the holder's content container during inflation, so the returned
        // root already sits in the item view.
        ViewGoodsCampareCardStyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_goods_campare_card_style, holder.getLlQueryContent(), true);
        // Glide shows the default drawable while loading, when loading fails, and when the image
        // URL is null. Both the response's answers and answerBeans need at least two entries,
        // because index 1 is read from each.
        Glide.with(context).load(baseResponse.getAnswer().get(0).getImg()).apply(new RequestOptions().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).fallback(R.drawable.ic_default)).into(binding.imagGoods1);
        Glide.with(context).load(baseResponse.getAnswer().get(1).getImg()).apply(new RequestOptions().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).fallback(R.drawable.ic_default)).into(binding.imagGoods2);
        binding.tvName1.setText(answerBeans.get(0).getGoodsBean().getBrief_name());
        binding.tvName2.setText(answerBeans.get(1).getGoodsBean().getBrief_name());

        // Order matters because the grid fills left to right: each group of three entries forms
        // one row, with the label in the middle column. A specification must be added or removed
        // as a whole triple, or every later row shifts by one column. Each value cell shows the
        // String that TextUtil.isEmpty returns for the raw field.
        List<String> goodsParams = new ArrayList<>();
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(0).getGoodsBean().getPrice()));
        goodsParams.add(context.getResources().getString(R.string.pricing));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(1).getGoodsBean().getPrice()));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(0).getGoodsBean().getScreenSize()));
        goodsParams.add(context.getResources().getString(R.string.screen_size));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(1).getGoodsBean().getScreenSize()));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(0).getGoodsBean().getScreenResolution()));
        goodsParams.add(context.getResources().getString(R.string.resolution));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(1).getGoodsBean().getScreenResolution()));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(0).getGoodsBean().getRunningMemory()));
        goodsParams.add(context.getResources().getString(R.string.running_memory));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(1).getGoodsBean().getRunningMemory()));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(0).getGoodsBean().getFrameBody()));
        goodsParams.add(context.getResources().getString(R.string.capacity_phone));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(1).getGoodsBean().getFrameBody()));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(0).getGoodsBean().getBeforCamera()));
        goodsParams.add(context.getResources().getString(R.string.camera_front));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(1).getGoodsBean().getBeforCamera()));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(0).getGoodsBean().getBackCamera()));
        goodsParams.add(context.getResources().getString(R.string.camera_behind));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(1).getGoodsBean().getBackCamera()));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(0).getGoodsBean().getCPU()));
        goodsParams.add(context.getResources().getString(R.string.cpu));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(1).getGoodsBean().getCPU()));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(0).getGoodsBean().getSystem()));
        goodsParams.add(context.getResources().getString(R.string.system));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(1).getGoodsBean().getSystem()));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(0).getGoodsBean().getBatteryCapacity()));
        goodsParams.add(context.getResources().getString(R.string.capacity_battery));
        goodsParams.add(TextUtil.isEmpty(answerBeans.get(1).getGoodsBean().getBatteryCapacity()));
        // Three columns match the triples built above. The list holds 27 entries, which gives nine
        // rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        InterlocutionGoodsParamsAdapter interlocutionGoodsParamsAdapter = new InterlocutionGoodsParamsAdapter(context, goodsParams);
        // More than 12 entries, that is more than four rows, fixes the grid height to one sixth of
        // the screen height minus CommonUtil.dip2px(context, -10); otherwise the grid fills its
        // parent. For example, if heightPixels is 1920 and dip2px returns -30, the height is (1920
        // + 30) / 6 = 325 px, with the int cast dropping any fraction.
        if (goodsParams.size() > 12) {
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((context.getResources().getDisplayMetrics().heightPixels - CommonUtil.dip2px(context, -10)) / 6.0f));
            binding.recycleGoodsParams.setLayoutParams(linearLayoutParams);
        } else {
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            binding.recycleGoodsParams.setLayoutParams(linearLayoutParams);
        }
        // The layout manager and adapter are set after the layout params, and
        // ViewUtil.setRecycleViewMove is then applied to the fully configured grid.
        binding.recycleGoodsParams.setLayoutManager(gridLayoutManager);
        binding.recycleGoodsParams.setAdapter(interlocutionGoodsParamsAdapter);
        ViewUtil.getInstance().setRecycleViewMove(binding.recycleGoodsParams);
        return binding.getRoot();
    }


}
