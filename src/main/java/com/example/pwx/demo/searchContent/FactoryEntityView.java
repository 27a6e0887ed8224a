/*
 * Picks the renderer for entity answers by srcid: music, Chinese word, poetry, foreign word,
 * encyclopedia and list cards, with the character card for any unlisted srcid. The Chinese case
 * reads the first answer's ChineseBean and compares its type with string resources to choose a
 * single-word or multi-word view. It returns null when the bean is missing or the type matches
 * neither, and FactoryContentView returns that null unchanged.
 */
package com.example.pwx.demo.searchContent;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.ChineseBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.CustomCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.MusicCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.PoetryCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.WikipediaCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.WordCardStyle;

public class FactoryEntityView {
    public static View getEntityView(Context context, BaseResponse response, int position, final InterlocutionContentAdapter.InterlocutionContentViewHolder holder) {
        //查询第二层的srcid
        String entity_srcid = response.getSrcid();
        // entity_srcid must be non-null for this switch; FactoryContentView checks it before
        // calling.
        switch (entity_srcid) {
            //音乐
            //正常播放
            case "1006":
            //音乐
            case "1100":
            // 1006 and 1100 fall through, so all three codes show the single-song card.
            case "1003":
                return MusicCardStyle.getInstance().showSingleSongCardStyle(context, holder, position, response);
            //中文
            case "1300":
                // get(0) relies on the non-empty answer list that FactoryContentView checks before
                // routing here.
                ChineseBean chineseBean=  response.getAnswer().get(0).getChinese();
                if(null==chineseBean){
                    return null;
                }
                String type =chineseBean.getType();

                // Either the word type or the stroke-order type gives the single-word view.
                if (TextUtils.equals(type,context.getResources().getString(R.string.chinese_word))||
                        TextUtils.equals(type,context.getResources().getString(R.string.chinese_stroke_order))) {
                    return WordCardStyle.getInstance().showWordView(context, holder, position, response);
                } else if (TextUtils.equals(type,context.getResources().getString(R.string.chinese_words))) {
                    return WordCardStyle.getInstance().showWordsView(context, holder, position, response);
                }else{
                    return null;
                }
            //古诗
            case "1301":
                return PoetryCardStyle.getInstance().showPoetryCard(context, holder, position, response);
            //英文
            case "1302":
            //英语单词查询
            case "1305":
                return WordCardStyle.getInstance().showWordForeignView(context, holder, position, response);
            // 1002 falls through to the encyclopedia card together with 1012 and 2100.
            case "1002":
            //百科
            case "1012":
            case "2100":
                return WikipediaCardStyle.getInstance().showWikiCardEntityStyle(context, holder, position, response);

            //条形码
            case "1112":
                // Barcode and food answers (1112 and 1410) reuse the generic list renderer.
                return FactoryListView.getListView(context, response, holder);
            //美食
            case "1410":
                return FactoryListView.getListView(context, response, holder);
            default:
                return CustomCardStyle.getInstance().showCharacterCard(context, holder, position, response);
        }
    }

}
