/*
 * Chooses a text card builder by srcid and returns the view that builder produces. Several cases
 * read the first answer entry, so they require at least one entry to be present.
 */
package com.example.pwx.demo.searchContent;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.TextCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.UnitConversionCardStyle;

/**
 * 创建文本卡片布局
 */
public class FactoryTextView {
    public static View getTextView(Context context, BaseResponse answer
            , int position, InterlocutionContentAdapter.InterlocutionContentViewHolder holder) {
        // The srcid string decides the card type; unmatched codes use the generic text card.
        switch (answer.getSrcid()) {
            case "1261":
            case "1220":
            case "1430":
            case "1433":
            case "1221":
            case "1224":
                // Unit-conversion codes pass the whole response to the conversion card.
                return UnitConversionCardStyle.getInstance().showConversionView(context, holder, answer);
            case "4000":
                //show_flag 1是 展示文本答案流程
                if (answer.getAnswer().get(0).getShow_flag() != 1) {
                    // Any show_flag other than 1 uses the ask-answer card; a flag of 1 shows the
                    // plain text card with the extra argument -2.
                    return TextCardStyle.getInstance().showAskAnswerStyle(context, holder, answer, position);
                } else {
                    return TextCardStyle.getInstance().showTextStyle(context, holder, answer, position, -2);
                }

            case "1230":
            case "1231":
            case "1234":
            case "1260":
                // Null or empty text is turned into "" before being shown.
                String text = answer.getAnswer().get(0).getText();
                return TextCardStyle.getInstance().showAnswerStyle(context, holder, TextUtils.isEmpty(text) ? "" : text);
            case "1959":
            case "1992":
                return TextCardStyle.getInstance().showTextStyle(context, holder, answer, position, -1);
            case "1262":
            case "1265":
                // The question and value are joined with " = "; for "1 km" and "1000 m" the result
                // is "1 km  =  1000 m". If either one is empty, an empty string is shown.
                String answerText = answer.getAnswer().get(0).getQuestion();
                String value = answer.getAnswer().get(0).getValue();
                String str;
                if (!TextUtils.isEmpty(answerText) && !TextUtils.isEmpty(value)) {
                    str = answerText + "  =  " + value;
                } else {
                    str = "";
                }
                return TextCardStyle.getInstance().showAnswerStyle(context, holder, str);
            case "1330":
            case "1100":
            case "1103":
            case "1106":
                // 1100 and 1103 also reach the music list in FactoryListView, so which card is
                // used depends on which factory the caller invokes.
                return TextCardStyle.getInstance().showJokeTextCardStyle(context, holder, answer, position);
            case "4005"://文本展开
                return TextCardStyle.getInstance().showExpandTextCardStyle(context, holder, answer, position);
            default:
                // All other codes get the generic text card, which receives the full response and
                // position.
                return TextCardStyle.getInstance().showTextCardStyle(context, holder, answer, position);
        }
    }
}
