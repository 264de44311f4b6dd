/*
 * Holds typed references to the views of the adapter_msg_fence_warning layout, a LinearLayout with
 * seven bound children. inflate creates the layout, optionally adds it to a parent, and returns
 * what bind builds from the root. bind resolves each child by id in turn and throws on the first
 * one it cannot find, so a returned holder has every field set.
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

public final class AdapterMsgFenceWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Declared as a plain View, so any view class under id vDotMsg satisfies the lookup.
   */
  @NonNull
  public final View vDotMsg;

  private AdapterMsgFenceWarningBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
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
  public static AdapterMsgFenceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgFenceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent gets the root exactly once, from
    // the step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_msg_fence_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgFenceWarningBinding bind(@NonNull View rootView) {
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

      // This id is read from the com.gamerole.orcameralib R class rather than the app's own R. The
      // lookup still searches this layout's root, so the view must carry that resource id.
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

      // Reached only when all seven lookups returned non-null. The root must be a LinearLayout for
      // the cast.
      return new AdapterMsgFenceWarningBinding((LinearLayout) rootView, ivCar, tvCarNo, tvContent,
          tvName, tvTime, vArrRight2, vDotMsg);
    }
    // For example, with every view present except tvTime, id is R.id.tvTime here and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
