/*
 * Builds word-lookup cards for three cases: a single Chinese character, a multi-character term and
 * a foreign word. Each card is inflated into the holder's container and filled from the first
 * answer. The foreign-word card joins phonetics, flattens definitions that arrive either as a map
 * or as a list, and collapses long definitions behind an expand toggle. It also fills its
 * related-word, antonym and synonym sections through iniView, which picks the grid's span count
 * from the item count. Click handling is attached through CardListener to each card's content or
 * source area.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.adapter.InterlocutionDefinitionAdapter;
import com.example.pwx.demo.adapter.InterlocutionWikiRelateAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.YinyiBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.databinding.ViewTermsCharacterCardStyleBinding;
import com.example.pwx.demo.databinding.ViewWordCharacterCardStyleBinding;
import com.example.pwx.demo.databinding.ViewWordForeignCardStyleBinding;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.CommonUtil;
import com.example.pwx.demo.utl.TextUtil;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * TODO 字词
* */
public class WordCardStyle {
    /**
     * Lazily created shared instance; the class holds no other state.
     */
    private static WordCardStyle instance;
    public static WordCardStyle getInstance(){
        if (null == instance) {
            instance = new WordCardStyle();
        }
        return instance;
    }


    /*
     * TODO 汉字
     * */
    @NonNull
    public View showWordView(Context context,@NonNull final InterlocutionContentAdapter.InterlocutionContentViewHolder holder,int position,BaseResponse baseResponse){
        // No null checks are made here, so the answer must have Chinese data with at least one
        // yinyi entry, and only that first entry is shown.
        ViewWordCharacterCardStyleBinding viewWordCharacterCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_word_character_card_style, holder.getLlQueryContent(), true);
        String strokeNumberLabel=context.getResources().getString(R.string.chinese_stroke_number);
        // Builds "[" + sound + "]  " + stroke label + count; for example, sound "mǎ" and count 3
        // give "[mǎ]  " followed by the label and then 3.
        viewWordCharacterCardStyleBinding.tvAnswerSound.setText("["+baseResponse.getAnswer().get(0).getChinese().getYinyi().get(0).getSound()+"]  "+strokeNumberLabel+baseResponse.getAnswer().get(0).getChinese().getNum());

        String wordMeaning=context.getResources().getString(R.string.chinese_meaning);
        viewWordCharacterCardStyleBinding.tvAnswerMeaning.setText(wordMeaning+baseResponse.getAnswer().get(0).getChinese().getYinyi().get(0).getMeaning());
        // The image is loaded without first checking that the URL is empty.
        ViewUtil.getInstance().loadRoundedCornerImage(baseResponse.getAnswer().get(0).getImg(),viewWordCharacterCardStyleBinding.imageAnswer,8, DiskCacheStrategy.RESOURCE);

        CardListener.getInstance().onClickListener(context,holder,position, baseResponse,viewWordCharacterCardStyleBinding.rlAnswerContent);

        return viewWordCharacterCardStyleBinding.getRoot();
    }

    /*
     * TODO 词语
     * */
    @NonNull
    public View showWordsView(Context context, @NonNull final InterlocutionContentAdapter.InterlocutionContentViewHolder holder, int position, BaseResponse baseResponse){

        // Text fields are filled only when Chinese data with at least one yinyi entry exists; the
        // click listener below is attached either way.
        ViewTermsCharacterCardStyleBinding terms=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_terms_character_card_style, holder.getLlQueryContent(), true);
        if (null != baseResponse.getAnswer().get(0).getChinese() && null != baseResponse.getAnswer().get(0).getChinese().getYinyi() && baseResponse.getAnswer().get(0).getChinese().getYinyi().size() > 0) {
            String wordPronunciation=context.getResources().getString(R.string.chinese_pronunciation);
            terms.tvAnswerSound.setText(wordPronunciation+baseResponse.getAnswer().get(0).getChinese().getYinyi().get(0).getSound());

            String wordExplain=context.getResources().getString(R.string.chinese_explain);
            terms.tvAnswerMeaning.setText(wordExplain+baseResponse.getAnswer().get(0).getChinese().getYinyi().get(0).getMeaning());
            // Concatenating with "" turns the entity into text, so a null entity displays as
            // "null".
            terms.tvAnswerTitle.setText(baseResponse.getAnswer().get(0).getEntityBean()+"");

        }
        //设置点击事件
        CardListener.getInstance().onClickListener(context,holder,position,baseResponse,terms.llAnswerContent);

        return terms.getRoot();
    }


    /*
     * TODO 外语
     * */
    @NonNull
    public View showWordForeignView(final Context context, @NonNull final InterlocutionContentAdapter.InterlocutionContentViewHolder holder, int position, BaseResponse baseResponse){
        ViewWordForeignCardStyleBinding  binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_word_foreign_card_style, holder.getLlQueryContent(), true);

        // As above, a null entity is rendered as the text "null".
        binding.tvAnswerTitle.setText(baseResponse.getAnswer().get(0).getEntityBean()+"");
        List<String> phonetic = baseResponse.getAnswer().get(0).getPhonetic();

        // Phonetics are joined with commas and no spaces, so ["a","b"] gives "a,b"; the row
        // appears only if the joined text is non-empty.
        StringBuffer word=new StringBuffer();
        CommonConfig.getLanguageTypeIndex();
        if (null != phonetic && phonetic.size()>0) {
            for (String itemPhonetic:phonetic){
                if (word.length()==0){
                    word.append(itemPhonetic);
                }else {
                    word.append("," + itemPhonetic);
                }
            }
        }
        if (word.length() > 0) {
            binding.llPhonetic.setVisibility(View.VISIBLE);
            String wordPhonetic = context.getResources().getString(R.string.phonetic);
            binding.tvPhoneticDesc.setText(wordPhonetic);
            binding.tvAnswerSound.setText(word.toString());
        }

      //解释
        List<String> list=new ArrayList<>();
        // A Map definition is flattened into key, value pairs in keySet order, for example
        // {"n.":"a fruit"} becomes ["n.","a fruit"]. An empty key drops its pair, and an empty
        // value drops only the value. A List is used as is, and any other type leaves the list
        // empty so nothing is shown.
        Object Definition=baseResponse.getAnswer().get(0).getDefinition();
        if (null != baseResponse.getAnswer().get(0).getDefinition()) {
            if (Definition instanceof  Map) {
                Map<String, String> definitionMap = (Map) baseResponse.getAnswer().get(0).getDefinition();
                Set<String> keys = definitionMap.keySet();
                for (String key : keys) {
                    if (!TextUtil.isEmptyString(key)) {
                        list.add(key);
                        String value = definitionMap.get(key);
                        if (!TextUtil.isEmptyString(value)) {
                            list.add(value);
                        }
                    }
                }
            }else if (Definition instanceof List){
                list=(List<String>)Definition;
            }
            if (list != null && list.size() > 0) {
                StringBuffer wordBuffer=new StringBuffer();

                for (String wordList: list){
                    wordBuffer.append(wordList);
                }

                //如果解释数据长 在 50*7 则缩略
                if (wordBuffer.length()/50 >7){
                    binding.rcycleDefinition.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (context.getResources().getDisplayMetrics().heightPixels-CommonUtil.dip2px(context, -10))/6));
                    binding.imageMore.setVisibility(View.VISIBLE);
                }else {
                    binding.rcycleDefinition.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.rcycleDefinition.setLayoutManager(linearLayoutManager);

                final InterlocutionDefinitionAdapter interlocutionDefinitionAdapter = new InterlocutionDefinitionAdapter(context, list);
                binding.rcycleDefinition.setAdapter(interlocutionDefinitionAdapter);

                // check holds each card's expanded state: the first click expands to full height
                // with the up icon, and the next click restores the collapsed height.
                // notifyDataSetChanged then rebinds the rows.
                binding.imageMore.setOnClickListener(new View.OnClickListener() {
                    boolean check=false;
                    @Override
                    public void onClick(View v) {
                        if (!check){
                            binding.rcycleDefinition.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                            check=true;
                            binding.imageMore.setImageResource(R.mipmap.icon_up_close);
                        }else {
                            binding.imageMore.setImageResource(R.mipmap.icon_down_open);
                            check=false;
                            binding.rcycleDefinition.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (context.getResources().getDisplayMetrics().heightPixels-CommonUtil.dip2px(context, -10))/6));
                        }
                        interlocutionDefinitionAdapter.notifyDataSetChanged();
                    }
                });
            }
        }


        List<String> antonyms = baseResponse.getAnswer().get(0).getAntonyms();
        List<String> synonyms = baseResponse.getAnswer().get(0).getSynonyms();

        //relate
        if (null!=baseResponse.getAnswer().get(0).getExtrainfo()) {
            List<String> relate_list = baseResponse.getAnswer().get(0).getExtrainfo().getRelatedWords();
            if (null != relate_list && relate_list.size()>0){
                iniView(context,binding.rcycleRelateWord,binding.llRelateWord,relate_list);
                String wordRelatedWords=context.getResources().getString(R.string.relatedWords);
                binding.tvRelateWordDesc.setText(wordRelatedWords);
            }
        }

        //antonyms
        if (antonyms != null&&antonyms.size()>0) {
            iniView(context,binding.rcycleAntonyms,binding.llAntonyms,antonyms);
            String wordAntonyms=context.getResources().getString(R.string.antonyms);
            binding.tvAntonymsDesc.setText(wordAntonyms);
        }
        //Synonyms
        if (synonyms != null&& synonyms.size()>0) {
            iniView(context,binding.rcycleSynonyms,binding.llSynonyms,synonyms);
            String wordSynonyms=context.getResources().getString(R.string.synonyms);
            binding.tvSynonymsDesc.setText(wordSynonyms);
        }
        // Clicks are bound to the source row inside the included layout rather than to the whole
        // card.
        CardListener.getInstance().onClickListener(context,holder,position,baseResponse,binding.resource.rlSource);
        return binding.getRoot();

    }

    /**
     * The span count follows list size: 1–4 items give 1, 5–8 give 2, and 9 or more give 3.
     * Because the grid scrolls horizontally, spans are rows, so 6 items lay out in 2 rows. Callers
     * pass only non-empty lists.
     */
    private void iniView(Context context, RecyclerView list, LinearLayout section, List<String> stringList) {
        int spanCount = 1;
        int size=stringList.size();
        if (size>4&&size<=8){
            spanCount=2;
        }else if (size>8){
            spanCount=3;
        }

        section.setVisibility(View.VISIBLE);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount,StaggeredGridLayoutManager.HORIZONTAL);
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        list.setLayoutManager(staggeredGridLayoutManager);
        InterlocutionWikiRelateAdapter interlocutionWikiRelateAdapter = new InterlocutionWikiRelateAdapter(context, stringList);
        list.setAdapter(interlocutionWikiRelateAdapter);
    }

}
