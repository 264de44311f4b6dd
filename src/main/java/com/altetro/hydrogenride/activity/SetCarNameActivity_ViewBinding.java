/*
 * Binds SetCarNameActivity's annotated fields and its onClick handler to the layout. Each view is
 * found by id and assigned, and the confirm and back views get a DebouncingOnClickListener that
 * passes the tapped view to onClick. The two clickable views are kept so unbind can remove their
 * listeners after clearing the activity fields; unbind may run only once.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.ClearEditText;

public class SetCarNameActivity_ViewBinding implements Unbinder {
  private SetCarNameActivity target;

  private View ensureView;
  private View backView;

  public SetCarNameActivity_ViewBinding(SetCarNameActivity target) {
    // Searches from the window's decor view, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public SetCarNameActivity_ViewBinding(final SetCarNameActivity target, View source) {
    this.target = target;

    target.cet_car_name = Utils.findRequiredViewAsType(source, R.id.cet_car_name, "field 'cet_car_name'", ClearEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_ensure is both a field and a click source, so it is found once and then cast to TextView.
    View view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tv_ensure' and method 'onClick'");
    target.tv_ensure = Utils.castView(view, R.id.tv_ensure, "field 'tv_ensure'", TextView.class);
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.tv_license_plate_number = Utils.findRequiredViewAsType(source, R.id.tv_license_plate_number, "field 'tv_license_plate_number'", TextView.class);
    target.tv_chassis_number = Utils.findRequiredViewAsType(source, R.id.tv_chassis_number, "field 'tv_chassis_number'", TextView.class);
    target.tv_input_remind = Utils.findRequiredViewAsType(source, R.id.tv_input_remind, "field 'tv_input_remind'", TextView.class);
    // iv_back has a click binding but no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetCarNameActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cet_car_name = null;
    target.tvTitle = null;
    target.tv_ensure = null;
    target.tv_car_type = null;
    target.tv_license_plate_number = null;
    target.tv_chassis_number = null;
    target.tv_input_remind = null;

    ensureView.setOnClickListener(null);
    ensureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
