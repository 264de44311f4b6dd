/*
 * Binds the fragment_appointment_list layout: a LinearLayout root holding a LinearLayout llNoData,
 * a RecyclerView rlvContent and a SmartRefreshLayout srlRefresh. inflate builds the tree and
 * passes it to bind, which must find all three or throw, so any instance holds non-null references
 * in every public field.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAppointmentListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to LinearLayout, so a
   * root of another type throws ClassCastException after all child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentAppointmentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rlvContent,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rlvContent = rlvContent;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated; each child is searched below rootView by id, in the
   * order ll_no_data, rlv_content, srl_refresh.
   */
  @NonNull
  public static FragmentAppointmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, R.id.ll_no_data);
      if (llNoData == null) {
        id = R.id.ll_no_data;
        break missingId;
      }

      RecyclerView rlvContent = ViewBindings.findChildViewById(rootView, R.id.rlv_content);
      if (rlvContent == null) {
        id = R.id.rlv_content;
        break missingId;
      }

      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, R.id.srl_refresh);
      if (srlRefresh == null) {
        id = R.id.srl_refresh;
        break missingId;
      }

      return new FragmentAppointmentListBinding((LinearLayout) rootView, llNoData, rlvContent,
          srlRefresh);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so a
    // missing srl_refresh yields a message ending in id/srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
