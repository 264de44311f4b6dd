/*
 * Inflates or wraps the layout_down view tree and holds typed references to four tabs, each made
 * of a RelativeLayout container, an ImageView icon and a TextView label. Both inflate overloads
 * end in bind. bind looks every child up by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The root RelativeLayout is exposed twice, through
 * getRoot and as llBottom, because bind stores the same object in both. All fields are final and
 * set once, so callers just read them after inflate or bind returns.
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

public final class LayoutDownBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the object getRoot returns; it is the very same object as
   * llBottom.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabFour;

  @NonNull
  public final ImageView ivTabOne;

  @NonNull
  public final ImageView ivTabThree;

  @NonNull
  public final ImageView ivTabTwo;

  /**
   * Not found by id: bind casts the root view itself into this field, so llBottom and getRoot()
   * are always the same object.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout rlTabFour;

  @NonNull
  public final RelativeLayout rlTabOne;

  @NonNull
  public final RelativeLayout rlTabThree;

  @NonNull
  public final RelativeLayout rlTabTwo;

  @NonNull
  public final TextView tvTabFour;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabThree;

  @NonNull
  public final TextView tvTabTwo;

  /**
   * Private, so instances come only from bind, and only after all twelve lookups have returned
   * non-null views.
   */
  private LayoutDownBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabFour,
      @NonNull ImageView ivTabOne, @NonNull ImageView ivTabThree, @NonNull ImageView ivTabTwo,
      @NonNull RelativeLayout llBottom, @NonNull RelativeLayout rlTabFour,
      @NonNull RelativeLayout rlTabOne, @NonNull RelativeLayout rlTabThree,
      @NonNull RelativeLayout rlTabTwo, @NonNull TextView tvTabFour, @NonNull TextView tvTabOne,
      @NonNull TextView tvTabThree, @NonNull TextView tvTabTwo) {
    this.rootView = rootView;
    this.ivTabFour = ivTabFour;
    this.ivTabOne = ivTabOne;
    this.ivTabThree = ivTabThree;
    this.ivTabTwo = ivTabTwo;
    this.llBottom = llBottom;
    this.rlTabFour = rlTabFour;
    this.rlTabOne = rlTabOne;
    this.rlTabThree = rlTabThree;
    this.rlTabTwo = rlTabTwo;
    this.tvTabFour = tvTabFour;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not resolved against
   * any container; delegates with attachToParent false.
   */
  @NonNull
  public static LayoutDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root and bind always
    // receives that root rather than parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_down, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name the missing one.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw;
    // reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.ivTabFour;
      ImageView ivTabFour = ViewBindings.findChildViewById(rootView, id);
      if (ivTabFour == null) {
        break missingId;
      }

      id = R.id.ivTabOne;
      ImageView ivTabOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTabOne == null) {
        break missingId;
      }

      id = R.id.ivTabThree;
      ImageView ivTabThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTabThree == null) {
        break missingId;
      }

      id = R.id.ivTabTwo;
      ImageView ivTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTabTwo == null) {
        break missingId;
      }

      // llBottom needs no lookup and cannot fail; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout llBottom = (RelativeLayout) rootView;

      id = R.id.rlTabFour;
      RelativeLayout rlTabFour = ViewBindings.findChildViewById(rootView, id);
      if (rlTabFour == null) {
        break missingId;
      }

      id = R.id.rlTabOne;
      RelativeLayout rlTabOne = ViewBindings.findChildViewById(rootView, id);
      if (rlTabOne == null) {
        break missingId;
      }

      id = R.id.rlTabThree;
      RelativeLayout rlTabThree = ViewBindings.findChildViewById(rootView, id);
      if (rlTabThree == null) {
        break missingId;
      }

      id = R.id.rlTabTwo;
      RelativeLayout rlTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTabTwo == null) {
        break missingId;
      }

      id = R.id.tvTabFour;
      TextView tvTabFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFour == null) {
        break missingId;
      }

      id = R.id.tvTabOne;
      TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tvTabThree;
      TextView tvTabThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTabThree == null) {
        break missingId;
      }

      id = R.id.tvTabTwo;
      TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      // Once every lookup has passed, each constructor argument is non-null, matching the @NonNull
      // parameters.
      return new LayoutDownBinding((RelativeLayout) rootView, ivTabFour, ivTabOne, ivTabThree,
          ivTabTwo, llBottom, rlTabFour, rlTabOne, rlTabThree, rlTabTwo, tvTabFour, tvTabOne,
          tvTabThree, tvTabTwo);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // "com.altetro.hydrogenride:id/ivTabOne".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, with the lookups' order deciding which id is named: if
    // both ivTabTwo and tvTabOne are absent, only ivTabTwo appears, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
