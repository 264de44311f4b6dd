/*
 * Binds the map info window layout, a LinearLayout root holding a title and a content text view.
 * inflate reads the layout and hands its root to bind. bind finds both children by id and returns
 * an instance whose public fields expose them, or throws a NullPointerException naming the first
 * id not found.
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

public final class ViewMapInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoWindowContent;

  @NonNull
  public final TextView infoWindowTitle;

  private ViewMapInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoWindowContent, @NonNull TextView infoWindowTitle) {
    this.rootView = rootView;
    this.infoWindowContent = infoWindowContent;
    this.infoWindowTitle = infoWindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView is the only attach. A true attachToParent needs a
    // non-null parent, while the one-argument overload passes null and false.
    View root = inflater.inflate(R.layout.view_map_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // Content is looked up before title. id keeps the last id tried, so when a view is missing the
    // break leaves the right id for the error message's resource name.
    missingId: {
      id = R.id.info_window_content;
      TextView infoWindowContent = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowContent == null) {
        break missingId;
      }

      id = R.id.info_window_title;
      TextView infoWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws even though both children exist.
      return new ViewMapInfowindowBinding((LinearLayout) rootView, infoWindowContent,
          infoWindowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
