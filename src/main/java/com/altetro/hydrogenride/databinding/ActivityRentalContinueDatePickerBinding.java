/*
 * Binds the views of the activity_rental_continue_date_picker layout to typed final fields: a
 * CalendarList2 calendar, two TimeWheelView wheels, and the start, end and count text views.
 * inflate builds the layout and passes its root to bind, which can also be used on its own for a
 * root already inflated. bind checks each required child in a fixed order and exits at the first
 * absent one with a NullPointerException naming its id. It calls the private constructor only once
 * every lookup has returned a view. The root is cast to LinearLayout, so the layout's root must be
 * of that type.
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
import com.altetro.hydrogenride.widget.calendarlistcontinue.CalendarList2;

public final class ActivityRentalContinueDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CalendarList2, so the layout's calendar view must be that class. The generic result
   * of findChildViewById is cast to this type at the assignment in bind, and any other class fails
   * there with ClassCastException.
   */
  @NonNull
  public final CalendarList2 calendar;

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
  public final TextView tvEndTimePick;

  @NonNull
  public final TextView tvEndWeek;

  @NonNull
  public final TextView tvRentalPick;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartWeek;

  /**
   * Both wheels share the TimeWheelView type and are told apart only by their ids, wv_option and
   * wv_rentalOption.
   */
  @NonNull
  public final TimeWheelView wvOption;

  @NonNull
  public final TimeWheelView wvRentalOption;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked. The
   * argument order must match the call at the end of bind.
   */
  private ActivityRentalContinueDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarList2 calendar, @NonNull LinearLayout llTime, @NonNull TextView tvBtn,
      @NonNull TextView tvDayCount, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimePick, @NonNull TextView tvEndWeek, @NonNull TextView tvRentalPick,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvStartWeek,
      @NonNull TimeWheelView wvOption, @NonNull TimeWheelView wvRentalOption) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.llTime = llTime;
    this.tvBtn = tvBtn;
    this.tvDayCount = tvDayCount;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvEndTimePick = tvEndTimePick;
    this.tvEndWeek = tvEndWeek;
    this.tvRentalPick = tvRentalPick;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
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
  public static ActivityRentalContinueDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContinueDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach: parent only shapes the root's layout params, and the manual
    // addView below attaches when asked. Passing attachToParent as true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_rental_continue_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContinueDatePickerBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarList2 calendar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvEndTimePick;
      TextView tvEndTimePick = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimePick == null) {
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

      // This is the last lookup. If it succeeds, the constructor runs with all fourteen child
      // views plus the root.
      id = R.id.wv_rentalOption;
      TimeWheelView wvRentalOption = ViewBindings.findChildViewById(rootView, id);
      if (wvRentalOption == null) {
        break missingId;
      }

      // The root is cast here without a check, so a root that is not a LinearLayout can pass every
      // lookup and then fail with ClassCastException.
      return new ActivityRentalContinueDatePickerBinding((LinearLayout) rootView, calendar, llTime,
          tvBtn, tvDayCount, tvEndDate, tvEndTime, tvEndTimePick, tvEndWeek, tvRentalPick,
          tvStartDate, tvStartTime, tvStartWeek, wvOption, wvRentalOption);
    }
    // id holds the failed lookup. For example, if tvEndTimePick is missing, every id before it has
    // resolved and the message carries the resource name for R.id.tvEndTimePick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
