/*
 * Inflates the travel card into a chat row's query container and wires its take text to the
 * response's first answer. A tap opens that answer's value in LinkingWebActivity when the value is
 * non-empty, and reports a link event either way. A tap does anything only while the container's
 * tag still equals the position given at bind time.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.example.pwx.demo.LinkingWebActivity;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.databinding.ViewTravelCardStyleBinding;
import com.example.pwx.demo.utl.AnalyticsDataReportUtil;

public class TravelCardStyle {
    /**
     * Created lazily on the first getInstance call and holds no state, so one instance serves
     * every row.
     */
    private static TravelCardStyle instance = null;

    private TravelCardStyle() {
    }

    public static TravelCardStyle getInstance() {
        if (instance == null) {
            instance = new TravelCardStyle();
        }
        return instance;
    }

    public View showTravelCardStyle( final Context context, @NonNull final InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, final int position , final BaseResponse result) {

        // Passing true appends the card to the container as well as returning its root.
        ViewTravelCardStyleBinding  bindingTravel=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_travel_card_style, interlocutionContentViewHolder.getLlQueryContent(), true);

        bindingTravel.tvTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag must hold an Integer by the time of a click. Comparing it with the
                // captured position stops a container now bound to another row from acting on this
                // response.
                if (position==(int)interlocutionContentViewHolder.getLlQueryContent().getTag()) {

                    if (!TextUtils.isEmpty(result.getAnswer().get(0).getValue())){
                        Intent intent = new Intent(context, LinkingWebActivity.class);
                        intent.putExtra("Linking", result.getAnswer().get(0).getValue());
                        context.startActivity(intent);
                    }
                    AnalyticsDataReportUtil.reportEnventLink(context,result,0);
                }
            }
        });

        return   bindingTravel.getRoot();
    }


}
