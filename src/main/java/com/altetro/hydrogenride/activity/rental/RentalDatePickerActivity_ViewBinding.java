/*
 * Connects RentalDatePickerActivity's annotated view fields to views in its layout. The
 * constructor looks up each id under the given root view and stores it in the field of the same
 * name. unbind clears those fields and may run only once.
 */
package com.altetro.hydrogenride.activity.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.calendarlist.CalendarList;

public class RentalDatePickerActivity_ViewBinding implements Unbinder {
  private RentalDatePickerActivity target;

  public RentalDatePickerActivity_ViewBinding(RentalDatePickerActivity target) {
    // Searching from the window's decor view covers the whole content hierarchy of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public RentalDatePickerActivity_ViewBinding(RentalDatePickerActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class. The quoted field name is
    // used in that error message.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'tvStartWeek'", TextView.class);
    target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'tvEndWeek'", TextView.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarList.class);
  }

  @Override
  public void unbind() {
    RentalDatePickerActivity target = this.target;
    // target is cleared before the fields, so a second call finds null and throws instead of
    // running again.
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
