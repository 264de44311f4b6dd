/*
 * Maps the item_mycans layout onto nineteen typed child references under a RelativeLayout root,
 * including two ConstraintLayouts, four LinearLayouts, a nested RelativeLayout, an ImageView,
 * eleven TextViews and a plain View. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks every child in a fixed order and stops at the first one it cannot find. A
 * constructed binding therefore has every field set, and the constructor is private, so bind is
 * the only way one is built.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ItemMycansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final ImageView imageUpOrDown;

  @NonNull
  public final LinearLayout llCouponDes;

  @NonNull
  public final LinearLayout llCouponPrice;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ConstraintLayout llStateParent;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout relBkg;

  @NonNull
  public final TextView tvCouponDes;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvItemCouponExplain;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemGz;

  @NonNull
  public final TextView tvItemPlate;

  @NonNull
  public final TextView tvItemSelectQuan;

  @NonNull
  public final TextView tvItemState;

  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final View view;

  private ItemMycansBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView couponName, @NonNull ImageView imageUpOrDown,
      @NonNull LinearLayout llCouponDes, @NonNull LinearLayout llCouponPrice,
      @NonNull LinearLayout llRight, @NonNull ConstraintLayout llStateParent,
      @NonNull LinearLayout llTwo, @NonNull RelativeLayout relBkg, @NonNull TextView tvCouponDes,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvItemCouponExplain,
      @NonNull TextView tvItemDate, @NonNull TextView tvItemGz, @NonNull TextView tvItemPlate,
      @NonNull TextView tvItemSelectQuan, @NonNull TextView tvItemState,
      @NonNull TextView tvUseCoupon, @NonNull View view) {
    this.rootView = rootView;
    this.cl = cl;
    this.couponName = couponName;
    this.imageUpOrDown = imageUpOrDown;
    this.llCouponDes = llCouponDes;
    this.llCouponPrice = llCouponPrice;
    this.llRight = llRight;
    this.llStateParent = llStateParent;
    this.llTwo = llTwo;
    this.relBkg = relBkg;
    this.tvCouponDes = tvCouponDes;
    this.tvCouponPrice = tvCouponPrice;
    this.tvItemCouponExplain = tvItemCouponExplain;
    this.tvItemDate = tvItemDate;
    this.tvItemGz = tvItemGz;
    this.tvItemPlate = tvItemPlate;
    this.tvItemSelectQuan = tvItemSelectQuan;
    this.tvItemState = tvItemState;
    this.tvUseCoupon = tvUseCoupon;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params and returns the layout
    // root itself. The optional addView that follows is the only place the view is attached.
    View root = inflater.inflate(R.layout.item_mycans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycansBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single failure exit. Any lookup that finds nothing breaks out
    // with id still set to that lookup. With twenty lookups, a layout that is missing, say,
    // tvItemDate fails there even though the eleven lookups before it succeeded, and the remaining
    // children are never checked.
    missingId: {
      id = R.id.cl;
      // findChildViewById returns the view typed to the declared local, so a child whose id
      // matches but whose class differs fails with ClassCastException rather than reaching the
      // missing-id path.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.couponName;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.imageUpOrDown;
      ImageView imageUpOrDown = ViewBindings.findChildViewById(rootView, id);
      if (imageUpOrDown == null) {
        break missingId;
      }

      id = R.id.llCouponDes;
      LinearLayout llCouponDes = ViewBindings.findChildViewById(rootView, id);
      if (llCouponDes == null) {
        break missingId;
      }

      id = R.id.llCouponPrice;
      LinearLayout llCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPrice == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The field names do not always follow the id spelling: llStateParent comes from
      // ll_state_parent here, and llTwo and tvItemState below also come from snake_case ids. A
      // layout edit must keep these exact ids, or bind throws.
      id = R.id.ll_state_parent;
      ConstraintLayout llStateParent = ViewBindings.findChildViewById(rootView, id);
      if (llStateParent == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.relBkg;
      RelativeLayout relBkg = ViewBindings.findChildViewById(rootView, id);
      if (relBkg == null) {
        break missingId;
      }

      id = R.id.tvCouponDes;
      TextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDes == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvItemCouponExplain;
      TextView tvItemCouponExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponExplain == null) {
        break missingId;
      }

      id = R.id.tvItemDate;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tvItemGz;
      TextView tvItemGz = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGz == null) {
        break missingId;
      }

      id = R.id.tvItemPlate;
      TextView tvItemPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlate == null) {
        break missingId;
      }

      id = R.id.tvItemSelectQuan;
      TextView tvItemSelectQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectQuan == null) {
        break missingId;
      }

      // tv_item_state is the snake_case id behind tvItemState. tvItemPlate above uses the
      // camelCase id tvItemPlate, so similar-looking fields in other item bindings may resolve
      // different ids.
      id = R.id.tv_item_state;
      TextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
        break missingId;
      }

      id = R.id.tvUseCoupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The argument order must match the private constructor exactly. Many parameters share the
      // TextView type, so swapping two of them would still compile but would bind the wrong views.
      return new ItemMycansBinding((RelativeLayout) rootView, cl, couponName, imageUpOrDown,
          llCouponDes, llCouponPrice, llRight, llStateParent, llTwo, relBkg, tvCouponDes,
          tvCouponPrice, tvItemCouponExplain, tvItemDate, tvItemGz, tvItemPlate, tvItemSelectQuan,
          tvItemState, tvUseCoupon, view);
    }
    // getResourceName turns the numeric id into its resource name, so the exception shows the id's
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
