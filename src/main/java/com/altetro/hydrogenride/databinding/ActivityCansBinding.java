/*
 * Holds typed references to the views of the activity_cans layout, whose root is a RelativeLayout.
 * Both inflate overloads end in bind, which searches rootView for nineteen ids one after another.
 * The first id not found ends the search and is reported in a NullPointerException; success yields
 * a binding whose final fields are all non-null. Several views use custom text view classes from
 * the app's widget package, and bind's assignments require each found view to be of its declared
 * class.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowSemiBold;

public final class ActivityCansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageEwmIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final TextView t;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextViewBarlowCondensedMedium tt;

  /**
   * tvCountCans, tvDateCans, tvFont, tvPlateCans and tvPlateNoCans are all of the
   * TextViewBarlowSemiBold class. A plain TextView under one of these ids makes bind throw
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final TextViewBarlowSemiBold tvCountCans;

  @NonNull
  public final TextViewBarlowSemiBold tvDateCans;

  @NonNull
  public final TextViewBarlowSemiBold tvFont;

  @NonNull
  public final TextViewBarlowSemiBold tvPlateCans;

  @NonNull
  public final TextViewBarlowSemiBold tvPlateNoCans;

  @NonNull
  public final TextView tvqx;

  @NonNull
  public final TextView tvqx2;

  @NonNull
  public final TextView tvqx3;

  @NonNull
  public final TextView tvqx4;

  /**
   * Typed as a plain View, so any kind of view under the id view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, once all nineteen views are found, and it just stores them.
   */
  private ActivityCansBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageEwmIcon,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4, @NonNull TextView t,
      @NonNull RelativeLayout top, @NonNull TextViewBarlowCondensedMedium tt,
      @NonNull TextViewBarlowSemiBold tvCountCans, @NonNull TextViewBarlowSemiBold tvDateCans,
      @NonNull TextViewBarlowSemiBold tvFont, @NonNull TextViewBarlowSemiBold tvPlateCans,
      @NonNull TextViewBarlowSemiBold tvPlateNoCans, @NonNull TextView tvqx,
      @NonNull TextView tvqx2, @NonNull TextView tvqx3, @NonNull TextView tvqx4,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageEwmIcon = imageEwmIcon;
    this.ivBack = ivBack;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.t = t;
    this.top = top;
    this.tt = tt;
    this.tvCountCans = tvCountCans;
    this.tvDateCans = tvDateCans;
    this.tvFont = tvFont;
    this.tvPlateCans = tvPlateCans;
    this.tvPlateNoCans = tvPlateNoCans;
    this.tvqx = tvqx;
    this.tvqx2 = tvqx2;
    this.tvqx3 = tvqx3;
    this.tvqx4 = tvqx4;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views.
   *
   * @param inflater The inflater to use to inflate the binding
   * @return The binding for the inflated view
   */
  @NonNull
  public static ActivityCansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views.
   *
   * @param inflater To inflate the view.
   * @param parent The parent to inflate into.
   * @param attachToParent True if the view should be attached to the parent.
   * @return The binding for the inflated view
   */
  @NonNull
  public static ActivityCansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only lends layout parameters
    // here, and attachment is done once by addView below.
    View root = inflater.inflate(R.layout.activity_cans, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // If the layout lacks one of the views, bind throws and no binding is returned. When
    // attachToParent was true, the root has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Binds the provided view.
   *
   * @param rootView The view provided to be bound.
   * @return The binding for the given view
   * @throws NullPointerException If a required view is missing
   */
  @NonNull
  public static ActivityCansBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used for the error message below.
    int id;
    // Lookup order decides which id is reported. With both rel3 and tvqx missing, the search stops
    // at rel3 and tvqx is never checked.
    missingId: {
      id = R.id.image_ewm_icon;
      ImageView imageEwmIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageEwmIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tt;
      TextViewBarlowCondensedMedium tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tvCountCans;
      TextViewBarlowSemiBold tvCountCans = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCans == null) {
        break missingId;
      }

      id = R.id.tvDateCans;
      TextViewBarlowSemiBold tvDateCans = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCans == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextViewBarlowSemiBold tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvPlateCans;
      TextViewBarlowSemiBold tvPlateCans = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateCans == null) {
        break missingId;
      }

      id = R.id.tvPlateNoCans;
      TextViewBarlowSemiBold tvPlateNoCans = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNoCans == null) {
        break missingId;
      }

      id = R.id.tvqx;
      TextView tvqx = ViewBindings.findChildViewById(rootView, id);
      if (tvqx == null) {
        break missingId;
      }

      id = R.id.tvqx2;
      TextView tvqx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvqx2 == null) {
        break missingId;
      }

      id = R.id.tvqx3;
      TextView tvqx3 = ViewBindings.findChildViewById(rootView, id);
      if (tvqx3 == null) {
        break missingId;
      }

      id = R.id.tvqx4;
      TextView tvqx4 = ViewBindings.findChildViewById(rootView, id);
      if (tvqx4 == null) {
        break missingId;
      }

      // The final lookup; this id is checked only after the eighteen others were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; otherwise ClassCastException is thrown
      // here, after all lookups have passed.
      return new ActivityCansBinding((RelativeLayout) rootView, imageEwmIcon, ivBack, rel1, rel2,
          rel3, rel4, t, top, tt, tvCountCans, tvDateCans, tvFont, tvPlateCans, tvPlateNoCans, tvqx,
          tvqx2, tvqx3, tvqx4, view);
    }
    // id still holds the value that failed, for example R.id.tvqx4 if only that view is absent.
    // getResourceName gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
