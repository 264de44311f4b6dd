/*
 * Binds the layout_select_year_month resource, a RelativeLayout root with two LinearLayouts and a
 * TextView exposed as typed fields. Either inflate overload produces the tree and calls bind. bind
 * resolves llLeft, llRight and tvContent in that order and builds the holder only if all three
 * exist. tvContent's ID comes from the com.gamerole.orcameralib R class, so the lookup depends on
 * that library's resources.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutSelectYearMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvContent;

  private LayoutSelectYearMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment is done explicitly below only when
    // requested.
    View root = inflater.inflate(R.layout.layout_select_year_month, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectYearMonthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A null result from a lookup means no view with that ID exists under rootView, which ends
      // the block through the labelled break.
      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // This ID is read from the library's R class, not the app's, so the layout's TextView must
      // carry that ID for the lookup to succeed.
      id = com.gamerole.orcameralib.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the declared type of
      // getRoot.
      return new LayoutSelectYearMonthBinding((RelativeLayout) rootView, llLeft, llRight,
          tvContent);
    }
    // If llLeft and llRight resolve but tvContent does not, id holds the library's tvContent ID
    // and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
