/*
 * Maps the item_new_car_select layout, a RelativeLayout root with a TextView and a plain View,
 * onto typed fields. The inflate overloads inflate the layout and hand the root to bind, which
 * returns a complete binding or throws.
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

public final class ItemNewCarSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View vSplit;

  private ItemNewCarSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.tv = tv;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The root is attached below only when attachToParent
    // is true, so bind gets the layout root in both cases.
    View root = inflater.inflate(R.layout.item_new_car_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCarSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // This is the same id name, v_split, that ItemMsgSwitchSetBinding uses for its vSplit field,
      // so both layouts expose the plain View under one id.
      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      return new ItemNewCarSelectBinding((RelativeLayout) rootView, tv, vSplit);
    }
    // id holds whichever lookup broke out of the block, tv or v_split, and its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
