/*
 * Builds the conversion card from the first answer of a response. The answer text is always set.
 * The title is shown when it is not empty, and the unit row when any of the four unit or value
 * fields is not empty. For srcid 1220 the card also gets an update-time tip. For that srcid the
 * shown time is also written back into the answer, and the response is saved through
 * ResponseDataManage, so later renders of the same stored response reuse that time instead of the
 * current clock.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResponseDataManage;
import com.example.pwx.demo.databinding.ViewConversionCardStyleBinding;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.TextUtil;

import io.reactivex.annotations.NonNull;

public class UnitConversionCardStyle {
    private static UnitConversionCardStyle instance;

    public static UnitConversionCardStyle getInstance() {
        if (instance == null) {
            instance = new UnitConversionCardStyle();
        }
        return instance;

    }

    @NonNull
    public View showConversionView( Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse response) {
        // Passing true attaches the card to the container at once; the returned root is that card.
        ViewConversionCardStyleBinding viewConversionCardStyleBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_conversion_card_style, interlocutionContentViewHolder.getLlQueryContent(), true);


        viewConversionCardStyleBinding.tvAnswerEntity.setText(TextUtil.isEmpty(response.getAnswer().get(0).getText()));

        if (!TextUtil.isEmptyString(response.getAnswer().get(0).getTitle())) {

            viewConversionCardStyleBinding.tvTitle.setVisibility(View.VISIBLE);
            // When the title is null, the text falls back to a fixed label for srcid 1220 and to
            // an empty string otherwise. srcid must be non-null for this comparison.
            viewConversionCardStyleBinding.tvTitle.setText(response.getAnswer().get(0).getTitle() != null ?
                    response.getAnswer().get(0).getTitle() : (response.getSrcid().equals("1220") ? "汇率换算" : ""));
        }

        // One non-empty field among the four is enough to show the unit row. All four text views
        // are then filled, including those whose fields are empty.
        if (!TextUtil.isEmptyString(response.getAnswer().get(0).getSource_unit())
                || !TextUtil.isEmptyString(response.getAnswer().get(0).getSource_value())
                || !TextUtil.isEmptyString(response.getAnswer().get(0).getTarget_unit())
                || !TextUtil.isEmptyString(response.getAnswer().get(0).getTarget_value())) {
            viewConversionCardStyleBinding.rlUtil.setVisibility(View.VISIBLE);

            viewConversionCardStyleBinding.tvSourceUtil.setText(TextUtil.isEmpty(response.getAnswer().get(0).getSource_unit()));
            viewConversionCardStyleBinding.tvSourceValue.setText(TextUtil.isEmpty(response.getAnswer().get(0).getSource_value()));
            viewConversionCardStyleBinding.tvTargetUtil.setText(TextUtil.isEmpty(response.getAnswer().get(0).getTarget_unit()));
            viewConversionCardStyleBinding.tvTargetValue.setText(TextUtil.isEmpty(response.getAnswer().get(0).getTarget_value()));
        }

        if (response.getSrcid().equals("1220")) {


            viewConversionCardStyleBinding.tvAnswerTips.setVisibility(View.VISIBLE);
            // The tip uses the answer's stored date when there is one, else the current time
            // formatted by AppUtil.
            viewConversionCardStyleBinding.tvAnswerTips.setText("更新时间：" + (response.getAnswer().get(0).getDate() != null ? response.getAnswer().get(0).getDate(): AppUtil.getInstance().getDateTime(System.currentTimeMillis())) + " 数据仅供参考");
            response.getAnswer().get(0).setDate(response.getAnswer().get(0).getDate()!= null ? response.getAnswer().get(0).getDate() : AppUtil.getInstance().getDateTime(System.currentTimeMillis()));
            // Once the chosen time is stored, the next render of this response finds a non-null
            // date and shows the same time.
            ResponseDataManage.getInstance().update(response);

        }

        return viewConversionCardStyleBinding.getRoot();
    }


}
