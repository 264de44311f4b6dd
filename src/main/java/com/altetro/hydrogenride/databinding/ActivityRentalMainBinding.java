/*
 * Holds typed references to the views of the activity_rental_main layout, so callers do not repeat
 * ID lookups. The inflate overloads inflate the layout and pass its root to bind, or a caller can
 * hand an already inflated root to bind directly. bind looks up each required view by ID under the
 * root and reuses the root itself as rlContent. It wraps the two included layouts, head and
 * v_no_data, in their own bindings, and throws a NullPointerException naming the first ID it
 * cannot find. Once built, every field is final and points into the single tree returned by
 * getRoot.
 */
package com.altetro.hydrogenride.databinding;

import android.annotation.SuppressLint;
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
import com.altetro.hydrogenride.widget.TypeCheck;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@code activity_rental_main}
 */
@SuppressWarnings("AnnotateFinalLocalVariables")
@SuppressLint("UnknownNullness")
public final class ActivityRentalMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree; rlContent refers to this same object, because bind reuses the root
   * instead of searching for a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypeCheck checkType;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Binding for an included layout, made by LayoutHeaderTopBinding.bind on the view found under
   * R.id.head, so the header's own children are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final LayoutHeaderTopBinding head;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivSortType;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llStore;

  /**
   * Same instance as rootView: bind assigns the cast root here instead of looking up an
   * R.id.rl_content child.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ClassicsFooterWidget srlFooter;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndWeek;

  @NonNull
  public final TextView tvSortType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartWeek;

  @NonNull
  public final TextView tvStore;

  /**
   * Binding for the included layout found under R.id.v_no_data, built the same way as head.
   */
  @NonNull
  public final LayoutNoDataBinding vNoData;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no
   * argument reaches it as null.
   */
  private ActivityRentalMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TypeCheck checkType, @NonNull FrameLayout flContent,
      @NonNull LayoutHeaderTopBinding head, @NonNull ImageView ivHead, @NonNull ImageView ivHint,
      @NonNull ImageView ivSortType, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llStore,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDate, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull ClassicsFooterWidget srlFooter,
      @NonNull TextView tvDayCount, @NonNull TextView tvEndTime, @NonNull TextView tvEndWeek,
      @NonNull TextView tvSortType, @NonNull TextView tvStartTime, @NonNull TextView tvStartWeek,
      @NonNull TextView tvStore, @NonNull LayoutNoDataBinding vNoData) {
    this.rootView = rootView;
    this.checkType = checkType;
    this.flContent = flContent;
    this.head = head;
    this.ivHead = ivHead;
    this.ivHint = ivHint;
    this.ivSortType = ivSortType;
    this.llContainer = llContainer;
    this.llHint = llHint;
    this.llStore = llStore;
    this.rlContent = rlContent;
    this.rlDate = rlDate;
    this.rv = rv;
    this.srl = srl;
    this.srlFooter = srlFooter;
    this.tvDayCount = tvDayCount;
    this.tvEndTime = tvEndTime;
    this.tvEndWeek = tvEndWeek;
    this.tvSortType = tvSortType;
    this.tvStartTime = tvStartTime;
    this.tvStartWeek = tvStartWeek;
    this.tvStore = tvStore;
    this.vNoData = vNoData;
  }

  /**
   * Returns the view the binding was built from; every field points into its subtree, and
   * rlContent is this view itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must place it.
   */
  @NonNull
  public static ActivityRentalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added here only when attachToParent
   * is true; parent must then be non-null, or addView throws a NullPointerException. A non-null
   * parent with attachToParent false still lets the inflater build layout params that suit that
   * parent.
   */
  @NonNull
  public static ActivityRentalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rental_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its ID into id before searching, so after a break id still holds the ID that
   * failed. Lookups run in field order, so when several views are absent the exception reports the
   * earliest one in that order.
   */
  @NonNull
  public static ActivityRentalMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_type;
      TypeCheck checkType = ViewBindings.findChildViewById(rootView, id);
      if (checkType == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The header's own child views are resolved by LayoutHeaderTopBinding.bind, not by the
      // lookups in this method.
      LayoutHeaderTopBinding headBinding = LayoutHeaderTopBinding.bind(head);

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_sort_type;
      ImageView ivSortType = ViewBindings.findChildViewById(rootView, id);
      if (ivSortType == null) {
        break missingId;
      }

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

      // No search and no null check happen here, but the cast throws ClassCastException if the
      // root is not a RelativeLayout. That can only happen once the eight lookups above have all
      // succeeded; otherwise the earlier break is taken first.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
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

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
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

      id = R.id.tv_sort_type;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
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

      id = R.id.v_no_data;
      View vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }
      LayoutNoDataBinding vNoDataBinding = LayoutNoDataBinding.bind(vNoData);

      // Reached only when every lookup returned a view; the labeled block is then left by return
      // and the throw below never runs.
      return new ActivityRentalMainBinding((RelativeLayout) rootView, checkType, flContent,
          headBinding, ivHead, ivHint, ivSortType, llContainer, llHint, llStore, rlContent, rlDate,
          rv, srl, srlFooter, tvDayCount, tvEndTime, tvEndWeek, tvSortType, tvStartTime,
          tvStartWeek, tvStore, vNoDataBinding);
    }
    // The resource name spells out the full ID, for example "com.altetro.hydrogenride:id/rv", so the
    // failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
