/*
 * Binds the adapter_msg_safe_warning layout, which has the same seven ids and view types as the
 * fence-warning holder and differs only in the layout resource it inflates. Callers get a holder
 * either from inflate, which inflates and then delegates to bind, or from bind on an existing
 * root. bind fills each field from a child lookup and fails fast on the first missing id.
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

public final class AdapterMsgSafeWarningBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the private constructor, so the holder never
   * changes which views it refers to.
   */
  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView vArrRight2;

  @NonNull
  public final View vDotMsg;

  private AdapterMsgSafeWarningBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
      @NonNull TextView tvCarNo, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull ImageView vArrRight2, @NonNull View vDotMsg) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.tvCarNo = tvCarNo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vArrRight2 = vArrRight2;
    this.vDotMsg = vDotMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgSafeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgSafeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends its layout params, because attachToRoot is false.
    // Attaching happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_msg_safe_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgSafeWarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.tvCarNo;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      // As in the fence-warning holder, this id comes from com.gamerole.orcameralib.R, not
      // com.altetro.hydrogenride.R, so the child in this layout must use that id.
      id = com.gamerole.orcameralib.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vArrRight2;
      ImageView vArrRight2 = ViewBindings.findChildViewById(rootView, id);
      if (vArrRight2 == null) {
        break missingId;
      }

      id = R.id.vDotMsg;
      View vDotMsg = ViewBindings.findChildViewById(rootView, id);
      if (vDotMsg == null) {
        break missingId;
      }

      return new AdapterMsgSafeWarningBinding((LinearLayout) rootView, ivCar, tvCarNo, tvContent,
          tvName, tvTime, vArrRight2, vDotMsg);
    }
    // Only the first missing view reaches here. With ivCar absent, id still holds R.id.ivCar and
    // no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
