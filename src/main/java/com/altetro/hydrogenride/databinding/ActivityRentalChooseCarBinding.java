/*
 * Gives typed access to the views of the activity_rental_choose_car layout, including two included
 * sub-layouts that are wrapped in their own binding classes. inflate builds the layout and
 * forwards its root to bind, and bind can also be called on a root the caller already has. bind
 * resolves each required child by id in a fixed order and leaves at the first missing one with a
 * NullPointerException naming its id. Only then does it call the private constructor, so each
 * field of a built instance is set. The root must be a LinearLayout, since bind casts it to that
 * type twice.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.altetro.hydrogenride.widget.ClassicsFooterWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRentalChooseCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Wraps the included no-location layout. Its views are reached through this nested binding
   * rather than as fields of this class.
   */
  @NonNull
  public final LayoutNoLocationBinding layoutNoLocation;

  /**
   * The root LinearLayout itself, assigned by a cast in bind rather than found by id, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llChooseCar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ClassicsFooterWidget srlFooter;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBlueKeyTitle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStore;

  /**
   * Wraps the included no-data layout found under id v_no_data, reached through its own binding in
   * the same way as layoutNoLocation.
   */
  @NonNull
  public final LayoutNoDataBinding vNoData;

  private ActivityRentalChooseCarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull LayoutNoLocationBinding layoutNoLocation, @NonNull LinearLayout llChooseCar,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llStore, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull ClassicsFooterWidget srlFooter, @NonNull RelativeLayout top,
      @NonNull TextView tvBlueKeyTitle, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvStore,
      @NonNull LayoutNoDataBinding vNoData) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.layoutNoLocation = layoutNoLocation;
    this.llChooseCar = llChooseCar;
    this.llContainer = llContainer;
    this.llStore = llStore;
    this.llTime = llTime;
    this.rv = rv;
    this.srl = srl;
    this.srlFooter = srlFooter;
    this.top = top;
    this.tvBlueKeyTitle = tvBlueKeyTitle;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStore = tvStore;
    this.vNoData = vNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalChooseCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so the view it returns is the layout's root, not the parent. A
    // given parent still supplies the root's layout params. The addView below does the attaching
    // instead, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rental_choose_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalChooseCarBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutNoLocation;
      // Looked up as a plain View because the included layout is handled by its nested binding.
      // The null check runs before the nested bind, so a missing include is reported under this
      // id.
      View layoutNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLocation == null) {
        break missingId;
      }
      // The nested binding is built right after the include is found, before the remaining
      // lookups. If a later view is missing, this object is dropped along with the exception.
      LayoutNoLocationBinding binding_layoutNoLocation = LayoutNoLocationBinding.bind(layoutNoLocation);

      // Not a child lookup: the root is cast, so no id check applies, and a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llChooseCar = (LinearLayout) rootView;

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srl_footer;
      ClassicsFooterWidget srlFooter = ViewBindings.findChildViewById(rootView, id);
      if (srlFooter == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvBlueKeyTitle;
      TextView tvBlueKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueKeyTitle == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.v_no_data;
      View vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }
      // Follows the same pattern as the other include: the raw view is null-checked under id
      // v_no_data, then wrapped in its binding, which is what the constructor stores.
      LayoutNoDataBinding binding_vNoData = LayoutNoDataBinding.bind(vNoData);

      return new ActivityRentalChooseCarBinding((LinearLayout) rootView, flContent, ivBack,
          binding_layoutNoLocation, llChooseCar, llContainer, llStore, llTime, rv, srl, srlFooter,
          top, tvBlueKeyTitle, tvEndDate, tvEndTime, tvStartDate, tvStartTime, tvStore,
          binding_vNoData);
    }
    // Only reached by a break, and id still holds the lookup that failed. For example, if rv is
    // absent but every view before it is present, the message names the resource name of R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
