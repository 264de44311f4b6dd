/*
 * Binds the fragment_rental2 layout by finding each required child by id below a RelativeLayout
 * root and keeping it in a public final field. The entries under R.id.layoutNoLocation and
 * R.id.v_no_data are not kept as raw views. Instead they are wrapped in their own
 * LayoutNoLocationBinding and LayoutNoDataBinding, whose bind methods run as part of this one.
 * Both inflate overloads build the tree from R.layout.fragment_rental2 and pass it to bind, which
 * checks the ids in a fixed order and throws a NullPointerException naming the first one missing.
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

/**
 * Only bind creates instances, as the constructor is private. Besides plain views, two of the
 * fields hold nested bindings.
 */
public final class FragmentRental2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The view under R.id.ivAdd must be a TextView or a subclass, the type bind assigns it to.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivHint;

  /**
   * Holds the binding built around the view found under R.id.layoutNoLocation; that view is
   * reached through this binding's getRoot.
   */
  @NonNull
  public final LayoutNoLocationBinding layoutNoLocation;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RecyclerView rv;

  /**
   * srl and srlFooter come from the SmartRefreshLayout library and the app's ClassicsFooterWidget.
   * bind checks only that each id is present and of that class, not how the two are nested.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ClassicsFooterWidget srlFooter;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndWeek;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartWeek;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Like layoutNoLocation, this is a nested binding built around the view found under
   * R.id.v_no_data.
   */
  @NonNull
  public final LayoutNoDataBinding vNoData;

  /**
   * The argument order follows the order in which bind finds the views, with the two nested
   * bindings standing in the places of their views.
   */
  private FragmentRental2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView ivAdd, @NonNull ImageView ivHint,
      @NonNull LayoutNoLocationBinding layoutNoLocation, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llStore,
      @NonNull LinearLayout llTitleRight, @NonNull RelativeLayout rlDate, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull ClassicsFooterWidget srlFooter,
      @NonNull RelativeLayout top, @NonNull TextView tvDayCount, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndWeek, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartWeek, @NonNull TextView tvStore,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight,
      @NonNull LayoutNoDataBinding vNoData) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivAdd = ivAdd;
    this.ivHint = ivHint;
    this.layoutNoLocation = layoutNoLocation;
    this.llContainer = llContainer;
    this.llHint = llHint;
    this.llStore = llStore;
    this.llTitleRight = llTitleRight;
    this.rlDate = rlDate;
    this.rv = rv;
    this.srl = srl;
    this.srlFooter = srlFooter;
    this.top = top;
    this.tvDayCount = tvDayCount;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvEndWeek = tvEndWeek;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStartWeek = tvStartWeek;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.vNoData = vNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentRental2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only shapes the layout params during inflation. Attaching is done separately
   * by addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentRental2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rental2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs only after the previous one succeeded. A tree missing several views therefore
   * reports just the first in this order, starting with R.id.fl_content.
   */
  @NonNull
  public static FragmentRental2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.layoutNoLocation;
      // The view is typed as View because only LayoutNoLocationBinding.bind inspects it, so its
      // class is left to that call.
      View layoutNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLocation == null) {
        break missingId;
      }
      // The nested bind runs here, between lookups. Any exception from that call leaves this
      // method at once, before R.id.ll_container is looked up and before the message below is
      // built.
      LayoutNoLocationBinding binding_layoutNoLocation = LayoutNoLocationBinding.bind(layoutNoLocation);

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rv;
      // bind only finds the RecyclerView; no adapter or layout manager is attached to it here.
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

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.v_no_data;
      View vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }
      // This nested binding is built last, just before construction, so a failure inside it
      // surfaces only after every other id has been found.
      LayoutNoDataBinding binding_vNoData = LayoutNoDataBinding.bind(vNoData);

      // The root is cast to RelativeLayout after both nested bindings are built, so a wrong root
      // type is reported last of all.
      return new FragmentRental2Binding((RelativeLayout) rootView, flContent, ivAdd, ivHint,
          binding_layoutNoLocation, llContainer, llHint, llStore, llTitleRight, rlDate, rv, srl,
          srlFooter, top, tvDayCount, tvEndDate, tvEndTime, tvEndWeek, tvStartDate, tvStartTime,
          tvStartWeek, tvStore, tvTitle, tvTitleRight, binding_vNoData);
    }
    // Resolves id to its full resource name for the message, for example
    // "com.altetro.hydrogenride:id/rv" when rv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This throw is reached only through a break out of the labelled block; the successful path
    // returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
