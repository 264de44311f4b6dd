/*
 * Binds the activity_phased_plan layout to typed fields. inflate builds the view tree from
 * R.layout.activity_phased_plan and passes its root to bind, which finds eleven child views by id
 * and keeps them, with the root, in final fields. The constructor is private, so bind is the only
 * way to get an instance, and every field of a returned binding has passed a null check. If any
 * view is absent, bind throws NullPointerException naming that view's id.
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

/**
 * All twelve references are final and set once by the constructor, so a binding always points at
 * the one view tree it was built from.
 */
public final class ActivityPhasedPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPhasedPlan;

  @NonNull
  public final TextView tvAmountOfMoney;

  @NonNull
  public final TextView tvNumberOfInstallments;

  @NonNull
  public final TextView tvNumberOfInstallmentsName;

  @NonNull
  public final TextView tvRepaymentDate;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTotalInstallmentName;

  @NonNull
  public final View view1;

  /**
   * Stores its arguments without checking them; bind calls it only after every lookup has returned
   * a view.
   */
  private ActivityPhasedPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvPhasedPlan, @NonNull TextView tvAmountOfMoney,
      @NonNull TextView tvNumberOfInstallments, @NonNull TextView tvNumberOfInstallmentsName,
      @NonNull TextView tvRepaymentDate, @NonNull TextView tvReturn,
      @NonNull TextView tvTotalInstallmentName, @NonNull View view1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.rvPhasedPlan = rvPhasedPlan;
    this.tvAmountOfMoney = tvAmountOfMoney;
    this.tvNumberOfInstallments = tvNumberOfInstallments;
    this.tvNumberOfInstallmentsName = tvNumberOfInstallmentsName;
    this.tvRepaymentDate = tvRepaymentDate;
    this.tvReturn = tvReturn;
    this.tvTotalInstallmentName = tvTotalInstallmentName;
    this.view1 = view1;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhasedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and attaching
    // must stay false because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhasedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be built for it, but attaching here is
    // always false. That way inflate returns the layout's own root rather than the parent, and
    // bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_phased_plan, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first missing one, so only that id is
   * reported even when several are absent. rootView must itself be a RelativeLayout, or the cast
   * in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityPhasedPlanBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for. For
      // example, if ll_bottom is absent, the break leaves id equal to R.id.ll_bottom.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_phased_plan;
      RecyclerView rvPhasedPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPhasedPlan == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_money;
      TextView tvAmountOfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOfMoney == null) {
        break missingId;
      }

      id = R.id.tv_number_of_installments;
      TextView tvNumberOfInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfInstallments == null) {
        break missingId;
      }

      id = R.id.tv_number_of_installments_name;
      TextView tvNumberOfInstallmentsName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfInstallmentsName == null) {
        break missingId;
      }

      id = R.id.tv_Repayment_date;
      TextView tvRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_total_installment_name;
      TextView tvTotalInstallmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInstallmentName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ActivityPhasedPlanBinding((RelativeLayout) rootView, ivBack, llBottom, rlTop,
          rvPhasedPlan, tvAmountOfMoney, tvNumberOfInstallments, tvNumberOfInstallmentsName,
          tvRepaymentDate, tvReturn, tvTotalInstallmentName, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout mismatch surfaces at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
