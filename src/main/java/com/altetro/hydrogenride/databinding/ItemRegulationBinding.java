/*
 * View binding for the regulation list row. inflate builds item_regulation, optionally adds it to
 * the parent, and delegates to bind. bind resolves four TextViews by id in order (aa, kll,
 * tvItemPerson, tvItemType) and keeps them with the root RelativeLayout. The first id not found
 * makes bind throw a NullPointerException carrying that id's resource name.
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

public final class ItemRegulationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aa;

  @NonNull
  public final TextView kll;

  @NonNull
  public final TextView tvItemPerson;

  @NonNull
  public final TextView tvItemType;

  private ItemRegulationBinding(@NonNull RelativeLayout rootView, @NonNull TextView aa,
      @NonNull TextView kll, @NonNull TextView tvItemPerson, @NonNull TextView tvItemType) {
    this.rootView = rootView;
    this.aa = aa;
    this.kll = kll;
    this.tvItemPerson = tvItemPerson;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the addView below is the only
    // attach, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_regulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegulationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this block on a null leaves
    // id pointing at the missing view.
    missingId: {
      id = R.id.aa;
      TextView aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.kll;
      TextView kll = ViewBindings.findChildViewById(rootView, id);
      if (kll == null) {
        break missingId;
      }

      id = R.id.tvItemPerson;
      TextView tvItemPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPerson == null) {
        break missingId;
      }

      id = R.id.tvItemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      // All four children are TextViews, so a wrong argument order still compiles; the order must
      // match the constructor parameters aa, kll, tvItemPerson, tvItemType.
      return new ItemRegulationBinding((RelativeLayout) rootView, aa, kll, tvItemPerson, tvItemType);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
