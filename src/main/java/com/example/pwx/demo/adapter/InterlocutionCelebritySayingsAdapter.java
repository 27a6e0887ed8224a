/*
 * Lists quotes and their authors from AnswerBean entries, with a divider between rows. Each holder
 * receives itemListener, a field inherited from BaseRecycleAdapter, when it is created and keeps
 * it. The holder reports the clicked row view and its position to that listener. Binding writes
 * the quote text and an author line, and hides the divider under the last row. Null entries leave
 * the recycled row unchanged.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AnswerBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionCelebritySayingsAdapter extends BaseRecycleAdapter<InterlocutionCelebritySayingsAdapter.InterlocutionCelebritySayingsViewHolder> {

    List<AnswerBean> answerBeans;

    private Context context;

    public InterlocutionCelebritySayingsAdapter(Context context, List<AnswerBean> answerBeans) {
        this.context = context;
        this.answerBeans = answerBeans;
    }

    @NonNull
    @Override
    public InterlocutionCelebritySayingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // itemListener is read only here. Existing holders keep the instance they got, so a later
        // change reaches only holders created afterwards.
        return new InterlocutionCelebritySayingsViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_entitylist_famous_quotes, parent, false),itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionCelebritySayingsViewHolder holder, final int position) {
        holder.tvEntityWisedom.setTag(position);
        if (answerBeans.size() > 0 && answerBeans.get(position) != null) {
            if (position == (Integer) holder.tvEntityWisedom.getTag()) {
                // Concatenating with "" turns a null getEntityBean into the text "null".
                holder.tvEntityWisedom.setText(answerBeans.get(position).getEntityBean() + "");
                if (!TextUtils.isEmpty(answerBeans.get(position).getAuthor())) {
                    // Prefixes the author with two dashes, e.g. "--Name". An empty author clears
                    // the field.
                    holder.tvEntityAuthor.setText("--" + answerBeans.get(position).getAuthor());
                } else {
                    holder.tvEntityAuthor.setText("");
                }
            }
            // Only the last row hides its divider. With a single item, position 0 hides it.
            if (answerBeans.size() - 1 == position) {
                holder.vLine.setVisibility(View.GONE);
            } else {
                holder.vLine.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    class InterlocutionCelebritySayingsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_entity_wisedom)
        TextView tvEntityWisedom;
        @BindView(R.id.tv_entity_author)
        TextView tvEntityAuthor;
        @BindView(R.id.v_line)
        View vLine;

        /**
         * The listener is fixed for the holder's lifetime and may be null, in which case clicks
         * are ignored.
         */
        private BaseRecycleAdapter.ItemListener listener;

        public InterlocutionCelebritySayingsViewHolder(@NonNull View itemView, ItemListener itemListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = itemListener;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener!=null){
                // Passes the clicked row view and the holder's current position.
                listener.setOnItemClick(v,this.getPosition());
            }
        }
    }
}
