/*
 * Shows a conversation as a list of BaseResponse cards, each built at bind time by
 * FactoryContentView into the row's LinearLayout container. Callers replace the whole list with
 * refreshData or append one card with addItem. A card of type CONTENT_TYPE_THREE gets a visible
 * edit icon whose tap hands the card's text to the Update callback. The card is then switched to
 * CONTENT_TYPE_ONE and saved through ResponseDataManage, so later binds of the same object skip
 * this step.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResponseDataManage;
import com.example.pwx.demo.searchContent.ContentUtils;
import com.example.pwx.demo.searchContent.FactoryContentView;
import com.example.pwx.demo.utl.LogUtil;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class InterlocutionContentAdapter extends RecyclerView.Adapter<InterlocutionContentAdapter.InterlocutionContentViewHolder> {
    private Context context;
    /**
     * The adapter owns this list: refreshData copies into it rather than keeping the caller's
     * list, and it is never null.
     */
    List<BaseResponse> contents = new ArrayList<>();
    /**
     * Receives a card's text when its edit icon is tapped; if it is null, taps on the icon do
     * nothing.
     */
    private Update update;

    public InterlocutionContentAdapter(Context context,Update update) {
        this.context = context;
        this.update = update;
    }

    /**
     * The list is cleared first, so passing null empties it; notifyDataSetChanged then rebinds
     * every row.
     */
    public void refreshData(List<BaseResponse> content) {
        contents.clear();
        if (content != null) {
            contents.addAll(content);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InterlocutionContentAdapter.InterlocutionContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InterlocutionContentViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_interlocution_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder holder ,int position) {
        // Any exception while building a card is logged and swallowed, so the affected row can
        // stay empty.
        try {
            BaseResponse baseResponse = contents.get(position);
            holder.llQueryContent.setTag(position);
            // A recycled row still holds the previous card's views, so they are removed before
            // building. A null response or null content therefore leaves the row empty.
            holder.getLlQueryContent().removeAllViews();
            if (null == baseResponse || null == baseResponse.getContent()) {
                return;
            }
            // contentView is not added to the row here; it is only searched for the edit icon.
            View contentView = FactoryContentView.getContentView(context,baseResponse,position,holder);
            if(contentView==null){
                return;
            }
            if(baseResponse.getType()==ContentUtils.CONTENT_TYPE_THREE){//可编辑状态,需要加装快捷点击
                addListener(contentView,baseResponse.getContent());
                // Downgrading the type and persisting it means the edit shortcut is attached once
                // per stored card, not again on each rebind after scrolling.
                baseResponse.setType(ContentUtils.CONTENT_TYPE_ONE);
                ResponseDataManage.getInstance().update(baseResponse);
            }

        }catch (Exception e){
            LogUtil.e("onBindViewHolder", e.getMessage());
        }
    }

    //给卡片里面编辑添加事件
    private void addListener(View contentView, String content) {
        // The card view must contain image_edit. Otherwise the next line throws, and
        // onBindViewHolder catches and logs the error.
        ImageView imageEdit =  contentView.findViewById(R.id.image_edit);
        imageEdit.setVisibility(View.VISIBLE);
        imageEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(update!=null){
                    update.editInput(content);
                }
            }
        });
    }

    /**
     * 增加一项
     *
     */
    public void addItem(BaseResponse data) {
        try {
            contents.add(data);
            // A new card always goes at the end, so only that index is announced and existing rows
            // are not rebound.
            notifyItemInserted(contents.size() - 1);
        } catch (Exception e) {
            LogUtil.i("TAG", "addItem exception: " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        if (contents != null) {
            return contents.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the slot rather than the card in it.
        return position;
    }

    public class InterlocutionContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_query_content)
        LinearLayout llQueryContent;


        public InterlocutionContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public LinearLayout getLlQueryContent() {
            return llQueryContent;
        }


    }
    //更新当前输入的接口
    public interface Update{
        public void editInput(String content);
    }
}
