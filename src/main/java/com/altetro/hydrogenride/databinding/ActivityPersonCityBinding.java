/*
 * Wraps the activity_person_city layout. bind finds the head element and wraps it in a
 * LayoutCommonHeadBinding, then finds the IndexableLayout. It throws NullPointerException naming
 * the first id it cannot find.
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

public final class ActivityPersonCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonHeadBinding head;

  @NonNull
  public final IndexableLayout indexableLayout;

  private ActivityPersonCityBinding(@NonNull LinearLayout rootView, @NonNull LayoutCommonHeadBinding head,
      @NonNull IndexableLayout indexableLayout) {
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
  public static ActivityPersonCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_person_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // head is bound before indexableLayout is looked up, so a missing head is reported first
      // even when both are absent.
      LayoutCommonHeadBinding binding_head = LayoutCommonHeadBinding.bind(head);

      id = R.id.indexableLayout;
      // The generic lookup returns the view as IndexableLayout without a written cast. A view of
      // another type with this id fails with ClassCastException on assignment.
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityPersonCityBinding((LinearLayout) rootView, binding_head, indexableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
