/*
 * Binds the item_cyclerecord layout. Its LinearLayout root holds several text views, a distance
 * view of the project's TextViewBarlowCondensedMedium type inside its own LinearLayout, and a
 * location ImageView. inflate creates the layout and passes it to bind, which looks up seven child
 * IDs in order and throws naming the first one it cannot find. The root is stored twice, as
 * rootView for getRoot and as llCycleRecordItem, so both fields refer to the same view.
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
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium;

public final class ItemCyclerecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cycleItemAvseep;

  @NonNull
  public final TextView cycleItemDate;

  /**
   * Typed as the project's widget class, so the view under cycle_item_dis must be that class or a
   * subclass of it.
   */
  @NonNull
  public final TextViewBarlowCondensedMedium cycleItemDis;

  @NonNull
  public final LinearLayout cycleItemDisLL;

  @NonNull
  public final TextView cycleItemLoc;

  @NonNull
  public final ImageView cycleItemLocImg;

  @NonNull
  public final TextView cycleItemTime;

  /**
   * Not looked up by ID; bind assigns the root view itself to this field.
   */
  @NonNull
  public final LinearLayout llCycleRecordItem;

  private ItemCyclerecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cycleItemAvseep, @NonNull TextView cycleItemDate,
      @NonNull TextViewBarlowCondensedMedium cycleItemDis,
      @NonNull LinearLayout cycleItemDisLL, @NonNull TextView cycleItemLoc,
      @NonNull ImageView cycleItemLocImg, @NonNull TextView cycleItemTime,
      @NonNull LinearLayout llCycleRecordItem) {
    this.rootView = rootView;
    this.cycleItemAvseep = cycleItemAvseep;
    this.cycleItemDate = cycleItemDate;
    this.cycleItemDis = cycleItemDis;
    this.cycleItemDisLL = cycleItemDisLL;
    this.cycleItemLoc = cycleItemLoc;
    this.cycleItemLocImg = cycleItemLocImg;
    this.cycleItemTime = cycleItemTime;
    this.llCycleRecordItem = llCycleRecordItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCyclerecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCyclerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_cyclerecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCyclerecordBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, with id set before each. For example, a missing
    // cycle_item_locImg after five successful lookups leaves id at that resource for the exception
    // message.
    missingId: {
      id = R.id.cycle_item_avseep;
      TextView cycleItemAvseep = ViewBindings.findChildViewById(rootView, id);
      if (cycleItemAvseep == null) {
        break missingId;
      }

      id = R.id.cycle_item_date;
      TextView cycleItemDate = ViewBindings.findChildViewById(rootView, id);
      if (cycleItemDate == null) {
        break missingId;
      }

      id = R.id.cycle_item_dis;
      // findChildViewById returns the view cast to the declared type, so a view of another class
      // under this ID fails with a cast error rather than a null.
      TextViewBarlowCondensedMedium cycleItemDis = ViewBindings.findChildViewById(rootView, id);
      if (cycleItemDis == null) {
        break missingId;
      }

      id = R.id.cycle_item_disLL;
      LinearLayout cycleItemDisLL = ViewBindings.findChildViewById(rootView, id);
      if (cycleItemDisLL == null) {
        break missingId;
      }

      id = R.id.cycle_item_loc;
      TextView cycleItemLoc = ViewBindings.findChildViewById(rootView, id);
      if (cycleItemLoc == null) {
        break missingId;
      }

      id = R.id.cycle_item_locImg;
      ImageView cycleItemLocImg = ViewBindings.findChildViewById(rootView, id);
      if (cycleItemLocImg == null) {
        break missingId;
      }

      id = R.id.cycle_item_time;
      TextView cycleItemTime = ViewBindings.findChildViewById(rootView, id);
      if (cycleItemTime == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up. findChildViewById searches only the
      // root's children and their descendants, so it would never return the root itself.
      LinearLayout llCycleRecordItem = (LinearLayout) rootView;

      return new ItemCyclerecordBinding((LinearLayout) rootView, cycleItemAvseep, cycleItemDate,
          cycleItemDis, cycleItemDisLL, cycleItemLoc, cycleItemLocImg, cycleItemTime,
          llCycleRecordItem);
    }
    // getResourceName converts the failing ID into its resource name; it throws instead if the ID
    // has no entry in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
