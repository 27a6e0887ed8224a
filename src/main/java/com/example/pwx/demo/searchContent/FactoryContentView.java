/*
 * Turns one BaseResponse into a view attached to the holder's query container. Types 1 and 3 show
 * an ask card with the trimmed content. Any other type goes through getTypeView. For a successful
 * response with an answertype, a non-empty answer list and a srcid, getTypeView dispatches by
 * answertype to the text, answer, entity or list factories; otherwise it picks a news list, query
 * card or plain text card by srcid. Answer views get centred gravity when they carry LinearLayout
 * params, then a source label from SourceStyle.
 */
package com.example.pwx.demo.searchContent;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.QueryCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.SourceStyle;

public class FactoryContentView {

    public static View getContentView(Context context, BaseResponse response, int position, final InterlocutionContentAdapter.InterlocutionContentViewHolder holder) {

        View view=null;
        // Type 2 and any unknown type share the default branch; only types 1 and 3 are treated as
        // questions.
        switch (response.getType()) {
            //问题
            case ContentUtils.CONTENT_TYPE_ONE:
                // inflate with a root attaches the layout to the container and returns the
                // container, so findViewById searches all cards already in it.
                view= LayoutInflater.from(context).inflate(R.layout.view_ask_card_style, holder.getLlQueryContent());
                ((TextView) view.findViewById(R.id.question_msg)).setText(response.getContent().trim());

                break;

            //带文本框的问题
            case ContentUtils.CONTENT_TYPE_THREE:
                view= LayoutInflater.from(context).inflate(R.layout.view_ask_card_style, holder.getLlQueryContent());
                ((TextView) view.findViewById(R.id.question_msg)).setText(response.getContent().trim());
                break;

            //答案
            default:
                // getTypeView can return null, for example when FactoryEntityView finds no
                // matching Chinese type. In that case centring and the source label are skipped
                // and null is returned.
                view= getTypeView(context, response, position, holder);
                if(null!=view){
                    ViewGroup.LayoutParams params=view.getLayoutParams();
                    // Only LinearLayout params get centre gravity; RelativeLayout params and any
                    // other kind are left as they are.
                    if (params instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams)params).gravity= Gravity.CENTER;
                        view.setLayoutParams(params);
                    }else if(params instanceof RelativeLayout.LayoutParams){

                    }
                    //添加数据来源
                    SourceStyle.getInstance().showSourceView(response,view);
                }

                // Answer types return the built view, or null when none was built.
                return view;
        }

        // Reached only by the two question cases, which break out of the switch.
        return view;
    }

    private static View getTypeView(Context context,BaseResponse response,int position,final InterlocutionContentAdapter.InterlocutionContentViewHolder holder){

        String answerType=response.getAnswertype();
        // The size check protects the answer.get(0) calls in the renderers, and the srcid check
        // protects the factories that switch on srcid.
        if (response.getRet() == BaseResponse.SUCCESS_CODE && null!=answerType
                && null != response.getAnswer()
                && response.getAnswer().size() > 0
                && null != response.getSrcid()) {
            switch (answerType) {
                //文本类型
                case ContentUtils.ANSWER_TYPE_TEXT:
                    return FactoryTextView.getTextView(context,response,position,holder);
                //答案
                case ContentUtils.ANSWER_TYPE_ANSWER:
                    return FactoryAnswerView.getAnswerView(context,response,position,holder);
                //实体
                case ContentUtils.ANSWER_TYPE_ENTITY:
                    return FactoryEntityView.getEntityView(context,response,position,holder);

                //列表类型的包含answer字段的
                case ContentUtils.ANSWER_TYPE_LIST_ANSWER:

                    //列表类型的包含recipeList字段的
                case ContentUtils.ANSWER_TYPE_LIST_RECIPE:

                    //列表类型的包含answer字段有answertype字段的且为entitylist
                case ContentUtils.ANSWER_TYPE_LIST_ENTITY:

                    // All three list answertypes share one list renderer.
                    return FactoryListView.getListView(context,response,holder);

                default:
                    // An unknown answertype falls back to the plain text card.
                    return getDefault(context, response, holder);
            }
        } else {
            //暂无结果返回
            String srcId=response.getSrcid();
            // Also keeps the switch below from throwing on a null srcid.
            if(TextUtils.isEmpty(srcId)){
                return getDefault(context, response, holder);
            }
            switch (srcId) {
                //热点资讯
                case "1320":
                    // Example: a failed response with srcid 1320 still gets the news list view.
                    return FactoryListView.getNewsListView(context,response,holder);
                //查询类
                case "1510":
                    return QueryCardStyle.getInstance().showQueryCardStyle(context, holder, response);
                default:
                    return getDefault(context, response, holder);
            }

        }
    }

    public static View getDefault(Context context,BaseResponse response,final InterlocutionContentAdapter.InterlocutionContentViewHolder holder){
        View answerMsg = LayoutInflater.from(context).inflate(R.layout.view_text_title_card_style, holder.getLlQueryContent());
        // Null or empty content shows the cannot_find_result string instead.
        TextView tv_answer_msg = answerMsg.findViewById(R.id.tv_answer_msg);

        //暂无结果返回
        tv_answer_msg.setText(TextUtils.isEmpty(response.getContent()) ? context.getString(R.string.cannot_find_result) : response.getContent());
        return answerMsg;
    }
}
