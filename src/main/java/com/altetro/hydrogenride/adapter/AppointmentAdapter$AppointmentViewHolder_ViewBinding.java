/*
 * Fills an AppointmentViewHolder's six view fields by finding each required view by id under the
 * row view and casting it to the field's type, and nulls them again in unbind. A missing or
 * wrongly typed view makes the constructor throw, with the field named in the message.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class AppointmentAdapter$AppointmentViewHolder_ViewBinding implements Unbinder {
  private AppointmentAdapter.AppointmentViewHolder target;

  /**
   * Reached from the holder's constructor through ButterKnife.bind with the inflated row view.
   */
  public AppointmentAdapter$AppointmentViewHolder_ViewBinding(
      AppointmentAdapter.AppointmentViewHolder target, View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvServerStore = Utils.findRequiredViewAsType(source, R.id.tv_server_store, "field 'tvServerStore'", TextView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    target.tvServerPerson = Utils.findRequiredViewAsType(source, R.id.tv_server_person, "field 'tvServerPerson'", TextView.class);
    target.llCancelAppointment = Utils.findRequiredViewAsType(source, R.id.ll_cancel_appointment, "field 'llCancelAppointment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentAdapter.AppointmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call fail the check above.
    this.target = null;

    target.tvState = null;
    target.tvCarName = null;
    target.tvServerStore = null;
    target.tvAppointmentTime = null;
    target.tvServerPerson = null;
    target.llCancelAppointment = null;
  }
}
