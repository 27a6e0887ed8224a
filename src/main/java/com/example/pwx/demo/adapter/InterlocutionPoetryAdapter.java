/*
 * Fills poetry rows in a RecyclerView from a list of answers. Each row shows content, a title in
 * 《》 and an author with an optional period. onCreateViewHolder inflates the row and passes it the
 * inherited itemListener. onBindViewHolder copies the answer's fields into the views. A tap
 * anywhere on the row reports the view and its position to that listener. The constructor's list
 * is kept by reference and read on every bind.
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
import com.example.pwx.demo.utl.TextUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionPoetryAdapter extends BaseRecycleAdapter<InterlocutionPoetryAdapter.InterlocutionMusicViewHolder> {

    List<AnswerBean> answerBeans;

    private Context context;

    public InterlocutionPoetryAdapter(Context context, List<AnswerBean> answerBeans) {
        this.context = context;
        this.answerBeans = answerBeans;
    }

    @NonNull
    @Override
    public InterlocutionMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // itemListener is inherited from BaseRecycleAdapter. Its value at creation time is
        // captured by each holder, so a listener set later reaches only holders created after
        // that.
        return new InterlocutionMusicViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_entitylist_poetry, parent, false), itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionMusicViewHolder holder, int position) {

        holder.tvPoetryTitle.setTag(position);

        if (answerBeans.size() > 0 && answerBeans.get(position) != null) {
            if (position == (int) holder.tvPoetryTitle.getTag()) {
                // The entity value is turned into text by string concatenation, so a null value
                // shows the text "null".
                holder.tvPoetryContent.setText(answerBeans.get(position).getEntityBean() + "");

                if (answerBeans.get(position).getChinese() != null) {
                    // The title is wrapped in 《》. Title and author are filled only when a getChinese
                    // value exists, and cleared otherwise.
                    holder.tvPoetryTitle.setText("《" + answerBeans.get(position).getChinese().getTitle() + "》");

                    // The period is tested after passing through TextUtil.isEmpty. When that
                    // result is empty, only the author is shown. Otherwise the period in brackets
                    // comes first, for example "[P]A".
                    if (TextUtils.isEmpty(TextUtil.isEmpty(answerBeans.get(position).getChinese().getPeriod()))) {
                        holder.tvPoetryAuthor.setText(TextUtil.isEmpty(answerBeans.get(position).getChinese().getAuthor()));
                    } else {
                        holder.tvPoetryAuthor.setText("[" + answerBeans.get(position).getChinese().getPeriod() + "]" + TextUtil.isEmpty(answerBeans.get(position).getChinese().getAuthor()));
                    }
                } else {
                    holder.tvPoetryTitle.setText("");
                    holder.tvPoetryAuthor.setText("");
                }
            }
            // Only the last row hides its divider, and every other row sets it visible again,
            // since the holders are recycled.
            if ((answerBeans.size() - 1) == position) {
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

    class InterlocutionMusicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemListener listener;
        @BindView(R.id.tv_poetry_title)
        TextView tvPoetryTitle;
        @BindView(R.id.tv_poetry_content)
        TextView tvPoetryContent;
        @BindView(R.id.tv_poetry_author)
        TextView tvPoetryAuthor;
        @BindView(R.id.v_line)
        View vLine;

        public InterlocutionMusicViewHolder(@NonNull View itemView, ItemListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // The whole row is the click target, and it reports to the listener given at creation.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.setOnItemClick(v, getPosition());
            }
        }
    }
}
