/*
 * View binding for a payment row. inflate builds item_payment without attaching it, adds it to the
 * parent only on request, and hands the root to bind. bind looks up the checkbox, logo image and
 * name text in that order and wraps them with the root LinearLayout. The first id it cannot find
 * stops the lookup, and its resource name is reported in a NullPointerException.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPay;

  @NonNull
  public final ImageView ivPayLogo;

  @NonNull
  public final TextView tvPayName;

  private ItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPay,
      @NonNull ImageView ivPayLogo, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.cbPay = cbPay;
    this.ivPayLogo = ivPayLogo;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach=false lets the parent supply layout params while the
    // row itself is returned. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block with break skips the return, and id still holds the id of the
    // view that was not found, which the code after the block names in the exception.
    missingId: {
      id = R.id.cbPay;
      CheckBox cbPay = ViewBindings.findChildViewById(rootView, id);
      if (cbPay == null) {
        break missingId;
      }

      id = R.id.ivPayLogo;
      ImageView ivPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayLogo == null) {
        break missingId;
      }

      id = R.id.tvPayName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemPaymentBinding((LinearLayout) rootView, cbPay, ivPayLogo, tvPayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
