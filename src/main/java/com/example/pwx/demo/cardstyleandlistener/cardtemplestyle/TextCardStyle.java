/*
 * Builds the text-based answer cards: plain text, joke text, question and answer, fixed-width
 * scrolling text, a bare answer line, a time-zone card and an expandable multi-line card. Each
 * builder adds its card to the holder's query container and fills it from its input. All but the
 * bare-answer and zone builders then hand one view to CardListener, together with the holder,
 * position and response. The builders that take a response read answer index 0, so its answer list
 * must not be empty.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.adapter.InterlocutionZoneAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.OtherTimeZone;
import com.example.pwx.demo.bean.ZoneLocationBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.databinding.ViewAnswerZoneCardStyleBinding;
import com.example.pwx.demo.databinding.ViewAskAnswerCardStyleBinding;
import com.example.pwx.demo.databinding.ViewExpandTextCardStyleBinding;
import com.example.pwx.demo.databinding.ViewJokeCardStyleBinding;
import com.example.pwx.demo.databinding.ViewTextCardStyleBinding;
import com.example.pwx.demo.utl.ViewUtil;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * 显示TextCard
 */
public class TextCardStyle {

    private static TextCardStyle instance;

    /**
     * Lazily creates the one shared instance on the first call, and later calls return that same
     * object.
     */
    public static TextCardStyle getInstance() {
        if (null == instance) {
            instance = new TextCardStyle();
        }
        return instance;
    }

    /**
     * TextCard 显示样式
     */
    public View showTextCardStyle(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder parentHolder, BaseResponse response, int position) {
        // Inflating with attach set to true adds the card to the query container at once, so the
        // returned root is already in the view hierarchy.
        ViewTextCardStyleBinding textCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_text_card_style, parentHolder.getLlQueryContent(), true);

        String answerMsg = response.getAnswer().get(0).getText();
        String valueMsg = response.getAnswer().get(0).getValue();

        // The answer's text wins. When it is empty the value field is used, and when both are
        // empty the card shows an empty string.
        if (TextUtils.isEmpty(answerMsg)) {
            //判空处理
            if (TextUtils.isEmpty(valueMsg)) {
                textCardStyleBinding.tvAnswerMsg.setText("");
            } else {
                textCardStyleBinding.tvAnswerMsg.setText(valueMsg);
            }
        } else {
            textCardStyleBinding.tvAnswerMsg.setText(answerMsg);
        }
        // For this card the message text view is the view handed to CardListener.
        CardListener.getInstance().onClickListener(context, parentHolder, position, response, textCardStyleBinding.tvAnswerMsg);
        return textCardStyleBinding.getRoot();
    }

    /**
     * JokeText样式
     */
    public View showJokeTextCardStyle(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder parentHolder, BaseResponse response, int position) {
        ViewJokeCardStyleBinding jokeCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_joke_card_style, parentHolder.getLlQueryContent(), true);
        // The message is stretched to full width and made scrollable, so long jokes scroll inside
        // the card.
        jokeCardStyleBinding.tvAnswerMsg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        jokeCardStyleBinding.tvAnswerMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Srcid 1330 is left-aligned and every other srcid is centred. equals is called on
        // getSrcid directly, so a null srcid throws here.
        jokeCardStyleBinding.tvAnswerMsg.setGravity(response.getSrcid().equals("1330") ? Gravity.START : Gravity.CENTER_HORIZONTAL);
        // HTML line breaks become newlines, so "a<br>b" shows on two lines. An empty or null text
        // shows nothing.
        jokeCardStyleBinding.tvAnswerMsg.setText(TextUtils.isEmpty(response.getAnswer().get(0).getText()) ? "" : (response.getAnswer().get(0).getText()).replace("<br>", "\n"));
        // Here the whole joke container, not the text view, goes to CardListener.
        CardListener.getInstance().onClickListener(context, parentHolder, position, response, jokeCardStyleBinding.llJoke);
        return jokeCardStyleBinding.getRoot();
    }

    public View showAskAnswerStyle(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder parentHolder, BaseResponse response, int position) {
        ViewAskAnswerCardStyleBinding askAnswerCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ask_answer_card_style, parentHolder.getLlQueryContent(), true);

        // Each line is a localized prefix followed by the answer field. String concatenation turns
        // a null question or text into the literal "null".
        askAnswerCardStyleBinding.tvAskEntity.setText(context.getResources().getString(R.string.content_ask) +
                "" + response.getAnswer().get(0).getQuestion());

        askAnswerCardStyleBinding.tvAnswerEntity.setText(context.getResources().getString(R.string.content_answer) +
                "" + response.getAnswer().get(0).getText());
        CardListener.getInstance().onClickListener(context, parentHolder, position, response, askAnswerCardStyleBinding.rlAnswerContent);
        return askAnswerCardStyleBinding.getRoot();

    }

    /**
     * 指定宽度的可滚动文本样式
     */
    public View showTextStyle(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder parentHolder, BaseResponse response, int position, int totalWidth) {
        ViewTextCardStyleBinding textCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_text_card_style, parentHolder.getLlQueryContent(), true);
        // totalWidth is used directly as a pixel width in the layout params, and the height wraps
        // the content.
        textCardStyleBinding.tvAnswerMsg.setLayoutParams(new LinearLayout.LayoutParams(totalWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        textCardStyleBinding.tvAnswerMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        String answerMsg = response.getAnswer().get(0).getText();
        textCardStyleBinding.tvAnswerMsg.setText(TextUtils.isEmpty(answerMsg) ? "" : answerMsg);
        CardListener.getInstance().onClickListener(context, parentHolder, position, response, textCardStyleBinding.tvAnswerMsg);
        return textCardStyleBinding.getRoot();
    }


    public View showAnswerStyle(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder parentHolder, String answerText) {
        // The layout is inflated without attaching and then added to the query container. So view
        // is the new card itself, and findViewById returns the tv_answer_entity inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_answer_text_card_style, parentHolder.getLlQueryContent(), false);
        parentHolder.getLlQueryContent().addView(view);
        TextView tvAnswer = view.findViewById(R.id.tv_answer_entity);
        tvAnswer.setText(answerText);
        return view;
    }

    /**
     * ZonesCard 样式
     */
    public View showZoneStyle(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder parentHolder, AnswerBean answerBean) {
        ViewAnswerZoneCardStyleBinding zoneCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_answer_zone_card_style, parentHolder.getLlQueryContent(), true);
        String answerWord = answerBean.getAnswerWord();//时间点
        Object locationObj = answerBean.getLocation();//获取城市时区对象
        // When location is absent or not a Map, the card comes back already attached but with none
        // of its fields filled.
        if (locationObj == null || !(locationObj instanceof Map)) {
            return zoneCardStyleBinding.getRoot();
        }
        Gson gson = new Gson();
        // The untyped Map becomes a ZoneLocationBean by serializing it back to JSON with Gson and
        // parsing that JSON into the bean class.
        ZoneLocationBean zoneLocationBean = gson.fromJson(gson.toJson((Map) locationObj), ZoneLocationBean.class);
        if (zoneLocationBean == null) {
            return zoneCardStyleBinding.getRoot();
        }
        String zonoTime = "";
        // The zone text prefers dateWord, falls back to datetimeWord, and stays empty when both
        // are empty.
        if (TextUtils.isEmpty(zoneLocationBean.getDateWord())) {
            if (!TextUtils.isEmpty(zoneLocationBean.getDatetimeWord())) {
                zonoTime = zoneLocationBean.getDatetimeWord();
            }
        } else {
            zonoTime = zoneLocationBean.getDateWord();
        }
        //设置时间
        zoneCardStyleBinding.tvZoneTime.setText(answerWord);
        //设置时区
        zoneCardStyleBinding.tvZoneZone.setText(zonoTime);
        //城市名
        zoneCardStyleBinding.tvZoneDesc.setText("" + zoneLocationBean.getPlaceWord());
        // Other zones in the same country fill a vertical list. A null or empty list leaves the
        // list view unconfigured. A null placeWord above renders as "null".
        List<OtherTimeZone> otherTimeZones = zoneLocationBean.getOtherTimeZonesInCountry();
        if (otherTimeZones != null && otherTimeZones.size() > 0) {
            InterlocutionZoneAdapter interlocutionZoneAdapter = new InterlocutionZoneAdapter(context, otherTimeZones);
            LinearLayoutManager timeZoneMangager = new LinearLayoutManager(context);
            timeZoneMangager.setOrientation(RecyclerView.VERTICAL);
            // More than 4 zones cap the list height at 184dp converted to pixels, so 5 zones get a
            // fixed-height scrolling list. From 1 to 4 zones, the list matches its parent.
            if (otherTimeZones.size() > 4) {
                zoneCardStyleBinding.rcycleTimezone.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtil.getInstance().dip2px(184)));
            } else {
                zoneCardStyleBinding.rcycleTimezone.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            zoneCardStyleBinding.rcycleTimezone.setLayoutManager(timeZoneMangager);
            zoneCardStyleBinding.rcycleTimezone.setAdapter(interlocutionZoneAdapter);
            ViewUtil.getInstance().setRecycleViewMove(zoneCardStyleBinding.rcycleTimezone);
        }
        return zoneCardStyleBinding.getRoot();
    }


    /**
     * 默认多行样式
     */
    public View showExpandTextCardStyle(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder parentholder,
                                        BaseResponse response, int position) {
        ViewExpandTextCardStyleBinding expandTextCardStyleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_expand_text_card_style, parentholder.getLlQueryContent(), true);
        expandTextCardStyleBinding.tvAnswerExpandtv.setContent(TextUtils.isEmpty(response.getAnswer().get(0).getText()) ?
                "" : (response.getAnswer().get(0).getText()));

        // The expandable view is given 7 as its minimum visible line count.
        expandTextCardStyleBinding.tvAnswerExpandtv.setMinVisibleLines(7);
        // The source row of the included resource layout, not the text, is the view given to
        // CardListener here.
        CardListener.getInstance().onClickListener(context, parentholder, position, response, expandTextCardStyleBinding.resource.rlSource);
        return expandTextCardStyleBinding.getRoot();
    }
}
