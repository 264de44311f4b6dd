/*
 * Binds the views of the activity_rental_date_picker layout to typed final fields: a CalendarList
 * calendar, two TimeWheelView wheels, and start, end, count and pick text views. inflate builds
 * the layout and forwards its root to bind, which also works alone on a root the caller already
 * has. bind looks up each required child by id in a fixed order and leaves at the first one absent
 * with a NullPointerException naming that id. The private constructor runs only after all lookups
 * succeed, so each field of a built instance is set. The root is cast to LinearLayout, which the
 * layout's root must therefore be.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.TimeWheelView;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.calendarlist.CalendarList;

public final class ActivityRentalDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CalendarList. The generic result of findChildViewById is cast to this type on
   * assignment, so a layout view of another class fails with ClassCastException in bind.
   */
  @NonNull
  public final CalendarList calendar;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndWeek;

  @NonNull
  public final TextView tvRentalPick;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimePick;

  @NonNull
  public final TextView tvStartWeek;

  /**
   * Both wheels share the TimeWheelView type and are distinguished only by their ids, wv_option
   * and wv_rentalOption.
   */
  @NonNull
  public final TimeWheelView wvOption;

  @NonNull
  public final TimeWheelView wvRentalOption;

  /**
   * Private, so every instance passes through bind's null checks first. The argument order here
   * must match the call at the end of bind.
   */
  private ActivityRentalDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarList calendar, @NonNull LinearLayout llTime, @NonNull TextView tvBtn,
      @NonNull TextView tvDayCount, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndWeek, @NonNull TextView tvRentalPick, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimePick,
      @NonNull TextView tvStartWeek, @NonNull TimeWheelView wvOption,
      @NonNull TimeWheelView wvRentalOption) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.llTime = llTime;
    this.tvBtn = tvBtn;
    this.tvDayCount = tvDayCount;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvEndWeek = tvEndWeek;
    this.tvRentalPick = tvRentalPick;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStartTimePick = tvStartTimePick;
    this.tvStartWeek = tvStartWeek;
    this.wvOption = wvOption;
    this.wvRentalOption = wvRentalOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout's root, while a given
    // parent still supplies its layout params. The addView below attaches when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_rental_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalDatePickerBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarList calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_week;
      TextView tvEndWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWeek == null) {
        break missingId;
      }

      id = R.id.tvRentalPick;
      TextView tvRentalPick = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalPick == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Checked after tv_start_time and before tv_start_week, matching the field order. A layout
      // missing several views reports only the earliest one in this sequence.
      id = R.id.tvStartTimePick;
      TextView tvStartTimePick = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimePick == null) {
        break missingId;
      }

      id = R.id.tv_start_week;
      TextView tvStartWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWeek == null) {
        break missingId;
      }

      id = R.id.wv_option;
      TimeWheelView wvOption = ViewBindings.findChildViewById(rootView, id);
      if (wvOption == null) {
        break missingId;
      }

      id = R.id.wv_rentalOption;
      TimeWheelView wvRentalOption = ViewBindings.findChildViewById(rootView, id);
      if (wvRentalOption == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast to LinearLayout here
      // without a check, so a different root type throws ClassCastException.
      return new ActivityRentalDatePickerBinding((LinearLayout) rootView, calendar, llTime, tvBtn,
          tvDayCount, tvEndDate, tvEndTime, tvEndWeek, tvRentalPick, tvStartDate, tvStartTime,
          tvStartTimePick, tvStartWeek, wvOption, wvRentalOption);
    }
    // Only a break reaches this line, so id is the lookup that failed. For example, if
    // wv_rentalOption alone is absent, every earlier view resolved and the message names
    // R.id.wv_rentalOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
