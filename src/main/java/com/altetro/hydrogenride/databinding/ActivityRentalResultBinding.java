/*
 * Wraps the rental result layout: a LinearLayout root with three required TextViews. The inflate
 * methods build activity_rental_result and hand its root to bind. bind checks tv_check_order,
 * tv_contact and tvHint in that order and returns the binding only if all three exist. Otherwise
 * it throws a NullPointerException naming the first absent id.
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

import com.altetro.hydrogenride.R;

/**
 * Only bind constructs this class, after all three lookups pass, so none of its fields is null.
 */
public final class ActivityRentalResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHint;

  private ActivityRentalResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckOrder, @NonNull TextView tvContact, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvCheckOrder = tvCheckOrder;
    this.tvContact = tvContact;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that bind
    // receives the inflated root rather than the parent. A null parent with attachToParent set to
    // true makes addView throw.
    View root = inflater.inflate(R.layout.activity_rental_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_check_order;
      TextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      // If tv_contact is missing, id already holds R.id.tv_contact, so the message names it and
      // tvHint is never searched.
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // This id is tvHint in camel case, unlike the other two ids, so the layout's id must match
      // this exact spelling.
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; any other root type
      // throws ClassCastException.
      return new ActivityRentalResultBinding((LinearLayout) rootView, tvCheckOrder, tvContact,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
