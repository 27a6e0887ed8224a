/*
 * Builds the generic character card for an answer: a title, an optional description, an optional
 * image and click handling. The card is inflated straight into the holder's content container. It
 * is then filled from whichever of the three answer sources applies first. Images go through
 * ViewUtil.loadRoundedCornerImage with the value 8 and DiskCacheStrategy.RESOURCE. Clicks either
 * open a link through CardListener.toLinkWebActivity or are handed to CardListener.onClickListener
 * along with the holder and position. One lazily created shared instance serves all calls.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.CardInfoBean;
import com.example.pwx.demo.bean.DictResult;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.databinding.ViewCharacterCardStyleBinding;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 卡片样式管理类
 */
public class CustomCardStyle {
    /**
     * Lazily created shared instance, reused by every call.
     */
    private static CustomCardStyle instance=null;
    public static CustomCardStyle getInstance() {
        if(instance==null) {
            instance=new CustomCardStyle();
        }
        return instance;
    }

    /**
     * 实体类卡片展示
     * @param context
     * @param holder
     * @param position
     * @param baseResponse
     * @return
     */
    @NonNull
    public View showCharacterCard(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder holder, int position, BaseResponse baseResponse) {
        // Fills the card from three sources in order, and only the first that applies is used. The
        // first is the first dict result when the result list is non-empty and its first element
        // is non-null. The second is the first answer's card info list when it is non-empty. The
        // third is the first answer's own fields.
        ViewCharacterCardStyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_character_card_style, holder.getLlQueryContent(), true);
        // Read before the branch test so the second source can be checked without fetching it
        // again. It may be null.
        List<CardInfoBean> cardInfoBeanList=baseResponse.getAnswer().get(0).getCardInfoList();
        // The dict result counts only when the list exists, is non-empty and has a non-null first
        // element. A null first element falls through to the card-info branch.
        if(baseResponse.getAnswer().get(0).getResult()!=null&&!baseResponse.getAnswer().get(0).getResult().isEmpty()&&baseResponse.getAnswer().get(0).getResult().get(0)!=null){
            DictResult dictResult = baseResponse.getAnswer().get(0).getResult().get(0);
            binding.tvAnserEntity.setMovementMethod(ScrollingMovementMethod.getInstance());
            // An empty value falls back to the name, so a result that carries only a name still
            // gets a title.
            String valueContent = dictResult.getValue();
            if(TextUtils.isEmpty(valueContent)){
                valueContent=dictResult.getName();
            }
            binding.tvAnserEntity.setText(valueContent);
            // The description, image and link each apply only when non-empty. Otherwise those
            // views keep their inflated visibility, and the card root gets no click listener.
            if (!TextUtils.isEmpty(dictResult.getDesc())) {
                binding.tvAnswerDec.setVisibility(View.VISIBLE);
                binding.tvAnswerDec.setText(dictResult.getDesc());
            }
            if (!TextUtils.isEmpty(dictResult.getImg())) {
                binding.frAnswerImg.setVisibility(View.VISIBLE);
                ViewUtil.getInstance().loadRoundedCornerImage(dictResult.getImg(), binding.imageAnswer, 8, DiskCacheStrategy.RESOURCE);
            }
            if (!TextUtils.isEmpty(dictResult.getLink())) {
                binding.getRoot().setOnClickListener(v -> CardListener.getInstance().toLinkWebActivity(context,dictResult.getLink()));
            }
        }else if(cardInfoBeanList!=null&&cardInfoBeanList.size()!=0){
            binding.tvAnserEntity.setMovementMethod(ScrollingMovementMethod.getInstance());
            binding.tvAnserEntity.setText(baseResponse.getAnswer().get(0).getName());
            // Only the first entry whose card type is "desc" is used: the break skips any later
            // ones, and entries of other types are ignored. If none matches, only the title is
            // shown.
            for (CardInfoBean cardInfoBean:cardInfoBeanList){
                if (TextUtils.equals("desc", cardInfoBean.getCardType())) {
                    binding.tvAnswerDec.setVisibility(View.VISIBLE);
                    binding.tvAnswerDec.setText(cardInfoBean.getDesc());
                    // The image frame appears only when desc_source is present. The image's click
                    // listener is set either way and opens desc_link.
                    if (!TextUtils.isEmpty(cardInfoBean.getDesc_source())) {
                        binding.frAnswerImg.setVisibility(View.VISIBLE);
                        ViewUtil.getInstance().loadRoundedCornerImage(cardInfoBean.getDesc_source(), binding.imageAnswer, 8, DiskCacheStrategy.RESOURCE);
                    }
                    binding.imageAnswer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CardListener.getInstance().toLinkWebActivity(context,cardInfoBean.getDesc_link());
                        }
                    });
                    break;
                }
            }
        }else{
            String answerTitle;
            // Entity answers take their title from the entity bean and all others from the value,
            // with null becoming an empty string. The comparison is called on answertype itself,
            // so answertype must not be null.
            if (baseResponse.getAnswertype().equals("entity")) {
                answerTitle = baseResponse.getAnswer().get(0).getEntityBean() != null ? baseResponse.getAnswer().get(0).getEntityBean() : "";
            } else {
                answerTitle = baseResponse.getAnswer().get(0).getValue() != null ? baseResponse.getAnswer().get(0).getValue() : "";
            }
            binding.tvAnserEntity.setMovementMethod(ScrollingMovementMethod.getInstance());
            binding.tvAnserEntity.setText(answerTitle);
            // Unlike the first two sources, this branch hands clicks to CardListener. The title,
            // the description when it is shown, and the whole content area each get a listener,
            // and the holder and position are passed along.
            CardListener.getInstance().onClickListener(context,holder,position,baseResponse,binding.tvAnserEntity);
            if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getDesc())) {
                binding.tvAnswerDec.setVisibility(View.VISIBLE);
                binding.tvAnswerDec.setText("" + baseResponse.getAnswer().get(0).getDesc());
                CardListener.getInstance().onClickListener(context,holder,position,baseResponse,binding.tvAnswerDec);
            }

            if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getImg())) {
                binding.frAnswerImg.setVisibility(View.VISIBLE);
                ViewUtil.getInstance().loadRoundedCornerImage(baseResponse.getAnswer().get(0).getImg(), binding.imageAnswer, 8, DiskCacheStrategy.RESOURCE);
            }
            CardListener.getInstance().onClickListener(context,holder,position,baseResponse,binding.rlAnswerContent);
        }

        return binding.getRoot();
    }
}
