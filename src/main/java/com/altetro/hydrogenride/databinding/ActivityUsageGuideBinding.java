package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

/**
 * A view binding class for the layout {@code activity_usage_guide.xml}.
 * Provides direct access to views through public fields and the root view
 * via {@link #getRoot()}, with static 2- or 3-arg {@code inflate} methods
 * to create binding instances and a {@code bind} method to associate
 * binding instances with existing view hierarchies.
 */
public final class ActivityUsageGuideBinding implements ViewBinding {
  /**
   * The root must be a NestedScrollView. bind() casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutCommonHeadBinding layoutTop;

  private ActivityUsageGuideBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutCommonHeadBinding layoutTop) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added explicitly, so the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_usage_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsageGuideBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception below can name it.
    int id;
    missingId: {
      id = R.id.layoutTop;
      // Looked up as a plain View because it is the root of an included layout.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Only the presence of the include is checked here. The views inside it are bound by that
      // layout's own binding class.
      LayoutCommonHeadBinding binding_layoutTop = LayoutCommonHeadBinding.bind(layoutTop);

      return new ActivityUsageGuideBinding((NestedScrollView) rootView, binding_layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
