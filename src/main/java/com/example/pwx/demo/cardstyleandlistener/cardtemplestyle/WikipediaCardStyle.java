/*
 * Builds an encyclopedia-style entity card from the first answer of a BaseResponse. The card
 * layout is inflated straight into the holder's query-content container, and the method returns
 * its root view. Each title, description and image is shown only when non-empty, and answer-level
 * fields take precedence over the first card-info entry. showWikiEntityStyle also fills attribute
 * and tag lists and wires clicks through CardListener. showWikiCardEntityStyle prefers the first
 * dictionary result and returns early when one exists; otherwise it falls back to the answer image
 * and the typed card-info entries.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.adapter.InterlocutionWikiAttributeAdapter;
import com.example.pwx.demo.adapter.InterlocutionWikiRelateAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.CardInfoBean;
import com.example.pwx.demo.bean.DictResult;
import com.example.pwx.demo.bean.ImgBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.databinding.ViewWikiEntityCardStyleBinding;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

/*
 * TODO 百科 styleCard
 * */
public class WikipediaCardStyle {
    /**
     * Created on the first getInstance call and reused afterwards; the class keeps no other state,
     * so each method works only from its arguments.
     */
    private static WikipediaCardStyle instance;
    public static WikipediaCardStyle getInstance(){
        if (null == instance) {
            instance = new WikipediaCardStyle();
        }
        return instance;
    }



    /**
     * Reads answer 0 throughout, so the response must carry at least one answer.
     */
    public View showWikiEntityStyle(Context context, @NonNull final InterlocutionContentAdapter.InterlocutionContentViewHolder holder, final int position, final BaseResponse baseResponse){
        // Passing true attaches the card to the holder's container here, so it is already on
        // screen when the method returns.
        ViewWikiEntityCardStyleBinding wikiEntityCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_wiki_entity_card_style, holder.getLlQueryContent(), true);
        // The title prefers the entity text and falls back to the name; for example, entity "" and
        // name "Paris" gives "Paris", and if both are empty the title view is left untouched.
        String tv_name_content = "";
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getEntityBean())) {
            tv_name_content = baseResponse.getAnswer().get(0).getEntityBean();
        }else if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getName())){
            tv_name_content = baseResponse.getAnswer().get(0).getName();
        }
        if (!TextUtils.isEmpty(tv_name_content)) {
            wikiEntityCardStyleBinding.tvWikiTitle.setVisibility(View.VISIBLE);
            wikiEntityCardStyleBinding.tvWikiTitle.setText(tv_name_content);
            //设置点击事件
            CardListener.getInstance().onClickListener(context,holder,position,baseResponse, wikiEntityCardStyleBinding.tvWikiTitle);
        }
        //TODO attributes
        List<Map<String, String>> attributes = baseResponse.getAnswer().get(0).getAttributes();
        // Each attribute map becomes a row in a vertical list; a null or empty list leaves this
        // RecyclerView without an adapter.
        if (null != attributes && attributes.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            wikiEntityCardStyleBinding.recycleWikiAttribute.setLayoutManager(linearLayoutManager);
            InterlocutionWikiAttributeAdapter WikiAttributeAdapter=new InterlocutionWikiAttributeAdapter(context,attributes);
            wikiEntityCardStyleBinding.recycleWikiAttribute.setAdapter(WikiAttributeAdapter);
        }
        //TODO tag
        List<String> related = baseResponse.getAnswer().get(0).getTags();
        // Tags reuse the relate adapter in a horizontal row and are skipped when null or empty.
        if (null != related && related.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            wikiEntityCardStyleBinding.recycleWikiRelate.setLayoutManager(linearLayoutManager);
            InterlocutionWikiRelateAdapter interlocutionWikiRelateAdapter = new InterlocutionWikiRelateAdapter(context, related);
            wikiEntityCardStyleBinding.recycleWikiRelate.setAdapter(interlocutionWikiRelateAdapter);
        }
        //TODO desc
        String desc = "";
        String desc2 = "";
        // Only the first card-info entry is consulted, and its text is used only when the answer's
        // own description is empty.
        if (null != baseResponse.getAnswer().get(0).getCardInfoList() && baseResponse.getAnswer().get(0).getCardInfoList().size() !=0) {
            desc2 =baseResponse.getAnswer().get(0).getCardInfoList().get(0).getDesc();
        }
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getDesc())){
            desc = baseResponse.getAnswer().get(0).getDesc();
        } else if (!TextUtils.isEmpty(desc2)) {
            desc = desc2;
        }
        if (!TextUtils.isEmpty(desc)) {
            wikiEntityCardStyleBinding.tvWikiDec.setVisibility(View.VISIBLE);
            wikiEntityCardStyleBinding.tvWikiDec.setText(desc);
            //设置点击事件
            CardListener.getInstance().onClickListener(context,holder,position,baseResponse, wikiEntityCardStyleBinding.tvWikiDec);
        }

        //TODO image
        String image = "";
        String img2 = "";
        // The fallback image is the first image of the first card-info entry, and every list on
        // the way is checked for null and emptiness before indexing.
        if (baseResponse.getAnswer().get(0).getCardInfoList() != null && baseResponse.getAnswer().get(0).getCardInfoList().size()!=0&&baseResponse.getAnswer().get(0).getCardInfoList().get(0).getImg_list()!= null&&baseResponse.getAnswer().get(0).getCardInfoList().get(0).getImg_list().size()!=0) {
            img2 = baseResponse.getAnswer().get(0).getCardInfoList().get(0).getImg_list().get(0).getImage();
        }
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getImg())) {
            image = baseResponse.getAnswer().get(0).getImg();
        } else if (!TextUtils.isEmpty(img2)) {
            image = img2;
        }
        if (!TextUtils.isEmpty(image)) {
            wikiEntityCardStyleBinding.imagWiki.setVisibility(View.VISIBLE);
            // Glide's RESOURCE strategy caches the transformed image on disk; 8 is passed through
            // as the corner argument.
            ViewUtil.getInstance().loadRoundedCornerImage(image,wikiEntityCardStyleBinding.imagWiki,8, DiskCacheStrategy.RESOURCE);
        }
        //TODO答案部分
        String desc_link="";
        // desc_link stays "" when there are no card-info entries, yet the URL listener below is
        // attached in every case.
        if (baseResponse.getAnswer().get(0).getCardInfoList() != null && baseResponse.getAnswer().get(0).getCardInfoList().size()> 0){
            desc_link=baseResponse.getAnswer().get(0).getCardInfoList().get(0).getDesc_link();
        }
        //设置点击事件
        CardListener.getInstance().onClickListenerByUrl(context,holder,position,desc_link,wikiEntityCardStyleBinding.llAnswerContent);

        // The root of the card that was already attached to the holder's container.
        return wikiEntityCardStyleBinding.getRoot();

    }

    /**
     * Variant that fills the same layout, giving precedence to the first dictionary-style result
     * over card-info data.
     */
    public View showWikiCardEntityStyle(final Context context, @NonNull final InterlocutionContentAdapter.InterlocutionContentViewHolder holder, int position, BaseResponse baseResponse){

        ViewWikiEntityCardStyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_wiki_entity_card_style, holder.getLlQueryContent(), true);

        String name2 = "";
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getName())) {
            name2 = baseResponse.getAnswer().get(0).getName();
        }

        if (!TextUtils.isEmpty(name2)) {
            binding.tvWikiTitle.setVisibility(View.VISIBLE);
            binding.tvWikiTitle.setText(name2);
        }

        // When the first result is non-null, it supplies title, image, description and link, and
        // the method returns before any card-info data is read.
        List<DictResult> answerDictResult = baseResponse.getAnswer().get(0).getResult();
        if (answerDictResult != null && answerDictResult.size() > 0) {
            if (answerDictResult.get(0) != null) {
                DictResult dictResult = answerDictResult.get(0);
                // The result value fills the title only when the name left it empty, so a
                // non-empty name always wins.
                if (TextUtils.isEmpty(binding.tvWikiTitle.getText()) && !TextUtils.isEmpty(dictResult.getValue())) {
                    binding.tvWikiTitle.setVisibility(View.VISIBLE);
                    binding.tvWikiTitle.setText(dictResult.getValue());
                }
                if (!TextUtils.isEmpty(dictResult.getImg())) {
                    binding.imagWiki.setVisibility(View.VISIBLE);
                    ViewUtil.getInstance().loadRoundedCornerImage(dictResult.getImg(), binding.imagWiki, 8, DiskCacheStrategy.RESOURCE);
                }
                // Unlike the other fields, the description is made visible without an emptiness
                // check.
                binding.tvWikiDec.setVisibility(View.VISIBLE);
                binding.tvWikiDec.setText(answerDictResult.get(0).getDesc());
                binding.llAnswerContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is read from the result list each time the click fires, not
                        // when the listener is created.
                        CardListener.getInstance().toLinkWebActivity(context, answerDictResult.get(0).getLink());
                    }
                });
                return binding.getRoot();
            }
        }

        // Fallback path, with the same image precedence as showWikiEntityStyle.
        String img = "";
        String img2 = "";
        if (baseResponse.getAnswer().get(0).getCardInfoList() != null && baseResponse.getAnswer().get(0).getCardInfoList().size()!=0&&baseResponse.getAnswer().get(0).getCardInfoList().get(0).getImg_list()!= null&&baseResponse.getAnswer().get(0).getCardInfoList().get(0).getImg_list().size()!=0) {
            img2 = baseResponse.getAnswer().get(0).getCardInfoList().get(0).getImg_list().get(0).getImage();
        }
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getImg())) {
            img = baseResponse.getAnswer().get(0).getImg();
        } else if (!TextUtils.isEmpty(img2)) {
            img = img2;
        }
        if (!TextUtils.isEmpty(img)) {
            binding.imagWiki.setVisibility(View.VISIBLE);
            ViewUtil.getInstance().loadRoundedCornerImage(img,binding.imagWiki,8, DiskCacheStrategy.RESOURCE);
        }

        // Every card-info entry is visited, so a later "desc" entry overwrites both the text and
        // the click target of an earlier one. An "episode" entry lists its seasons; for example,
        // ["1","2"] gives "episodes :1 2 ". Other card types are ignored.
        List<CardInfoBean> cardInfoBeanList = baseResponse.getAnswer().get(0).getCardInfoList();
        if (null != cardInfoBeanList && cardInfoBeanList.size() != 0) {
            for (final CardInfoBean showCard : cardInfoBeanList) {
                String cardType = showCard.getCardType();
                if (TextUtils.equals("desc",cardType)) {
                    binding.tvWikiDec.setVisibility(View.VISIBLE);
                    binding.tvWikiDec.setText(showCard.getDesc());
                    binding.llAnswerContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CardListener.getInstance().toLinkWebActivity(context, showCard.getDesc_link());
                        }
                    });

                }else if (TextUtils.equals("episode",cardType)) {
                    if (showCard.getSeasonList() != null) {
                        binding.tvWikiOther1.setVisibility(View.VISIBLE);
                        StringBuilder seasonST = new StringBuilder();
                        seasonST.append("episodes :");
                        for (String season : showCard.getSeasonList()) {
                            seasonST.append(season);
                            seasonST.append(" ");
                        }
                        binding.tvWikiOther1.setText(seasonST.toString());
                    }
                }
            }
        }

       // Reached only when no usable dictionary result was found.
       return binding.getRoot();
    }
   }
