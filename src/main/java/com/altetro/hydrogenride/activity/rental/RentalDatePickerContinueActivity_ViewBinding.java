/*
 * Finds the seven annotated views of RentalDatePickerContinueActivity in a root view and stores
 * them in its fields, then clears those fields on unbind. The one-argument constructor uses the
 * window's decor view as the root. Each lookup throws if the id is missing or the view has another
 * type.
 */
package com.altetro.hydrogenride.activity.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.calendarlistcontinue.CalendarList2;

public class RentalDatePickerContinueActivity_ViewBinding implements Unbinder {
  private RentalDatePickerContinueActivity target;

  public RentalDatePickerContinueActivity_ViewBinding(RentalDatePickerContinueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalDatePickerContinueActivity_ViewBinding(RentalDatePickerContinueActivity target,
      View source) {
    this.target = target;

    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'tvStartWeek'", TextView.class);
    target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'tvEndWeek'", TextView.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarList2.class);
  }

  @Override
  public void unbind() {
    RentalDatePickerContinueActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvStartWeek = null;
    target.tvEndWeek = null;
    target.calendar = null;
  }
}
