/*
 * Binds the activity_map_detail layout, whose RelativeLayout root contains an AMap MapView, five
 * image views, two text views, two LinearLayouts and two plain views. inflate creates the
 * hierarchy and defers to bind, or bind takes an existing one; bind then finds all twelve children
 * by id in declaration order. The first id not found stops the search and is reported by resource
 * name in a NullPointerException, so every field of a returned instance is non-null.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.altetro.hydrogenride.R;

public final class ActivityMapDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurLoc;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivscreen;

  /**
   * Bound as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Found like any other child; bind only locates the map view and calls none of its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvCarStayTime;

  /**
   * Also a plain View, found by R.id.view; it is the last lookup, so it is checked only after all
   * eleven others were found.
   */
  @NonNull
  public final View view;

  private ActivityMapDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull ImageView ivCurLoc, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivscreen, @NonNull View line, @NonNull LinearLayout llGuide,
      @NonNull LinearLayout llTop, @NonNull MapView mapView, @NonNull TextView tvCarStatus,
      @NonNull TextView tvCarStayTime, @NonNull View view) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivCurLoc = ivCurLoc;
    this.ivRefresh = ivRefresh;
    this.ivscreen = ivscreen;
    this.line = line;
    this.llGuide = llGuide;
    this.llTop = llTop;
    this.mapView = mapView;
    this.tvCarStatus = tvCarStatus;
    this.tvCarStayTime = tvCarStayTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the code after the labeled block can name the
    // missing view.
    int id;
    // For example, if ivRefresh is missing, id equals R.id.ivRefresh when the break runs, so the
    // exception names that entry and ivscreen through view are never looked up.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCurLoc;
      ImageView ivCurLoc = ViewBindings.findChildViewById(rootView, R.id.ivCurLoc);
      if (ivCurLoc == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, R.id.ivRefresh);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivscreen;
      ImageView ivscreen = ViewBindings.findChildViewById(rootView, R.id.ivscreen);
      if (ivscreen == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, R.id.llGuide);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, R.id.llTop);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvCarStatus;
      TextView tvCarStatus = ViewBindings.findChildViewById(rootView, R.id.tvCarStatus);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tvCarStayTime;
      TextView tvCarStayTime = ViewBindings.findChildViewById(rootView, R.id.tvCarStayTime);
      if (tvCarStayTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup, so a wrong root type
      // shows up as a ClassCastException only once all children were found.
      return new ActivityMapDetailBinding((RelativeLayout) rootView, iv, ivBack, ivCurLoc,
          ivRefresh, ivscreen, line, llGuide, llTop, mapView, tvCarStatus, tvCarStayTime, view);
    }
    // Builds the message from the resource entry name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
