/*
 * Binds the item_settlement_acc layout: a LinearLayout root with TextViews tvAccName, tvAccPrice
 * and tvDepositUnit and a plain View viewAccLine. Both inflate overloads inflate the layout and
 * end in bind; bind may also be called on an already inflated root. Lookups run in the order of
 * the fields. The first id not found is turned into its resource name and thrown as a
 * NullPointerException, so a returned binding has no null field.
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

public final class ItemSettlementAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccName;

  @NonNull
  public final TextView tvAccPrice;

  @NonNull
  public final TextView tvDepositUnit;

  @NonNull
  public final View viewAccLine;

  private ItemSettlementAccBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccName,
      @NonNull TextView tvAccPrice, @NonNull TextView tvDepositUnit, @NonNull View viewAccLine) {
    this.rootView = rootView;
    this.tvAccName = tvAccName;
    this.tvAccPrice = tvAccPrice;
    this.tvDepositUnit = tvDepositUnit;
    this.viewAccLine = viewAccLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settlement_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementAccBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvAccName is looked up under tv_accName, while the three ids after it have no underscore.
      id = R.id.tv_accName;
      TextView tvAccName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccName == null) {
        break missingId;
      }

      id = R.id.tvAccPrice;
      TextView tvAccPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAccPrice == null) {
        break missingId;
      }

      id = R.id.tvDepositUnit;
      TextView tvDepositUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositUnit == null) {
        break missingId;
      }

      id = R.id.viewAccLine;
      // viewAccLine is typed as View, so any view type with this id satisfies the lookup.
      View viewAccLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAccLine == null) {
        break missingId;
      }

      return new ItemSettlementAccBinding((LinearLayout) rootView, tvAccName, tvAccPrice,
          tvDepositUnit, viewAccLine);
    }
    // getResourceName yields the package-qualified name; for example, when the tvDepositUnit
    // lookup failed the message ends in :id/tvDepositUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
