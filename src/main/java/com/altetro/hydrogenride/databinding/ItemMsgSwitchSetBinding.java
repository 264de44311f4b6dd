/*
 * Maps the item_msg_switch_set layout onto typed references: a RelativeLayout root, a
 * ToggleButton, a TextView and a plain View. Both inflate overloads inflate the layout and pass
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each
 * required child by id and either builds the binding or throws, so a returned binding holds no
 * null view.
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
import com.altetro.hydrogenride.view.ToggleButton;

public final class ItemMsgSwitchSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton tb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View vSplit;

  private ItemMsgSwitchSetBinding(@NonNull RelativeLayout rootView, @NonNull ToggleButton tb,
      @NonNull TextView tv, @NonNull View vSplit) {
    this.rootView = rootView;
    this.tb = tb;
    this.tv = tv;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSwitchSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSwitchSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout params
    // here. The root is added by hand below only when asked, which means bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_msg_switch_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSwitchSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tb;
      ToggleButton tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      return new ItemMsgSwitchSetBinding((RelativeLayout) rootView, tb, tv, vSplit);
    }
    // Control reaches this line only through a break, and id still holds the lookup that failed,
    // so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
