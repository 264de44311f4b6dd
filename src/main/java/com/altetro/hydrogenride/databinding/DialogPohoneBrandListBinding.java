/*
 * Wraps the inflated dialog_pohone_brand_list layout, a LinearLayout root holding one required
 * RecyclerView, so callers get a typed reference instead of repeated lookups. Both inflate
 * overloads funnel into bind, which finds the child once and throws at once if it is absent.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class DialogPohoneBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBrand;

  private DialogPohoneBrandListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewBrand) {
    this.rootView = rootView;
    this.recyclerViewBrand = recyclerViewBrand;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPohoneBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPohoneBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are resolved against it; attaching is done
    // by hand below, and passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_pohone_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPohoneBrandListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView recyclerViewBrand = ViewBindings.findChildViewById(rootView, R.id.recyclerView_brand);
      if (recyclerViewBrand == null) {
        id = R.id.recyclerView_brand;
        break missingId;
      }

      return new DialogPohoneBrandListBinding((LinearLayout) rootView, recyclerViewBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
