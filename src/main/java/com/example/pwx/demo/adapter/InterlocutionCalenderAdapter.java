/*
 * Shows calendar days in a RecyclerView, one CalenderBean per cell. Each cell is coloured against
 * a reference day, currentCalender, and a list of holiday ids. Each holder saves the text colours
 * and the background its layout was inflated with. Every bind restores those defaults and then
 * applies layers in a fixed order: month or weekend colour, the lunar label, holiday red, and the
 * white-on-blue highlight for the reference day. A later layer overrides an earlier one. A click
 * goes to the ItemListener the holder received at creation, with the holder's position.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.CalenderBean;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.CommonUtil;
import com.example.pwx.demo.utl.TextUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionCalenderAdapter extends RecyclerView.Adapter<InterlocutionCalenderAdapter.InterlocutionMusicViewHolder> {

    List<CalenderBean> calenderBeans;
    private Context context;
    /**
     * Reference day: its month decides which cells are greyed and its id picks the highlighted
     * cell. Binding reads its id for every cell, so it must not be null.
     */
    private CalenderBean currentCalender;
    /**
     * Ids of holiday days. When this is null, nothing turns red and the holiday label's visibility
     * is never changed.
     */
    private List<String> holidays;

    public InterlocutionCalenderAdapter(Context context, List<CalenderBean> answerBeans, CalenderBean currentCalender ,List<String> holidays) {
        this.context = context;
        this.calenderBeans = answerBeans;
        this.currentCalender = currentCalender;
        this.holidays = holidays;
    }

    @NonNull
    @Override
    public InterlocutionMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is handed over at creation and kept by the holder. If setItemListener is
        // called after holders exist, those holders keep the old listener.
        return new InterlocutionMusicViewHolder(LayoutInflater.from(context).inflate(R.layout.view_interloction_calendar, parent, false), itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionMusicViewHolder holder, final int position) {
        holder.tvDayNumber.setTag(position);
        if (calenderBeans.size() > 0 && calenderBeans.get(position) != null && position == (Integer) holder.tvDayNumber.getTag()) {
            // Restoring the inflated defaults first keeps a recycled cell from carrying over red,
            // grey or white text or the blue circle from its previous day.
            holder.tvDayNumber.setTextColor(holder.defaultNumberColors);
            holder.tvDay.setTextColor(holder.defaultDayColors);
            holder.tvHoliday.setTextColor(holder.defaultHolidayColors);
            holder.llCalendar.setBackground(holder.defaultBackground);
            String day = calenderBeans.get(position).getDay() == null ? "" : calenderBeans.get(position).getDay();
            holder.tvDayNumber.setText(day);
            if (calenderBeans.get(position).getWeek() != null) {
                // When week is non-null, a day outside the reference month greys both texts.
                // Inside the month, 星期六 and 星期日 get a grey number and other days a black one. A
                // null week skips all three cases.
                if (!calenderBeans.get(position).getMonth().equals(currentCalender.getMonth())) {
                    holder.tvDayNumber.setTextColor(context.getResources().getColor(R.color.main_line_border_gray));
                    holder.tvDay.setTextColor(context.getResources().getColor(R.color.main_line_border_gray));
                } else if (calenderBeans.get(position).getWeek().equals("星期六") || calenderBeans.get(position).getWeek().equals("星期日")) {
                    holder.tvDayNumber.setTextColor(context.getResources().getColor(R.color.main_text_gray));
                } else {
                    holder.tvDayNumber.setTextColor(context.getResources().getColor(R.color.main_text_black));
                }
            }

            String cnday = calenderBeans.get(position).getCnday() == null ? "" : calenderBeans.get(position).getCnday();

            // The lunar label shows only when CommonUtil.getChinese(cnday) is not empty. On a day
            // whose text ends in 初一, it shows the lunar month name instead of the day.
            if (!TextUtil.isEmptyString(CommonUtil.getChinese(cnday))) {
                holder.tvDay.setVisibility(View.VISIBLE);
                String cnmonth = calenderBeans.get(position).getCnmonth() == null ? "" : calenderBeans.get(position).getCnmonth();
                holder.tvDay.setText(cnday.endsWith("初一") ? cnmonth : cnday);
            } else {
                holder.tvDay.setVisibility(View.GONE);
            }
            // Applied after the weekday colours, so holiday red overrides grey and black.
            if (holidays != null && holidays.contains(calenderBeans.get(position).getId())) {
                holder.tvDayNumber.setTextColor(context.getResources().getColor(R.color.red));
                holder.tvDay.setTextColor(context.getResources().getColor(R.color.red));
                holder.tvHoliday.setTextColor(context.getResources().getColor(R.color.red));
            }
            String currentId = calenderBeans.get(position).getId() == null?"":calenderBeans.get(position).getId();
            String currentCalenderId = currentCalender.getId() == null?"":currentCalender.getId();
            // The reference day is styled last, with white text on the blue circle, overriding
            // holiday red. Null ids compare as empty strings, so a cell with a null id matches a
            // reference day with a null id.
            if (currentId.equals(currentCalenderId)) {

                holder.tvDayNumber.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvDay.setTextColor(context.getResources().getColor(R.color.white));

                holder.llCalendar.setBackground(context.getResources().getDrawable(R.drawable.blue_circle));
                holder.tvHoliday.setTextColor(context.getResources().getColor(R.color.white));
            }

            if (holidays != null) {
                // The holiday label shows only for a holiday id while
                // CommonConfig.getLanguageTypeIndex() is 1.
                holder.tvHoliday.setVisibility(holidays.contains(calenderBeans.get(position).getId())&&CommonConfig.getLanguageTypeIndex()==1? View.VISIBLE : View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return calenderBeans.size();
    }

    class InterlocutionMusicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.ll_calendar)
        LinearLayout llCalendar;
        @BindView(R.id.tv_day_number)
        TextView tvDayNumber;
        @BindView(R.id.tv_holiday)
        TextView tvHoliday;

        private ItemListener listener;
        /**
         * Captured from the freshly inflated views before any bind changes them, and restored at
         * the start of each bind.
         */
        private final ColorStateList defaultNumberColors;
        private final ColorStateList defaultDayColors;
        private final ColorStateList defaultHolidayColors;
        private final Drawable defaultBackground;

        public InterlocutionMusicViewHolder(@NonNull View itemView, ItemListener itemListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultNumberColors = tvDayNumber.getTextColors();
            defaultDayColors = tvDay.getTextColors();
            defaultHolidayColors = tvHoliday.getTextColors();
            defaultBackground = llCalendar.getBackground();
            this.listener = itemListener;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Reports the holder's current position, not the position it had when it was last
                // bound.
                listener.setOnItemClick(v, this.getPosition());
            }
        }
    }

    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Receives the clicked cell view and its position.
     */
    public interface ItemListener {
        void setOnItemClick(View view, int position);
    }
}
