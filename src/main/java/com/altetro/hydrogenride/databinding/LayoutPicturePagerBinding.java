/*
 * Holds typed references into the layout_picture_pager resource: a RelativeLayout root, an inner
 * RelativeLayout, a TextViewBarlowRegular and a ViewPager. Control runs from either inflate
 * overload into bind, which locates each child under the root and returns an immutable holder. A
 * missing child stops binding with a NullPointerException naming it, so no partially filled
 * binding is ever returned.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowRegular;

public final class LayoutPicturePagerBinding implements ViewBinding {
  /**
   * Kept separate from rlPicture: this is the inflated layout's own root, and rlPicture is a child
   * found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final TextViewBarlowRegular tvIndex;

  @NonNull
  public final ViewPager vp;

  private LayoutPicturePagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPicture, @NonNull TextViewBarlowRegular tvIndex,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.rlPicture = rlPicture;
    this.tvIndex = tvIndex;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicturePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicturePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.layout_picture_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicturePagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup searches beneath rootView, so rlPicture has to be a descendant even though it
      // shares the root's RelativeLayout type.
      id = R.id.rlPicture;
      RelativeLayout rlPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextViewBarlowRegular tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vp;
      // The ViewPager type is inferred from the generic lookup; a different view class under
      // R.id.vp throws ClassCastException here instead of taking the missing-view path.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new LayoutPicturePagerBinding((RelativeLayout) rootView, rlPicture, tvIndex, vp);
    }
    // id is left at the last ID tried: if rlPicture and tvIndex resolve but vp does not, the
    // message names vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
