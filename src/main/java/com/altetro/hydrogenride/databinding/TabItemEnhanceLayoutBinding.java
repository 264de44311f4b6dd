/*
 * Binds the tab_item_enhance_layout layout: a RelativeLayout root holding a TextView and a plain
 * View, both required. inflate creates the tree, and bind finds tab_item_text and then vPoint,
 * building the binding only when both exist.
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

public final class TabItemEnhanceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabItemText;

  /**
   * Typed as plain View, so any view class with id vPoint is accepted.
   */
  @NonNull
  public final View vPoint;

  private TabItemEnhanceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tabItemText, @NonNull View vPoint) {
    this.rootView = rootView;
    this.tabItemText = tabItemText;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemEnhanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemEnhanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached; a non-null parent only determines the layout params.
    View root = inflater.inflate(R.layout.tab_item_enhance_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemEnhanceLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // tab_item_text is checked first, so if both children are absent, only tab_item_text appears
    // in the exception.
    missingId: {
      TextView tabItemText = ViewBindings.findChildViewById(rootView, R.id.tab_item_text);
      if (tabItemText == null) {
        id = R.id.tab_item_text;
        break missingId;
      }

      View vPoint = ViewBindings.findChildViewById(rootView, R.id.vPoint);
      if (vPoint == null) {
        id = R.id.vPoint;
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new TabItemEnhanceLayoutBinding((RelativeLayout) rootView, tabItemText, vPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
