/*
 * Binds the service screen layout R.layout.fragment_service, whose root is a LinearLayout, to ten
 * typed fields. These are a RecyclerView, seven LinearLayout containers, a refresh ImageView and a
 * refresh TextView. inflate creates the tree and passes its root to bind. bind checks the ten ids
 * in declaration order, stops at the first one it cannot find, and otherwise builds the immutable
 * binding through the private constructor.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llCarRental;

  @NonNull
  public final LinearLayout llCarRepair;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMinePaper;

  @NonNull
  public final LinearLayout llMyAppointment;

  @NonNull
  public final LinearLayout llMyNetDot;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument is
   * non-null before calling it.
   */
  private FragmentServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llCarRental,
      @NonNull LinearLayout llCarRepair, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMinePaper, @NonNull LinearLayout llMyAppointment,
      @NonNull LinearLayout llMyNetDot, @NonNull LinearLayout llRefresh,
      @NonNull RecyclerView rv, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.llCarRental = llCarRental;
    this.llCarRepair = llCarRepair;
    this.llEmpty = llEmpty;
    this.llMinePaper = llMinePaper;
    this.llMyAppointment = llMyAppointment;
    this.llMyNetDot = llMyNetDot;
    this.llRefresh = llRefresh;
    this.rv = rv;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). Without a parent, the root's layout_ attributes
   * are not applied to any container, and the view is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value as the layout's own root rather than parent. That
    // view is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    // addView is called directly on parent, so a true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example trace: if ll_empty is missing, the lookups for iv_refresh, ll_car_rental and
    // ll_car_repair succeed, then the break leaves id equal to R.id.ll_empty. The message names
    // that entry, and the remaining six ids are not examined.
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_car_rental;
      LinearLayout llCarRental = ViewBindings.findChildViewById(rootView, id);
      if (llCarRental == null) {
        break missingId;
      }

      id = R.id.ll_car_repair;
      LinearLayout llCarRepair = ViewBindings.findChildViewById(rootView, id);
      if (llCarRepair == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_mine_paper;
      LinearLayout llMinePaper = ViewBindings.findChildViewById(rootView, id);
      if (llMinePaper == null) {
        break missingId;
      }

      id = R.id.ll_my_appointment;
      LinearLayout llMyAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llMyAppointment == null) {
        break missingId;
      }

      id = R.id.ll_my_net_dot;
      LinearLayout llMyNetDot = ViewBindings.findChildViewById(rootView, id);
      if (llMyNetDot == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast to LinearLayout throws
      // ClassCastException if bind was given a root of another type.
      return new FragmentServiceBinding((LinearLayout) rootView, ivRefresh, llCarRental, llCarRepair,
          llEmpty, llMinePaper, llMyAppointment, llMyNetDot, llRefresh, rv, tvRefresh);
    }
    // Converts the failing numeric id into its package:type/entry resource name so that the
    // exception message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
