/*
 * Binds the item_second_headname layout: a LinearLayout root and one TextView, tvHeadName, found
 * under the id tv_headName. Both inflate overloads inflate the layout and delegate to bind, which
 * returns the binding or throws a NullPointerException naming the missing id.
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

public final class ItemSecondHeadnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeadName;

  private ItemSecondHeadnameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeadName) {
    this.rootView = rootView;
    this.tvHeadName = tvHeadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHeadnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHeadnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards, so the value passed to
    // bind is the layout's own root, not the parent. Setting attachToParent to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_second_headname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHeadnameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_headName;
      TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the lookup, so a wrong root type throws
      // ClassCastException rather than the missing-id exception.
      return new ItemSecondHeadnameBinding((LinearLayout) rootView, tvHeadName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
