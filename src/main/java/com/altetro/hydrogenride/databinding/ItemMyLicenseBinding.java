/*
 * Maps the item_my_license layout, a RelativeLayout root with a TextView and a plain View, onto
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * both children and either returns a complete binding or throws.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ItemMyLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final View v;

  private ItemMyLicenseBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemNo,
      @NonNull View v) {
    this.rootView = rootView;
    this.tvItemNo = tvItemNo;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; inflating with false and calling addView
    // separately keeps the returned root as the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_my_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLicenseBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out of this block leaves id naming the
    // first child that was not found; tvItemNo is checked before v.
    missingId: {
      id = R.id.tvItemNo;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException after all
      // child lookups have passed.
      return new ItemMyLicenseBinding((RelativeLayout) rootView, tvItemNo, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
