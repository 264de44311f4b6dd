/*
 * Binds layout_img_large_dialog: a LinearLayout root and a required LargeImageView child with id
 * liv. Both inflate overloads pass the inflated tree to bind. bind looks up liv and either builds
 * the binding or throws a NullPointerException naming the id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.shizhefei.view.largeimage.LargeImageView;

public final class LayoutImgLargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LargeImageView; a view of another class under the liv id fails in bind with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LargeImageView liv;

  private LayoutImgLargeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LargeImageView liv) {
    this.rootView = rootView;
    this.liv = liv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgLargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgLargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets this layout's root; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_img_large_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgLargeDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.liv;
      LargeImageView liv = ViewBindings.findChildViewById(rootView, id);
      if (liv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new LayoutImgLargeDialogBinding((LinearLayout) rootView, liv);
    }
    // Only liv can be missing at this point, as it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
