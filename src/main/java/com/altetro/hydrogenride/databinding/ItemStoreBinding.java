/*
 * Binds the item_store layout, a LinearLayout root with TextViews tvLoc, tvPhone, tvStoreAdd and
 * tvStoreName. llCycleRecordItem is the one field not found by id, so it and getRoot() hand out
 * the same object. The inflate overloads inflate the layout and call bind. bind throws a
 * NullPointerException naming the first of tv_loc, tv_phone, tv_store_add and tv_store_name that
 * it cannot find.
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

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; changes made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout llCycleRecordItem;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreAdd;

  @NonNull
  public final TextView tvStoreName;

  private ItemStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCycleRecordItem, @NonNull TextView tvLoc, @NonNull TextView tvPhone,
      @NonNull TextView tvStoreAdd, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llCycleRecordItem = llCycleRecordItem;
    this.tvLoc = tvLoc;
    this.tvPhone = tvPhone;
    this.tvStoreAdd = tvStoreAdd;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the llCycleRecordItem view
      LinearLayout llCycleRecordItem = (LinearLayout) rootView;

      // The root was cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing id can be reported.
      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_store_add;
      TextView tvStoreAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAdd == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llCycleRecordItem.
      return new ItemStoreBinding((LinearLayout) rootView, llCycleRecordItem, tvLoc, tvPhone,
          tvStoreAdd, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
