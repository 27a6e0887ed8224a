/*
 * Holds the current trending list in LiveData and turns row events into listener calls.
 * fetchHotRecommand replaces the list with nine random entries from HdcDataApi. Rows read their
 * text through getHotwordText. Row clicks and expand clicks are forwarded to the single
 * OnItemClickListener registered via setAssistantTrendingsClickListener.
 */
package com.example.pwx.demo.trending.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.trending.DataHelper.HdcDataApi;

import java.util.List;

public class AssistantTrendingViewModel extends ViewModel {

    public MutableLiveData<List<HdcData>> assistantTrendings;
    OnItemClickListener listener;

    public AssistantTrendingViewModel() {
        assistantTrendings = new MutableLiveData<>();
    }

    public void fetchHotRecommand() {
        // setValue must run on the main thread, and observers of assistantTrendings receive the
        // new list.
        assistantTrendings.setValue(HdcDataApi.getInstance().getRandomHotQueryList(9));
    }

    public MutableLiveData<List<HdcData>> getAssistantTrendings() {
        return assistantTrendings;
    }

    public void setAssistantTrendingsClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //点击条目
    public void onItemClick(int position) {

        // Drops the click when no listener is set, no list is loaded, or the position is out of
        // range, for example position 9 on a nine-item list.
        if (listener != null && assistantTrendings.getValue() != null && position >= 0 && position < assistantTrendings.getValue().size()) {

            String query = assistantTrendings.getValue().get(position).getQuery();
            String type = assistantTrendings.getValue().get(position).getType();
            listener.onClick(position, query, type, false);
        }
    }

    public void onExpandClick(){
        if (listener != null){
            // The expand event sends position -1 and empty strings, with isExpand true to tell it
            // apart from row clicks.
            listener.onClick(-1, "", "",true);
        }
    }

    public String getHotwordText(Integer position) {

        // Returns an empty string instead of throwing when no list is loaded or the position is
        // out of range.
        if (assistantTrendings.getValue() != null && position >= 0 && position < assistantTrendings.getValue().size()) {
            return assistantTrendings.getValue().get(position).getQuery();
        } else {
            return "";
        }
    }
}
