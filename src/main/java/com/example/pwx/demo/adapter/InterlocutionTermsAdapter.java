/*
 * Shows a list of AnswerBean items in a RecyclerView, one row per item with the entity text and a
 * divider line. onCreateViewHolder inflates a row and gives the new holder whatever listener is
 * set at that moment. onBindViewHolder writes the text and shows or hides the divider by position.
 * Row clicks go from the holder to ItemListener.setOnItemClick with the clicked view and the
 * holder's position.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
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

public class InterlocutionTermsAdapter extends RecyclerView.Adapter<InterlocutionTermsAdapter.InterlocutionMusicViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so changes the caller makes show up here
     * once RecyclerView is notified.
     */
    List<AnswerBean> answerBeans;
    private Context context;
    private ItemListener itemListener;

    public InterlocutionTermsAdapter(Context context, List<AnswerBean> answerBeans) {
        this.context = context;
        this.answerBeans = answerBeans;
    }

    @NonNull
    @Override
    public InterlocutionMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is captured into each holder when the holder is created. setItemListener
        // must therefore run before rows are inflated, because holders built earlier keep the old,
        // possibly null, listener.
        return new InterlocutionMusicViewHolder(LayoutInflater.from(context).inflate(R.layout.view_interloction_word, parent, false), itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionMusicViewHolder holder, int position) {
        holder.tvWord.setTag(position);
        // An empty list or a null entry skips binding, and the recycled row keeps its previous
        // text and divider.
        if (answerBeans.size() > 0 && answerBeans.get(position) != null) {
            if (position == (int) holder.tvWord.getTag()) {
                holder.tvWord.setText(answerBeans.get(position).getEntityBean() + "");
            }
            // Every third item gets no divider. Positions 0 and 1 set the line visible, position 2
            // hides it, then 3 and 4 set it again.
            if ((position + 1) % 3 != 0) {
                holder.vLine.setVisibility(View.VISIBLE);
            } else {
                holder.vLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    /**
     * Holds one row's text and divider views, which ButterKnife.bind fills. It also forwards
     * clicks on the whole row to the listener captured at creation.
     */
    class InterlocutionMusicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_word)
        TextView tvWord;
        @BindView(R.id.v_line_word)
        View vLine;

        private ItemListener listener;

        public InterlocutionMusicViewHolder(@NonNull View itemView, ItemListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Only itemView registers this listener, so v is always the row root.
                // getPosition() gives the holder's position at the moment of the click.
                listener.setOnItemClick(v, getPosition());
            }
        }
    }

    /**
     * Only holders created after this call receive the new listener. Existing holders keep the one
     * passed in onCreateViewHolder.
     */
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void setOnItemClick(View view, int position);
    }

}
