/*
 * Gives typed access to fifteen child views of the activity_bluetooth_key layout under a
 * RelativeLayout root, among them a RecyclerView, a Switch, four buttons and several text views.
 * The inflate overloads build the tree detached, optionally add it to the given parent, and pass
 * it to bind, which callers can also use on a view inflated elsewhere. bind looks each view up by
 * id in a fixed order and stops at the first one that is absent. It then throws with that id's
 * resource name, and it reaches the private constructor only when all fifteen are found. The
 * references are final and never change after construction.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivityBluetoothKeyBinding implements ViewBinding {
  /**
   * bind fills this by casting the incoming view, so the layout's root element has to be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btnAddKey;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBluetoothKey;

  @NonNull
  public final RelativeLayout rlKeyBar;

  /**
   * Only the reference is stored here; no adapter or layout manager is set on the list by this
   * class.
   */
  @NonNull
  public final RecyclerView rvBluetoothKey;

  @NonNull
  public final Switch switchBle;

  @NonNull
  public final TextView tvBlueKeyTitle;

  @NonNull
  public final TextView tvBluetoothKey;

  @NonNull
  public final TextView tvBluetoothKeyEmpty;

  @NonNull
  public final TextView tvBluetoothLockUnlock;

  @NonNull
  public final TextView tvDisLockUnlock;

  @NonNull
  public final TextView tvKeyNum;

  /**
   * Private: instances come only from bind, after every argument has been found.
   */
  private ActivityBluetoothKeyBinding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btnAddKey,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBluetoothKey,
      @NonNull RelativeLayout rlKeyBar, @NonNull RecyclerView rvBluetoothKey,
      @NonNull Switch switchBle, @NonNull TextView tvBlueKeyTitle,
      @NonNull TextView tvBluetoothKey, @NonNull TextView tvBluetoothKeyEmpty,
      @NonNull TextView tvBluetoothLockUnlock, @NonNull TextView tvDisLockUnlock,
      @NonNull TextView tvKeyNum) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnAddKey = btnAddKey;
    this.ivBack = ivBack;
    this.llBluetoothKey = llBluetoothKey;
    this.rlKeyBar = rlKeyBar;
    this.rvBluetoothKey = rvBluetoothKey;
    this.switchBle = switchBle;
    this.tvBlueKeyTitle = tvBlueKeyTitle;
    this.tvBluetoothKey = tvBluetoothKey;
    this.tvBluetoothKeyEmpty = tvBluetoothKeyEmpty;
    this.tvBluetoothLockUnlock = tvBluetoothLockUnlock;
    this.tvDisLockUnlock = tvDisLockUnlock;
    this.tvKeyNum = tvKeyNum;
  }

  /**
   * Returns the object bind received, which is the root of the tree that inflate built.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivityBluetoothKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the new layout's top view; had
    // the inflater attached it, the return value would be the parent.
    View root = inflater.inflate(R.layout.activity_bluetooth_key, parent, false);
    // A true flag with a null parent throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast to the declared field type at assignment. For example,
   * an element with id switchBle that is not a Switch throws ClassCastException rather than
   * breaking out to the missing-view path.
   */
  @NonNull
  public static ActivityBluetoothKeyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is reassigned before each lookup, so when control leaves the block early it names exactly
    // the view that was not found.
    missingId: {
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btnAddKey;
      Button btnAddKey = ViewBindings.findChildViewById(rootView, id);
      if (btnAddKey == null) {
        break missingId;
      }

      // The layout id is iv_back while the field is ivBack. Error messages use the layout-side
      // name, so search the layout for iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBluetoothKey;
      LinearLayout llBluetoothKey = ViewBindings.findChildViewById(rootView, id);
      if (llBluetoothKey == null) {
        break missingId;
      }

      // Likewise, the id rl_key_bar backs the field rlKeyBar.
      id = R.id.rl_key_bar;
      RelativeLayout rlKeyBar = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyBar == null) {
        break missingId;
      }

      id = R.id.rvBluetoothKey;
      RecyclerView rvBluetoothKey = ViewBindings.findChildViewById(rootView, id);
      if (rvBluetoothKey == null) {
        break missingId;
      }

      id = R.id.switchBle;
      Switch switchBle = ViewBindings.findChildViewById(rootView, id);
      if (switchBle == null) {
        break missingId;
      }

      id = R.id.tvBlueKeyTitle;
      TextView tvBlueKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueKeyTitle == null) {
        break missingId;
      }

      id = R.id.tvBluetoothKey;
      TextView tvBluetoothKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothKey == null) {
        break missingId;
      }

      id = R.id.tvBluetoothKeyEmpty;
      TextView tvBluetoothKeyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothKeyEmpty == null) {
        break missingId;
      }

      id = R.id.tvBluetoothLockUnlock;
      TextView tvBluetoothLockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothLockUnlock == null) {
        break missingId;
      }

      id = R.id.tvDisLockUnlock;
      TextView tvDisLockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvDisLockUnlock == null) {
        break missingId;
      }

      id = R.id.tvKeyNum;
      TextView tvKeyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyNum == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root cast here is the last point that
      // can fail.
      return new ActivityBluetoothKeyBinding((RelativeLayout) rootView, btn1, btn2, btn3, btnAddKey,
          ivBack, llBluetoothKey, rlKeyBar, rvBluetoothKey, switchBle, tvBlueKeyTitle,
          tvBluetoothKey, tvBluetoothKeyEmpty, tvBluetoothLockUnlock, tvDisLockUnlock, tvKeyNum);
    }
    // Builds the message from the resource name. A missing tvKeyNum gives a message ending in
    // id/tvKeyNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
