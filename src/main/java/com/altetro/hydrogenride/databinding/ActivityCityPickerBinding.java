/*
 * Binds activity_city_picker, whose LinearLayout root holds an included header and an
 * IndexableLayout. Unlike a plain view field, head is itself a binding. bind finds the included
 * view by R.id.head and wraps it with LayoutCommonHeadBinding.bind before it looks up
 * indexableLayout. Any id missing at this level makes bind throw with that id's resource name.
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

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivityCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Gives access to the included header's own views through LayoutCommonHeadBinding rather than as
   * a raw View.
   */
  @NonNull
  public final LayoutCommonHeadBinding head;

  @NonNull
  public final IndexableLayout indexableLayout;

  private ActivityCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonHeadBinding head, @NonNull IndexableLayout indexableLayout) {
    this.rootView = rootView;
    this.head = head;
    this.indexableLayout = indexableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      // Held as a plain View because only its presence is checked here. Its inner views are
      // resolved by LayoutCommonHeadBinding.bind.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Runs before indexableLayout is looked up, so the nested binding is built even when the
      // next lookup then fails.
      LayoutCommonHeadBinding binding_head = LayoutCommonHeadBinding.bind(head);

      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      return new ActivityCityPickerBinding((LinearLayout) rootView, binding_head, indexableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
