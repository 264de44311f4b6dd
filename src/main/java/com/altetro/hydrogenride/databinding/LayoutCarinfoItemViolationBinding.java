/*
 * Holds typed references to the views of layout_carinfo_item_violation, whose root is a
 * LinearLayout holding two image views and two text views. inflate builds the tree and hands its
 * root to bind, which resolves the four children in order. bind returns a holder only when all
 * four are present; otherwise it throws with the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutCarinfoItemViolationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carinfoBrandpic;

  @NonNull
  public final TextView carinfoModel;

  @NonNull
  public final TextView carinfoPlatenumber;

  @NonNull
  public final ImageView editIv;

  private LayoutCarinfoItemViolationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView carinfoBrandpic, @NonNull TextView carinfoModel,
      @NonNull TextView carinfoPlatenumber, @NonNull ImageView editIv) {
    this.rootView = rootView;
    this.carinfoBrandpic = carinfoBrandpic;
    this.carinfoModel = carinfoModel;
    this.carinfoPlatenumber = carinfoPlatenumber;
    this.editIv = editIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which is the top of the inflated tree and the view
    // callers attach or display.
    return rootView;
  }

  @NonNull
  public static LayoutCarinfoItemViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarinfoItemViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; adding the root as a
    // child is left to the check below.
    View root = inflater.inflate(R.layout.layout_carinfo_item_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarinfoItemViolationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four lookups run in field order: carinfo_brandpic, carinfo_model, carinfo_platenumber,
    // edit_iv. The first null exits the block with id set to that id, so only one missing view is
    // ever reported.
    missingId: {
      id = R.id.carinfo_brandpic;
      ImageView carinfoBrandpic = ViewBindings.findChildViewById(rootView, id);
      if (carinfoBrandpic == null) {
        break missingId;
      }

      id = R.id.carinfo_model;
      TextView carinfoModel = ViewBindings.findChildViewById(rootView, id);
      if (carinfoModel == null) {
        break missingId;
      }

      id = R.id.carinfo_platenumber;
      TextView carinfoPlatenumber = ViewBindings.findChildViewById(rootView, id);
      if (carinfoPlatenumber == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      return new LayoutCarinfoItemViolationBinding((LinearLayout) rootView, carinfoBrandpic,
          carinfoModel, carinfoPlatenumber, editIv);
    }
    // Converts the numeric id into its resource name so the error, such as one ending in
    // id/edit_iv, is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
