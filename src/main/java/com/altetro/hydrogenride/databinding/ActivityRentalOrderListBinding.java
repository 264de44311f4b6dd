/*
 * Gives typed access to one inflated tabbed list screen: a LinearLayout root, an included header
 * held as its own binding, a SlidingTabLayout strip and a CustomViewPager. The inflate methods
 * hand the new root to bind, which finds the three children by id and returns the binding, or
 * throws naming the first one missing.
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
import com.altetro.hydrogenride.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds R.layout.activity_rental_order_list. layoutTop is an included layout and is exposed as its
 * own binding.
 */
public final class ActivityRentalOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonHeadBinding layoutTop;

  /**
   * Only bound here; pairing the tab strip with vpContainer and filling both is left to the
   * caller.
   */
  @NonNull
  public final SlidingTabLayout sTabRentalOrderTitle;

  /**
   * Looked up by R.id.vp_container, the snake_case form of the field name.
   */
  @NonNull
  public final CustomViewPager vpContainer;

  private ActivityRentalOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonHeadBinding layoutTop, @NonNull SlidingTabLayout sTabRentalOrderTitle,
      @NonNull CustomViewPager vpContainer) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.sTabRentalOrderTitle = sTabRentalOrderTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root bind expects; attachToParent true
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rental_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The header view is wrapped by LayoutCommonHeadBinding.bind before the tab strip is
      // searched.
      LayoutCommonHeadBinding binding_layoutTop = LayoutCommonHeadBinding.bind(layoutTop);

      id = R.id.sTabRentalOrderTitle;
      SlidingTabLayout sTabRentalOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sTabRentalOrderTitle == null) {
        break missingId;
      }

      id = R.id.vp_container;
      CustomViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new ActivityRentalOrderListBinding((LinearLayout) rootView, binding_layoutTop,
          sTabRentalOrderTitle, vpContainer);
    }
    // Only a break leads here, with id still naming the lookup that failed, e.g. vp_container when
    // only the header and tab strip were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
