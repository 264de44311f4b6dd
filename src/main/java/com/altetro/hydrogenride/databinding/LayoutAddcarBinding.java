/*
 * Wraps the add-car layout so callers reach its views through typed fields instead of repeated
 * lookups. Inflate builds the view tree and hands it to bind, which finds the image child and
 * returns one immutable holder. The root LinearLayout is held twice, as the private root and as
 * addcarLl.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class LayoutAddcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCar;

  @NonNull
  public final LinearLayout addcarLl;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private LayoutAddcarBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCar,
      @NonNull LinearLayout addcarLl) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.addcarLl = addcarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddcarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params. Adding it afterwards keeps that root
    // for bind. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_addcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddcarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.add_car;
      ImageView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      // No lookup happens here because the container is the root itself; a root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout addcarLl = (LinearLayout) rootView;

      return new LayoutAddcarBinding((LinearLayout) rootView, addCar, addcarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
