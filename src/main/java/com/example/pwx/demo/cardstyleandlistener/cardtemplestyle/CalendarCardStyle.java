/*
 * Builds a month-calendar card for a question-answer list item. It inflates the calendar layout
 * into the holder's content container and reads the first answer's calendar entries. The header is
 * filled from the entry whose id equals the answer's date. All non-null entries then go to a
 * seven-column grid adapter, together with that matching entry and the answer's holiday data. One
 * lazily created shared instance serves every call and keeps no other state, so each call yields a
 * fresh view.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionCalenderAdapter;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.CalenderBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.databinding.ViewCalendarCharacterCardStyleBinding;
import com.example.pwx.demo.network.retrofit.CommonConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CalendarCardStyle {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static CalendarCardStyle instance=null;

    public static CalendarCardStyle getInstance() {
        if(instance==null){
            instance=new CalendarCardStyle();
        }
        return instance;
    }


    public View showCalendar(Context context, @Nullable InterlocutionContentAdapter.InterlocutionContentViewHolder holder, BaseResponse baseResponse){
        // Passing true attaches the card to the holder's content layout during inflation, so the
        // returned root is already in the item view. This happens even when the answer has no
        // calendar data.
        ViewCalendarCharacterCardStyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_calendar_character_card_style, holder.getLlQueryContent(), true);
        //判断日历能否显示
        if (baseResponse.getAnswer().get(0).getCalendar() != null && baseResponse.getAnswer().get(0).getCalendar().size() > 0) {
            // Null entries are dropped, so the grid never receives a null cell. If several entries
            // share the answer's date id, the last one becomes the selected day.
            List<CalenderBean> calenderBeanList = new ArrayList<>();
            CalenderBean calenderBeanWeek=null;
            for (CalenderBean calenderBean:baseResponse.getAnswer().get(0).getCalendar()){
                if(calenderBean!=null){
                    calenderBeanList.add(calenderBean);
                    if(calenderBean.getId().equals(baseResponse.getAnswer().get(0).getDate())){
                        calenderBeanWeek=calenderBean;
                    }
                }
            }

            // If no entry matches the date, the header views keep their inflated text, but the
            // grid is still built with a null selected entry.
            if(calenderBeanWeek!=null){
                // When the language index is 1, all five header views are filled and the year and
                // month get their suffix characters. A null part becomes an empty string, so a
                // null year still shows the bare suffix.
                if (CommonConfig.getLanguageTypeIndex() == 1) {
                    binding.tvYear.setText(new StringBuilder().append(calenderBeanWeek.getYear() == null ? "" : calenderBeanWeek.getYear()).append("年").toString());
                    binding.tvMonth.setText(new StringBuilder().append(calenderBeanWeek.getMonth() == null ? "" : calenderBeanWeek.getMonth()).append("月").toString());
                    binding.tvSolarterms.setText(calenderBeanWeek.getJieqi() == null ? "" : calenderBeanWeek.getJieqi());
                    binding.tvLunarDay.setText(new StringBuilder().append(calenderBeanWeek.getCnmonth() == null ? "" : calenderBeanWeek.getCnmonth()).append(calenderBeanWeek.getCnday() == null ? "" : calenderBeanWeek.getCnday()).toString());
                    binding.tvLunarYear.setText(new StringBuilder().append(calenderBeanWeek.getHyear() == null ? "" : calenderBeanWeek.getHyear()).append(calenderBeanWeek.getAnimal() == null ? "" : calenderBeanWeek.getAnimal()).append("年").toString());
                } else {
                    // Any other language index sets only two header views and leaves the
                    // solar-term and lunar views untouched. The day and the month are joined with
                    // two spaces.
                    binding.tvMonth.setText(calenderBeanWeek.getYear() == null ? "" : calenderBeanWeek.getYear());
                    binding.tvYear.setText(calenderBeanWeek.getMonth() == null ? "" : Objects.toString(calenderBeanWeek.getDay(), "") + "  " + calenderBeanWeek.getMonth());
                }


                // Only the first festival is shown. A null or empty list sets empty text instead
                // of leaving the view as it was.
                if (calenderBeanWeek.getFestival() != null && calenderBeanWeek.getFestival().size() > 0) {
                    binding.tvFestival.setText(calenderBeanWeek.getFestival().get(0) == null ? "" : calenderBeanWeek.getFestival().get(0));
                } else {
                    binding.tvFestival.setText("");
                }
            }
            // Seven columns in a vertical grid put the calendar entries seven to a row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recycleCalender.setLayoutManager(gridLayoutManager);
            InterlocutionCalenderAdapter interlocutionCalenderAdapter = new InterlocutionCalenderAdapter(context, calenderBeanList, calenderBeanWeek,baseResponse.getAnswer().get(0).getHoliday());
            binding.recycleCalender.setAdapter(interlocutionCalenderAdapter);
        }
        return binding.getRoot();
    }

}
