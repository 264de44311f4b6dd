/*
 * Binds the activity_trackexplain layout. bind finds seven required descendants of a LinearLayout
 * root by id and passes them, with the root, to the private constructor. Both inflate overloads
 * inflate the layout detached, attach it to the parent only if asked, and then call bind, so every
 * instance passes the same checks. The first id that finds no view stops binding with a
 * NullPointerException naming that id.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

/**
 * A view binding class for the layout {@code activity_trackexplain.xml}.
 * Provides direct access to views through public fields and the root view
 * via {@link #getRoot()}, with static 2- or 3-arg {@code inflate} methods
 * to create binding instances and a {@code bind} method to associate
 * binding instances with existing view hierarchies.
 */
public final class ActivityTrackexplainBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot, which returns it typed as LinearLayout
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn power
   */
  @NonNull
  public final Button btnPower;

  @NonNull
  public final Button btnSelfStart;

  @NonNull
  public final ImageView explainImgLeft;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final LinearLayout llPhoneBrand;

  @NonNull
  public final RelativeLayout reltyop;

  @NonNull
  public final TextView tvPhoneBrand;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private ActivityTrackexplainBinding(@NonNull LinearLayout rootView, @NonNull Button btnPower,
      @NonNull Button btnSelfStart, @NonNull ImageView explainImgLeft,
      @NonNull FrameLayout flTips, @NonNull LinearLayout llPhoneBrand,
      @NonNull RelativeLayout reltyop, @NonNull TextView tvPhoneBrand) {
    this.rootView = rootView;
    this.btnPower = btnPower;
    this.btnSelfStart = btnSelfStart;
    this.explainImgLeft = explainImgLeft;
    this.flTips = flTips;
    this.llPhoneBrand = llPhoneBrand;
    this.reltyop = reltyop;
    this.tvPhoneBrand = tvPhoneBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackexplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackexplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_trackexplain, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackexplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnPower;
      // Lookups run in this fixed order, so when several views are missing, only the first one is
      // reported.
      Button btnPower = ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btnSelfStart;
      Button btnSelfStart = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfStart == null) {
        break missingId;
      }

      id = R.id.explain_imgLeft;
      ImageView explainImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (explainImgLeft == null) {
        break missingId;
      }

      id = R.id.fl_tips;
      FrameLayout flTips = ViewBindings.findChildViewById(rootView, id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.ll_phoneBrand;
      LinearLayout llPhoneBrand = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBrand == null) {
        break missingId;
      }

      id = R.id.reltyop;
      RelativeLayout reltyop = ViewBindings.findChildViewById(rootView, id);
      if (reltyop == null) {
        break missingId;
      }

      id = R.id.tv_phoneBrand;
      TextView tvPhoneBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBrand == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root throws ClassCastException
      // here, even if every id was found.
      return new ActivityTrackexplainBinding((LinearLayout) rootView, btnPower, btnSelfStart,
          explainImgLeft, flTips, llPhoneBrand, reltyop, tvPhoneBrand);
    }
    // Example: if btnPower is found but btnSelfStart is not, id still holds R.id.btnSelfStart, and
    // the message ends with its full resource name, of the form package:id/btnSelfStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
