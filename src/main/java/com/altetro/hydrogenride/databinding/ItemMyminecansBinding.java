/*
 * Maps the item_myminecans layout onto fourteen typed child references under a RelativeLayout
 * root. These are a nested RelativeLayout, eight plain TextViews, one TextViewBarlowSemiBold and
 * three plain Views. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves each child in declaration order. bind returns a fully populated binding only when every
 * lookup succeeds, and otherwise throws with the first missing id.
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
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowSemiBold;

public final class ItemMyminecansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name, imageIcon is bound as a TextView, so the layout element with this id must be
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView imageIcon;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvItemDate3;

  @NonNull
  public final TextView tvItemDate4;

  @NonNull
  public final TextView tvItemPlate;

  @NonNull
  public final TextView tvItemQuguanTime;

  @NonNull
  public final TextView tvItemQuguanZhandian;

  @NonNull
  public final TextView tvItemVin;

  /**
   * tvItemqg1 is the one field typed as the custom TextViewBarlowSemiBold. The layout must declare
   * that class for this id, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewBarlowSemiBold tvItemqg1;

  @NonNull
  public final TextView tvv;

  @NonNull
  public final TextView tvvvv;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBlock;

  @NonNull
  public final View vv;

  private ItemMyminecansBinding(@NonNull RelativeLayout rootView, @NonNull TextView imageIcon,
      @NonNull RelativeLayout rl, @NonNull TextView tvItemDate3, @NonNull TextView tvItemDate4,
      @NonNull TextView tvItemPlate, @NonNull TextView tvItemQuguanTime,
      @NonNull TextView tvItemQuguanZhandian, @NonNull TextView tvItemVin,
      @NonNull TextViewBarlowSemiBold tvItemqg1, @NonNull TextView tvv, @NonNull TextView tvvvv,
      @NonNull View view1, @NonNull View viewBlock, @NonNull View vv) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.rl = rl;
    this.tvItemDate3 = tvItemDate3;
    this.tvItemDate4 = tvItemDate4;
    this.tvItemPlate = tvItemPlate;
    this.tvItemQuguanTime = tvItemQuguanTime;
    this.tvItemQuguanZhandian = tvItemQuguanZhandian;
    this.tvItemVin = tvItemVin;
    this.tvItemqg1 = tvItemqg1;
    this.tvv = tvv;
    this.tvvvv = tvvvv;
    this.view1 = view1;
    this.viewBlock = viewBlock;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyminecansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyminecansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Inflating with false and attaching afterwards keeps
    // the returned view equal to the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_myminecans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyminecansBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes id and then breaks out of this block on null. After a break, id
    // identifies exactly the child that could not be found.
    missingId: {
      id = R.id.imageIcon;
      TextView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvItemDate3;
      TextView tvItemDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate3 == null) {
        break missingId;
      }

      id = R.id.tvItemDate4;
      TextView tvItemDate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate4 == null) {
        break missingId;
      }

      // This field reads the snake_case id tv_item_plate, while the same-named field in
      // ItemMycansBinding reads tvItemPlate. The two layouts are not interchangeable on this id.
      id = R.id.tv_item_plate;
      TextView tvItemPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlate == null) {
        break missingId;
      }

      id = R.id.tvItemQuguanTime;
      TextView tvItemQuguanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuguanTime == null) {
        break missingId;
      }

      id = R.id.tvItemQuguanZhandian;
      TextView tvItemQuguanZhandian = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuguanZhandian == null) {
        break missingId;
      }

      id = R.id.tvItemVin;
      TextView tvItemVin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVin == null) {
        break missingId;
      }

      id = R.id.tvItemqg1;
      TextViewBarlowSemiBold tvItemqg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemqg1 == null) {
        break missingId;
      }

      id = R.id.tvv;
      TextView tvv = ViewBindings.findChildViewById(rootView, id);
      if (tvv == null) {
        break missingId;
      }

      id = R.id.tvvvv;
      TextView tvvvv = ViewBindings.findChildViewById(rootView, id);
      if (tvvvv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewBlock;
      View viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. The fourteen children must be passed in the
      // constructor's parameter order, because several neighbouring parameters share the TextView
      // or View type.
      return new ItemMyminecansBinding((RelativeLayout) rootView, imageIcon, rl, tvItemDate3,
          tvItemDate4, tvItemPlate, tvItemQuguanTime, tvItemQuguanZhandian, tvItemVin, tvItemqg1,
          tvv, tvvvv, view1, viewBlock, vv);
    }
    // Reached only through a break from the block above. The resource name of the failed id goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
