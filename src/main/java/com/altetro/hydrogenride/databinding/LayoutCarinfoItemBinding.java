/*
 * Holds typed references to the views of layout_carinfo_item, a RelativeLayout root with an
 * ImageView, a RelativeLayout, a LinearLayout and two views of the TextViewBarlowCondensedRegular
 * and TextViewBarlowCondensedSemiBold types. inflate creates the view tree and bind resolves the
 * five required children by id, then wraps them with the root. Any absent child aborts binding
 * with an exception naming its id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedRegular;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedSemiBold;

public final class LayoutCarinfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView carinfoBrandpic;

  @NonNull
  public final RelativeLayout carinfoHeadLl;

  @NonNull
  public final TextViewBarlowCondensedRegular carinfoModel;

  @NonNull
  public final TextViewBarlowCondensedSemiBold carinfoPlatenumber;

  @NonNull
  public final LinearLayout llTop;

  private LayoutCarinfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView carinfoBrandpic, @NonNull RelativeLayout carinfoHeadLl,
      @NonNull TextViewBarlowCondensedRegular carinfoModel,
      @NonNull TextViewBarlowCondensedSemiBold carinfoPlatenumber,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.carinfoBrandpic = carinfoBrandpic;
    this.carinfoHeadLl = carinfoHeadLl;
    this.carinfoModel = carinfoModel;
    this.carinfoPlatenumber = carinfoPlatenumber;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the item's RelativeLayout
    // root, not the parent. attachToParent is honoured separately through addView.
    View root = inflater.inflate(R.layout.layout_carinfo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarinfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.carinfo_brandpic;
      ImageView carinfoBrandpic = ViewBindings.findChildViewById(rootView, id);
      if (carinfoBrandpic == null) {
        break missingId;
      }

      id = R.id.carinfo_head_ll;
      RelativeLayout carinfoHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (carinfoHeadLl == null) {
        break missingId;
      }

      id = R.id.carinfo_model;
      // findChildViewById is generic, so the assignment fixes the result type. The view with this
      // id must be a TextViewBarlowCondensedRegular, or the assignment fails with
      // ClassCastException.
      TextViewBarlowCondensedRegular carinfoModel = ViewBindings.findChildViewById(rootView, id);
      if (carinfoModel == null) {
        break missingId;
      }

      id = R.id.carinfo_platenumber;
      TextViewBarlowCondensedSemiBold carinfoPlatenumber = ViewBindings.findChildViewById(rootView, id);
      if (carinfoPlatenumber == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must be a RelativeLayout
      // for this cast to succeed.
      return new LayoutCarinfoItemBinding((RelativeLayout) rootView, carinfoBrandpic,
          carinfoHeadLl, carinfoModel, carinfoPlatenumber, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name, such as one ending
    // in id/llTop when only that last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
