/*
 * Binds layout_horizontal_scroll_menu_view_layout, whose root is an ObservableHorizontalScrollView
 * containing a LinearLayout with id ll_menu. Both inflate overloads pass the inflated root to
 * bind. bind looks up ll_menu and throws with its resource name if it is absent. It then stores
 * the root both as rootView and as obhView, so getRoot() and obhView are the same object.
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
import com.altetro.hydrogenride.widget.HorizontalScrollMenuView.ObservableHorizontalScrollView;

public final class LayoutHorizontalScrollMenuViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ObservableHorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  @NonNull
  public final ObservableHorizontalScrollView obhView;

  private LayoutHorizontalScrollMenuViewLayoutBinding(
      @NonNull ObservableHorizontalScrollView rootView, @NonNull LinearLayout llMenu,
      @NonNull ObservableHorizontalScrollView obhView) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.obhView = obhView;
  }

  @Override
  @NonNull
  public ObservableHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalScrollMenuViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalScrollMenuViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the scroll view root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_horizontal_scroll_menu_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalScrollMenuViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      // For a non-null root this cast cannot produce null, so only ll_menu can trigger the
      // missing-view error; a root of another type throws ClassCastException.
      ObservableHorizontalScrollView obhView = (ObservableHorizontalScrollView) rootView;

      return new LayoutHorizontalScrollMenuViewLayoutBinding((ObservableHorizontalScrollView) rootView, llMenu, obhView);
    }
    // Only ll_menu can reach this point, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
