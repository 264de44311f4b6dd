/*
 * Maps the item_news layout onto typed fields. Unlike the RelativeLayout-rooted item bindings, its
 * root is a LinearLayout, and it has a separate LinearLayout child plus an ImageView and two
 * TextViews. The inflate overloads inflate the layout and pass the root to bind. bind resolves all
 * four children in order and either returns a complete binding or throws on the first one it
 * cannot find.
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

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * zixun is a child found by id under the root and is a separate view from rootView, even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout zixun;

  @NonNull
  public final ImageView zixunPic;

  @NonNull
  public final TextView zixunTime;

  @NonNull
  public final TextView zixunTitle;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout zixun,
      @NonNull ImageView zixunPic, @NonNull TextView zixunTime, @NonNull TextView zixunTitle) {
    this.rootView = rootView;
    this.zixun = zixun;
    this.zixunPic = zixunPic;
    this.zixunTime = zixunTime;
    this.zixunTitle = zixunTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false uses the parent only for layout params, and the manual
    // addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fields use camelCase names for snake_case ids, for example zixunPic from zixun_pic.
      // Renaming an id in the layout must keep these spellings, or bind throws.
      id = R.id.zixun;
      LinearLayout zixun = ViewBindings.findChildViewById(rootView, id);
      if (zixun == null) {
        break missingId;
      }

      id = R.id.zixun_pic;
      ImageView zixunPic = ViewBindings.findChildViewById(rootView, id);
      if (zixunPic == null) {
        break missingId;
      }

      id = R.id.zixun_time;
      TextView zixunTime = ViewBindings.findChildViewById(rootView, id);
      if (zixunTime == null) {
        break missingId;
      }

      id = R.id.zixun_title;
      TextView zixunTitle = ViewBindings.findChildViewById(rootView, id);
      if (zixunTitle == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout. If the layout's root type changes, this throws
      // ClassCastException even when all four children exist.
      return new ItemNewsBinding((LinearLayout) rootView, zixun, zixunPic, zixunTime, zixunTitle);
    }
    // id still holds the lookup that failed, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
