/*
 * Gives typed access to the views of the rental layout, whose root is a RelativeLayout. Both
 * inflate overloads build the tree from R.layout.fragment_rental and pass its root to bind. bind
 * looks up 23 children by id and stores them in one immutable instance through the private
 * constructor. One of them is held as a nested LayoutNoLocationBinding rather than a View. A
 * caller gets either a binding with every field set or a NullPointerException that names the first
 * id that could not be found, never a partly filled binding.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.banner.MyViewPagerIndicator;
import com.youth.banner.Banner;

public final class FragmentRentalBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it only through getRoot, which
   * returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerAuth;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flBannerAuth;

  @NonNull
  public final MyViewPagerIndicator indicatorLine;

  /**
   * Holds a binding object instead of a View. bind creates it by passing the view found under
   * R.id.layoutNoLocation to LayoutNoLocationBinding.bind.
   */
  @NonNull
  public final LayoutNoLocationBinding layoutNoLocation;

  @NonNull
  public final LinearLayout llBannerIndicator;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvBannerNum;

  @NonNull
  public final TextView tvCurBanner;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvDistance;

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
  public final TextView tvToRentalCar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private FragmentRentalBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerAuth, @NonNull FrameLayout flBanner, @NonNull FrameLayout flBannerAuth,
      @NonNull MyViewPagerIndicator indicatorLine, @NonNull LayoutNoLocationBinding layoutNoLocation,
      @NonNull LinearLayout llBannerIndicator, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llStore, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlDate, @NonNull TextView tvBannerNum, @NonNull TextView tvCurBanner,
      @NonNull TextView tvDayCount, @NonNull TextView tvDistance, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndWeek, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartWeek, @NonNull TextView tvStore,
      @NonNull TextView tvToRentalCar) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerAuth = bannerAuth;
    this.flBanner = flBanner;
    this.flBannerAuth = flBannerAuth;
    this.indicatorLine = indicatorLine;
    this.layoutNoLocation = layoutNoLocation;
    this.llBannerIndicator = llBannerIndicator;
    this.llContainer = llContainer;
    this.llStore = llStore;
    this.nestedScrollView = nestedScrollView;
    this.rlDate = rlDate;
    this.tvBannerNum = tvBannerNum;
    this.tvCurBanner = tvCurBanner;
    this.tvDayCount = tvDayCount;
    this.tvDistance = tvDistance;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvEndWeek = tvEndWeek;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStartWeek = tvStartWeek;
    this.tvStore = tvStore;
    this.tvToRentalCar = tvToRentalCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root's layout_ attributes
   * are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters. Passing false keeps the
    // return value as the layout's own root instead of parent, which is the view bind needs for
    // its RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_rental, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Adding happens after inflation so that root stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block is the single failure exit. Each break skips the return and falls through
    // to the error code below, with id still holding the id whose lookup returned null. Example:
    // if banner and bannerAuth are found but flBanner is not, id equals R.id.flBanner at the
    // break, that name is reported, and the later ids are never checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerAuth;
      Banner bannerAuth = ViewBindings.findChildViewById(rootView, id);
      if (bannerAuth == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.flBannerAuth;
      FrameLayout flBannerAuth = ViewBindings.findChildViewById(rootView, id);
      if (flBannerAuth == null) {
        break missingId;
      }

      id = R.id.indicator_line;
      // The field type is the app's MyViewPagerIndicator. If the layout declared some other class
      // under indicator_line, this assignment would throw ClassCastException instead of reaching
      // the missing-view path.
      MyViewPagerIndicator indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.layoutNoLocation;
      // Looked up as a plain View and wrapped only after the null check. A missing include is
      // therefore reported under its own id before LayoutNoLocationBinding.bind runs.
      View layoutNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLocation == null) {
        break missingId;
      }
      LayoutNoLocationBinding binding_layoutNoLocation = LayoutNoLocationBinding.bind(layoutNoLocation);

      id = R.id.llBannerIndicator;
      LinearLayout llBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBannerIndicator == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tvBannerNum;
      TextView tvBannerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerNum == null) {
        break missingId;
      }

      id = R.id.tvCurBanner;
      TextView tvCurBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvCurBanner == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tvToRentalCar;
      TextView tvToRentalCar = ViewBindings.findChildViewById(rootView, id);
      if (tvToRentalCar == null) {
        break missingId;
      }

      // The cast assumes rootView is the RelativeLayout root of fragment_rental. Any other root
      // type throws ClassCastException here, after all lookups have succeeded.
      return new FragmentRentalBinding((RelativeLayout) rootView, banner, bannerAuth, flBanner,
          flBannerAuth, indicatorLine, binding_layoutNoLocation, llBannerIndicator, llContainer,
          llStore, nestedScrollView, rlDate, tvBannerNum, tvCurBanner, tvDayCount, tvDistance,
          tvEndDate, tvEndTime, tvEndWeek, tvStartDate, tvStartTime, tvStartWeek, tvStore,
          tvToRentalCar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_store
    // is reported with a name ending in id/tv_store. The call throws Resources.NotFoundException
    // if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
