/*
 * Lists wiki attributes, one row per map in the list. Each row shows the map's first key followed
 * by a colon, then that key's value. getSpannableString wraps the key part in a ClickableSpan
 * drawn black without underline, while the value is appended as plain text to the same TextView. A
 * click on the key only logs the view.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;
import com.example.pwx.demo.utl.LogUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

public class InterlocutionWikiAttributeAdapter extends RecyclerView.Adapter<InterlocutionWikiAttributeAdapter.InterlocutionWikiAttibuteViewHolder> {

    private Context context;
    /**
     * The caller's list of maps is kept by reference. Each map supplies one row.
     */
    List<Map<String, String>> attributes;

    public InterlocutionWikiAttributeAdapter(Context context, List<Map<String, String>> attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    @NonNull
    @Override
    public InterlocutionWikiAttibuteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InterlocutionWikiAttibuteViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_wiki_attribute, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionWikiAttibuteViewHolder holder, int position) {
        Map<String, String> itemMap = attributes.get(position);
        // append adds to whatever the view already holds, so clearing first stops a recycled row
        // from showing the previous attribute's text as well.
        holder.tvAttribute.setText("");
        if (itemMap.size() > 0) {
            // Only the first key returned by the map's iterator is used, and any further entries
            // are ignored. For a map {"Height": "2 m"} the row reads "Height:2 m". An empty map
            // leaves the row blank.
            String key = itemMap.keySet().iterator().next();
            String value = itemMap.get(key);
            holder.tvAttribute.append(getSpannableString(key + ":", false));
            holder.tvAttribute.append(value);
        }

    }


    @NonNull
    private SpannableString getSpannableString(String result, boolean isUnderLine) {
        SpannableString spannableString = new SpannableString(result);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge, such as the value appended
        // next, outside the span.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // A click only passes the view's string form to LogUtil.e.
                LogUtil.e("tAG", v.toString());
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // super applies the default link colour and underline, and both are overwritten
                // just below.
                super.updateDrawState(paint);
                if (isUnderLine) {
                    paint.setColor(Color.BLUE);//设置超链接颜色
                } else {
                    paint.setColor(Color.BLACK);//设置超链接颜色
                }
                paint.setUnderlineText(isUnderLine);     // 下划线
            }
        }, 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        // Every map gets a row, including empty maps, which show blank.
        return attributes.size();
    }

    class InterlocutionWikiAttibuteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_attribute)
        TextView tvAttribute;

        public InterlocutionWikiAttibuteViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
