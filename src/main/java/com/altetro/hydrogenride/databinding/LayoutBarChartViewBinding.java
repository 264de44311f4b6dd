/*
 * Binds the bar chart layout: a RelativeLayout root containing an inner background layout, a
 * RecyclerView, three text marks and three plain views. Inflate builds the tree and passes it to
 * bind. Bind looks up all eight children in a fixed order and builds one immutable holder from
 * them. Bind stops at the first child it cannot find, so a holder exists only when all eight are
 * present.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutBarChartViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMark1;

  @NonNull
  public final TextView tvMark2;

  @NonNull
  public final TextView tvMark3;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Private, so every instance comes from bind with all eight children found.
   */
  private LayoutBarChartViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBg, @NonNull RecyclerView rv, @NonNull TextView tvMark1,
      @NonNull TextView tvMark2, @NonNull TextView tvMark3, @NonNull View v1, @NonNull View v2,
      @NonNull View v3) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.rv = rv;
    this.tvMark1 = tvMark1;
    this.tvMark2 = tvMark2;
    this.tvMark3 = tvMark3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller must place the returned
    // root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root rather than the parent, while the
    // parent still gives layout params. Adding the root afterwards keeps it for bind. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_bar_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarChartViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The checks run in declaration order and break at the first miss. For example, if tvMark1 and
    // v2 are both absent, the id left set is tvMark1, so the message names only tvMark1.
    missingId: {
      id = R.id.rlBg;
      // findChildViewById searches the root's children for the id and returns null when the id is
      // not found, which is the signal the checks below rely on.
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvMark1;
      TextView tvMark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMark1 == null) {
        break missingId;
      }

      id = R.id.tvMark2;
      TextView tvMark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMark2 == null) {
        break missingId;
      }

      id = R.id.tvMark3;
      TextView tvMark3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMark3 == null) {
        break missingId;
      }

      // v1 to v3 are typed as plain View, so any widget with these ids is accepted without a cast
      // failure.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Only the root is cast without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutBarChartViewBinding((RelativeLayout) rootView, rlBg, rv, tvMark1, tvMark2,
          tvMark3, v1, v2, v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.altetro.hydrogenride:id/rv" when rv is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
