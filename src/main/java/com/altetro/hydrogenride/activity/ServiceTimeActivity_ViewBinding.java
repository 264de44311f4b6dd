/*
 * Connects ServiceTimeActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each view by id and stores it in the activity field. It gives the next,
 * previous and return views a DebouncingOnClickListener that passes the tapped view to OnClick.
 * The three clickable views are kept here so unbind can detach their listeners; unbind then nulls
 * every field and may run only once.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.necer.calendar.Miui9Calendar;
import com.altetro.hydrogenride.R;

public class ServiceTimeActivity_ViewBinding implements Unbinder {
  private ServiceTimeActivity target;

  private View ivNextView;
  private View ivBeforeView;
  private View backView;

  public ServiceTimeActivity_ViewBinding(ServiceTimeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceTimeActivity_ViewBinding(final ServiceTimeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.miui9Calendar = Utils.findRequiredViewAsType(source, R.id.miui9Calendar, "field 'miui9Calendar'", Miui9Calendar.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'OnClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_before, "field 'ivBefore' and method 'OnClick'");
    target.ivBefore = Utils.castView(view, R.id.iv_before, "field 'ivBefore'", ImageView.class);
    ivBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // ll_return is bound to the click handler only, with no activity field.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceTimeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miui9Calendar = null;
    target.tvMonth = null;
    target.ivNext = null;
    target.ivBefore = null;
    target.recyclerView = null;
    target.ll_empty = null;

    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivBeforeView.setOnClickListener(null);
    ivBeforeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
