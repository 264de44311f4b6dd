/*
 * View binding for a person-choice row. inflate builds item_person_choice, optionally adds it to
 * the given parent, and passes the root to bind. bind fetches five children by id in a fixed order
 * (head image, right-hand info container, hint, name, person count) and wraps them with the root
 * LinearLayout. A missing child ends the lookup at that id and raises a NullPointerException
 * naming it.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedSemiBoldItalic;

public final class ItemPersonChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llInfoRight;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as the app's own TextView subclass, so the layout element with this id must be that
   * class or the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final TextViewBarlowCondensedSemiBoldItalic tvPersonCount;

  private ItemPersonChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llInfoRight, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextViewBarlowCondensedSemiBoldItalic tvPersonCount) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llInfoRight = llInfoRight;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPersonCount = tvPersonCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached here; attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to look up, so when a break leaves this block, id
    // names exactly the view that was missing.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_info_right;
      LinearLayout llInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (llInfoRight == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      // findChildViewById is generic, so the assignment type chooses the cast; a view of another
      // class under this id throws rather than returning null.
      TextViewBarlowCondensedSemiBoldItalic tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order; two TextViews
      // swapped here would compile and bind the wrong views.
      return new ItemPersonChoiceBinding((LinearLayout) rootView, ivHead, llInfoRight, tvHint,
          tvName, tvPersonCount);
    }
    // Turns the missing id into its full resource name, such as package:id/name, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
