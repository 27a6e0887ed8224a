/*
 * Builds the card for responses that FactoryContentView routes here with the answer answertype,
 * choosing a card style from the response's source and srcid. Task-sourced responses get the
 * travel card for srcids 7316, 7317 and 7318. Any other task srcid goes to taskServiceBot, which
 * shows the content text and may run the task and store the response. Other sources map srcid to a
 * dedicated card style. The team card falls back to FactoryContentView.getDefault when it returns
 * null, and any unlisted srcid gets the character card.
 */
package com.example.pwx.demo.searchContent;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.pwx.demo.R;
import com.example.pwx.demo.TaskExecution;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResponseDataManage;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.CalendarCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.CustomCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.PECardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.SemirrorCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.StockCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.TranslateCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.TravelCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.WikipediaCardStyle;
import com.example.pwx.demo.widget.MyTextView;

import io.reactivex.annotations.NonNull;

public class FactoryAnswerView {
    /**
     * srcid must be non-null, because a switch on a null String throws NullPointerException.
     * FactoryContentView checks it before calling.
     */
    public static View getAnswerView(Context context, BaseResponse response, int position, final InterlocutionContentAdapter.InterlocutionContentViewHolder holder) {

        //查询第二层的srcid
        String srcid = response.getSrcid();
        // TextUtils.equals is null-safe, so a null source takes the non-task branch.
        if (TextUtils.equals("task", response.getSource())) {
            switch (srcid) {
                // Empty labels fall through, so 7316 and 7317 also show the travel card.
                case "7316":

                case "7317":

                case "7318":
                    return TravelCardStyle.getInstance().showTravelCardStyle(context, holder, position, response);
                default:
                    return taskServiceBot(context, holder, position, response);
            }
        } else {
            switch (srcid) {
                case "3000":
                    return SemirrorCardStyle.getInstance().showSemirrorCardStyle(context, holder, position, response);

                case "1230":
                case "1231":
                case "1234":

                    return CalendarCardStyle.getInstance().showCalendar(context, holder, response);
                case "1205":
                    return TranslateCardStyle.getInstance().showTranslateCard(context, holder, response);

                //基金
                case "1210":
                //港股
                case "1211":
                //美股
                case "1214":
                    return StockCardStyle.getInstance().showStock(context, holder, response);

                //姓名测试
                case "1100":
                // These labels, like 1026, 1024, 1017 and 1018 below, fall through to the
                // character card, the same renderer the default branch uses.
                case "1101":
                case "1102":
                case "1103":
                case "1104":
                case "1105":
                case "1106":
                case "1107":
                case "1109":
                case "1122":
                case "1123":
                case "1124":

                case "1026":
                case "1024":
                case "1017":
                case "1018":
                    return CustomCardStyle.getInstance().showCharacterCard(context, holder, position, response);
                case "1801":
                    View teamCardView = PECardStyle.getInstance().showTeamCardStyle(context, holder, response);
                    // A null team card falls back to the plain text card showing the response
                    // content.
                    if(teamCardView==null){
                        return FactoryContentView.getDefault(context,response,holder);
                    }else{
                        return teamCardView;
                    }
                case "2100":
                    return WikipediaCardStyle.getInstance().showWikiCardEntityStyle(context, holder, position, response);
                default:
                    return CustomCardStyle.getInstance().showCharacterCard(context, holder, position, response);
            }
        }
    }

    /**
     * 针对手机控制类
     *
     * @param queryResults
     * @param holder
     */
    private static View taskServiceBot(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder holder, int position, BaseResponse queryResults) {
        //向LinearLayout中添加View
        View answerMsg = LayoutInflater.from(context).inflate(R.layout.view_text_title_card_style, holder.getLlQueryContent());
        // Because inflate is given a root, it attaches the card to the holder's container and
        // returns that container, so this lookup searches the whole container. getContent() must
        // be non-null for the trim below.
        MyTextView tv_answer_msg = answerMsg.findViewById(R.id.tv_answer_msg);
        //添加回答内容
        tv_answer_msg.setText(queryResults.getContent().trim());
        // The task runs only when the first answer has a taskvalue with a task_type and a flag
        // that is null or not "5". get(0) relies on the non-empty answer list that
        // FactoryContentView checks. Example: flag "5" still shows the text but skips doTask and
        // the stored copy.
        if (null != queryResults.getAnswer() && null != queryResults.getAnswer().get(0) && null != queryResults.getAnswer().get(0).getTaskvalue() && null != queryResults.getAnswer().get(0).getTaskvalue().getTask_type() && ((null == queryResults.getAnswer().get(0).getTaskvalue().getFlag()) || (!queryResults.getAnswer().get(0).getTaskvalue().getFlag().equals("5")))) {
            TaskExecution.getInstance().doTask(context, queryResults);
            // Called after doTask, so only responses whose task ran are stored.
            ResponseDataManage.getInstance().deleteAndInsert(queryResults);
        }
        return answerMsg;
    }
}
