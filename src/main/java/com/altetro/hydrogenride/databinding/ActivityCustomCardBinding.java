/*
 * Binds activity_custom_card: a LinearLayout root with three required toggle views, looked up in
 * the order tbCarControl, tbCarSet, tbWarnMsg. inflate builds the tree and hands it to bind. bind
 * returns only when all three ids resolve and otherwise throws naming the first one that is
 * absent.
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
import com.altetro.hydrogenride.view.ToggleButton;

/**
 * Binding for R.layout.activity_custom_card. The three fields use
 * com.altetro.hydrogenride.view.ToggleButton, not android.widget.ToggleButton, so the layout must
 * declare that class at these ids.
 */
public final class ActivityCustomCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton tbCarControl;

  @NonNull
  public final ToggleButton tbCarSet;

  @NonNull
  public final ToggleButton tbWarnMsg;

  private ActivityCustomCardBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton tbCarControl, @NonNull ToggleButton tbCarSet,
      @NonNull ToggleButton tbWarnMsg) {
    this.rootView = rootView;
    this.tbCarControl = tbCarControl;
    this.tbCarSet = tbCarSet;
    this.tbWarnMsg = tbWarnMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root bind receives is always the layout's own LinearLayout. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_custom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the ids match the field names exactly, so no underscore conversion applies.
      id = R.id.tbCarControl;
      // A view of another class at this id passes the null check but fails this assignment with
      // ClassCastException.
      ToggleButton tbCarControl = ViewBindings.findChildViewById(rootView, id);
      if (tbCarControl == null) {
        break missingId;
      }

      id = R.id.tbCarSet;
      ToggleButton tbCarSet = ViewBindings.findChildViewById(rootView, id);
      if (tbCarSet == null) {
        break missingId;
      }

      id = R.id.tbWarnMsg;
      ToggleButton tbWarnMsg = ViewBindings.findChildViewById(rootView, id);
      if (tbWarnMsg == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast needs rootView to be a
      // LinearLayout.
      return new ActivityCustomCardBinding((LinearLayout) rootView, tbCarControl, tbCarSet,
          tbWarnMsg);
    }
    // id still holds the last value set before the break, so the message names the first toggle
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
