/*
 * Binds the item_second_child layout, whose LinearLayout root holds one TextView,
 * tvSecondChildName. inflate, with or without a parent, inflates the layout and hands the root to
 * bind. bind looks up tv_second_child_name and either returns the binding or throws a
 * NullPointerException carrying that id's resource name.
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

public final class ItemSecondChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSecondChildName;

  private ItemSecondChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSecondChildName) {
    this.rootView = rootView;
    this.tvSecondChildName = tvSecondChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_second_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_second_child_name;
      TextView tvSecondChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondChildName == null) {
        break missingId;
      }

      return new ItemSecondChildBinding((LinearLayout) rootView, tvSecondChildName);
    }
    // Reached only through the break, when the single lookup failed; id still holds
    // tv_second_child_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
