/*
 * Binds R.layout.fragment_rental_list, whose root is a LinearLayout. It exposes a RecyclerView, a
 * SmartRefreshLayout with its ClassicsHeader, a no-data panel, an error TextView and a plain View.
 * The inflate overloads create the tree and delegate to bind. bind resolves six ids in a fixed
 * order and either returns a fully populated binding or throws for the first absent one.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class FragmentRentalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ClassicsHeader mycarHeader;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvError;

  /**
   * Typed only as View, so any widget class declared under R.id.viewBlock passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewBlock;

  private FragmentRentalListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull ClassicsHeader mycarHeader,
      @NonNull RecyclerView rlvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvError, @NonNull View viewBlock) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.mycarHeader = mycarHeader;
    this.rlvContent = rlvContent;
    this.srlRefresh = srlRefresh;
    this.tvError = tvError;
    this.viewBlock = viewBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute the root's layout parameters. Attaching is done separately
    // below, so bind receives the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_rental_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves id set to the lookup that failed. For instance, if mycar_Header is absent,
    // llNoData has already been found, the message names mycar_Header, and rlv_content and the
    // later ids are not checked.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.mycar_Header;
      ClassicsHeader mycarHeader = ViewBindings.findChildViewById(rootView, id);
      if (mycarHeader == null) {
        break missingId;
      }

      id = R.id.rlv_content;
      RecyclerView rlvContent = ViewBindings.findChildViewById(rootView, id);
      if (rlvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.viewBlock;
      View viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // handed a child view instead of the layout root.
      return new FragmentRentalListBinding((LinearLayout) rootView, llNoData, mycarHeader,
          rlvContent, srlRefresh, tvError, viewBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
