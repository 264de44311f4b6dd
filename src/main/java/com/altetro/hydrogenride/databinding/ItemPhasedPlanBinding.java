/*
 * View binding for one phased-plan row. inflate builds item_phased_plan, optionally adds it to the
 * parent, and passes the root to bind. bind fetches a container, three text views and a plain View
 * by id, stopping at the first missing one, and wraps them with the root RelativeLayout. The field
 * and id named LinearLayout share their name with the widget class.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ItemPhasedPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named like its own type. In expression context the simple name LinearLayout means this field,
   * or the local of the same name in bind, not the class; type positions still resolve to the
   * class.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final TextView tvAmountOfMoney;

  @NonNull
  public final TextView tvNumberOfStages;

  @NonNull
  public final TextView tvRepaymentDate;

  /**
   * Declared as plain View, so any widget class under this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view;

  private ItemPhasedPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull TextView tvAmountOfMoney,
      @NonNull TextView tvNumberOfStages, @NonNull TextView tvRepaymentDate, @NonNull View view) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.tvAmountOfMoney = tvAmountOfMoney;
    this.tvNumberOfStages = tvNumberOfStages;
    this.tvRepaymentDate = tvRepaymentDate;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhasedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhasedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the inflated root as the return value; an attachToParent of true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_phased_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhasedPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LinearLayout;
      // From here to the end of the block, the simple name LinearLayout in an expression refers to
      // this local, which is why the null check below tests the view rather than the class.
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_money;
      TextView tvAmountOfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOfMoney == null) {
        break missingId;
      }

      id = R.id.tv_number_of_stages;
      TextView tvNumberOfStages = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfStages == null) {
        break missingId;
      }

      id = R.id.tv_repayment_date;
      TextView tvRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentDate == null) {
        break missingId;
      }

      // Checked last, so when several views are missing the exception names the earliest one in
      // this order, not this one.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Positional arguments: the three TextViews share a type, so reordering them here would
      // compile and silently swap which text each field shows.
      return new ItemPhasedPlanBinding((RelativeLayout) rootView, LinearLayout, tvAmountOfMoney,
          tvNumberOfStages, tvRepaymentDate, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
