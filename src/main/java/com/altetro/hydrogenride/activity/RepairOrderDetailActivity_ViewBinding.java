/*
 * Binds RepairOrderDetailActivity's view fields to the views in its layout through ButterKnife and
 * clears them again. Either constructor looks up each id under a root view and assigns the cast
 * result to the matching field. unbind drops the target and nulls every field, and may be called
 * only once.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

/**
 * Holds the activity until unbind so that its fields can be cleared.
 */
public class RepairOrderDetailActivity_ViewBinding implements Unbinder {
  private RepairOrderDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's view tree.
   */
  public RepairOrderDetailActivity_ViewBinding(RepairOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: ButterKnife's findRequiredViewAsType throws an exception naming the
   * field from the description string if the id is missing or the view has another type.
   */
  public RepairOrderDetailActivity_ViewBinding(RepairOrderDetailActivity target, View source) {
    this.target = target;

    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.llCall, "field 'llCall'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.llGuide, "field 'llGuide'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvOderTime = Utils.findRequiredViewAsType(source, R.id.tv_oder_time, "field 'tvOderTime'", TextView.class);
    target.tvServicePerson = Utils.findRequiredViewAsType(source, R.id.tv_service_person, "field 'tvServicePerson'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvCarPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_plateNumber, "field 'tvCarPlateNumber'", TextView.class);
    target.tvConnName = Utils.findRequiredViewAsType(source, R.id.tv_conn_name, "field 'tvConnName'", TextView.class);
    target.tvConnPhone = Utils.findRequiredViewAsType(source, R.id.tv_conn_phone, "field 'tvConnPhone'", TextView.class);
    target.tvInfoDetail = Utils.findRequiredViewAsType(source, R.id.tv_info_detail, "field 'tvInfoDetail'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairOrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views.
    target.tvFail = null;
    target.tvOk = null;
    target.llCall = null;
    target.tvDistance = null;
    target.llGuide = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvOderTime = null;
    target.tvServicePerson = null;
    target.tvCarName = null;
    target.tvCarModel = null;
    target.tvCarPlateNumber = null;
    target.tvConnName = null;
    target.tvConnPhone = null;
    target.tvInfoDetail = null;
    target.tvCancel = null;
    target.tvComplete = null;
  }
}
