/*
 * View binding for a rental-continuation record row holding fourteen child views: an image, a
 * LinearLayout, two RelativeLayouts, a RecyclerView and nine TextViews. inflate builds
 * item_rental_continue_record, optionally adds it to the parent, and calls bind. bind resolves
 * each child by id in declaration order and wraps them with the root RelativeLayout. The first
 * missing id ends the lookup with a NullPointerException naming it. Every field is final and set
 * once in the private constructor, so a new binding must be created for each inflated view.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ItemRentalContinueRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRentalContinue;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlT;

  /**
   * Only the RecyclerView reference is kept; its adapter and layout manager are not set in this
   * class.
   */
  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndYear;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvStagingScheme;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartYear;

  /**
   * Private, so bind is the only way to build an instance, and that guarantees every argument has
   * already been checked for null.
   */
  private ItemRentalContinueRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRentalContinue, @NonNull LinearLayout llSingle,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlT, @NonNull RecyclerView rvTwo,
      @NonNull TextView tvDayCount, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndYear, @NonNull TextView tvOrderTitle, @NonNull TextView tvStagingScheme,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvStartYear) {
    this.rootView = rootView;
    this.ivRentalContinue = ivRentalContinue;
    this.llSingle = llSingle;
    this.rlDate = rlDate;
    this.rlT = rlT;
    this.rvTwo = rvTwo;
    this.tvDayCount = tvDayCount;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvEndYear = tvEndYear;
    this.tvOrderTitle = tvOrderTitle;
    this.tvStagingScheme = tvStagingScheme;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStartYear = tvStartYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalContinueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalContinueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false returns the row itself while still taking layout params from the parent;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_rental_continue_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalContinueRecordBinding bind(@NonNull View rootView) {
    int id;
    // The same labelled-block pattern as the other bindings: id is reassigned before each lookup,
    // so a break carries the missing view's id out of the block.
    missingId: {
      id = R.id.ivRentalContinue;
      ImageView ivRentalContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivRentalContinue == null) {
        break missingId;
      }

      id = R.id.llSingle;
      LinearLayout llSingle = ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      // Layout ids here mix snake_case (rl_date) and camelCase (rlT), yet every field is
      // camelCase; when renaming a view in the layout, match the R.id name used here, not the
      // field name.
      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rlT;
      RelativeLayout rlT = ViewBindings.findChildViewById(rootView, id);
      if (rlT == null) {
        break missingId;
      }

      id = R.id.rvTwo;
      // A view under rvTwo that is not a RecyclerView makes this generic assignment throw
      // ClassCastException instead of returning null.
      RecyclerView rvTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      // The six start and end date, time and year TextViews are looked up as separate views, so
      // each one must exist in the layout even if it is hidden.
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

      id = R.id.tv_end_year;
      TextView tvEndYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEndYear == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_staging_scheme;
      TextView tvStagingScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvStagingScheme == null) {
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

      id = R.id.tv_start_year;
      TextView tvStartYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStartYear == null) {
        break missingId;
      }

      // Fifteen positional arguments, eleven of them TextViews; the order must match the
      // constructor exactly, because swapped TextViews compile and bind the wrong text silently.
      return new ItemRentalContinueRecordBinding((RelativeLayout) rootView, ivRentalContinue,
          llSingle, rlDate, rlT, rvTwo, tvDayCount, tvEndDate, tvEndTime, tvEndYear, tvOrderTitle,
          tvStagingScheme, tvStartDate, tvStartTime, tvStartYear);
    }
    // Reached only through a break; the resource name of the first missing view becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
