/*
 * Connects one InterlocutionCalenderAdapter day cell holder to its views: the lunar-day label, the
 * day number, the holiday label and the cell container. The constructor looks up each view by id
 * and checks its type. A layout missing any of these ids fails when the cell is bound. unbind sets
 * all four fields to null and clears the target. Calling unbind a second time throws.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionCalenderAdapter$InterlocutionMusicViewHolder_ViewBinding implements Unbinder {
  private InterlocutionCalenderAdapter.InterlocutionMusicViewHolder target;

  @UiThread
  public InterlocutionCalenderAdapter$InterlocutionMusicViewHolder_ViewBinding(InterlocutionCalenderAdapter.InterlocutionMusicViewHolder target,
      View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tvDayNumber'", TextView.class);
    target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday, "field 'tvHoliday'", TextView.class);
    target.llCalendar = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionCalenderAdapter.InterlocutionMusicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvDayNumber = null;
    target.tvHoliday = null;
    target.llCalendar = null;
  }
}
