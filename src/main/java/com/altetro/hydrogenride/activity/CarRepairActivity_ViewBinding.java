/*
 * Wires CarRepairActivity's annotated fields and its click handler to the layout. The constructor
 * looks up each view by id and casts it into the matching field. It gives the four clickable views
 * a debouncing listener that forwards to OnClick. Those four views are also kept in the view7f
 * fields so unbind can detach their listeners after clearing every field; a second unbind throws.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.NumberEditText;

public class CarRepairActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private CarRepairActivity target;

  private View view7f0905f8;

  private View view7f0902df;

  private View view7f0902e3;

  private View view7f090210;

  public CarRepairActivity_ViewBinding(CarRepairActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CarRepairActivity_ViewBinding(final CarRepairActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'OnClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f0905f8 = view;
    // Repeat taps in quick succession are dropped; a tap that passes reaches the same OnClick
    // switch as every bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_phone_hint = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'tv_phone_hint'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.netTxt = Utils.findRequiredViewAsType(source, R.id.netTxt, "field 'netTxt'", NumberEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_repair_car, "field 'llRepairCar' and method 'OnClick'");
    target.llRepairCar = Utils.castView(view, R.id.ll_repair_car, "field 'llRepairCar'", LinearLayout.class);
    view7f0902df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCarNetPoint = Utils.findRequiredViewAsType(source, R.id.tv_car_net_point, "field 'tvCarNetPoint'", TextView.class);
    target.tvTimeAndName = Utils.findRequiredViewAsType(source, R.id.tv_time_and_name, "field 'tvTimeAndName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_service_net, "field 'llServiceNet' and method 'OnClick'");
    target.llServiceNet = Utils.castView(view, R.id.ll_service_net, "field 'llServiceNet'", LinearLayout.class);
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The close button gets no field; the view is kept only so its listener can be removed on
    // unbind.
    view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarRepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.tv_confirm = null;
    target.tv_phone_hint = null;
    target.et_phone = null;
    target.et_name = null;
    target.netTxt = null;
    target.tvTitle = null;
    target.tvCarName = null;
    target.llRepairCar = null;
    target.tvCarNetPoint = null;
    target.tvTimeAndName = null;
    target.llServiceNet = null;

    // Dropping each listener stops the view from holding the activity through it.
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
  }
}
