/*
 * Wraps the layout_number_edittext resource, rooted at a RelativeLayout, giving typed access to an
 * EditText, a LinearLayout and two TextViewBarlowRegular views. inflate builds the tree and
 * optionally adds it to a parent, then delegates to bind. bind resolves the four children in
 * declaration order and constructs the holder. References are fixed at construction, so the
 * binding stays valid only for the tree it was built from.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowRegular;

public final class LayoutNumberEdittextBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the layout's top view, while the four public fields are its
   * descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextViewBarlowRegular tvCur;

  @NonNull
  public final TextViewBarlowRegular tvMax;

  private LayoutNumberEdittextBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull LinearLayout llNumber, @NonNull TextViewBarlowRegular tvCur,
      @NonNull TextViewBarlowRegular tvMax) {
    this.rootView = rootView;
    this.et = et;
    this.llNumber = llNumber;
    this.tvCur = tvCur;
    this.tvMax = tvMax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is this layout's root even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.layout_number_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberEdittextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing, which is why each result is checked
      // before moving on.
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.llNumber;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tvCur;
      // The lookup is generic over the target type, so tvCur must really be a
      // TextViewBarlowRegular in the layout; a plain TextView with this ID would throw
      // ClassCastException here.
      TextViewBarlowRegular tvCur = ViewBindings.findChildViewById(rootView, id);
      if (tvCur == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextViewBarlowRegular tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout at the top of the layout, matching the type getRoot
      // declares.
      return new LayoutNumberEdittextBinding((RelativeLayout) rootView, et, llNumber, tvCur, tvMax);
    }
    // If et is present but llNumber is absent, id equals R.id.llNumber at this point and that name
    // appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
