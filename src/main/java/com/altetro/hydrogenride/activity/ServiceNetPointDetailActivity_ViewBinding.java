/*
 * Binds ServiceNetPointDetailActivity's views with Butter Knife and routes four clickable views to
 * its single OnClick method. The constructor assigns each required view to its field on the
 * activity. For ivGuide, tvCall, tv_repair and ivBack it also keeps the view in a private field
 * and attaches a debouncing listener. unbind nulls the activity's fields and detaches those four
 * listeners, using the kept views.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.PicturePager;

public class ServiceNetPointDetailActivity_ViewBinding implements Unbinder {
  private ServiceNetPointDetailActivity target;

  /**
   * These four views are kept here so unbind can remove their listeners after the activity's own
   * fields are cleared.
   */
  private View ivGuideClickView;

  private View tvCallClickView;

  private View tvRepairClickView;

  private View ivBackClickView;

  public ServiceNetPointDetailActivity_ViewBinding(ServiceNetPointDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceNetPointDetailActivity_ViewBinding(
      final ServiceNetPointDetailActivity target, View source) {
    this.target = target;

    View view;
    target.picturePager = Utils.findRequiredViewAsType(source, R.id.picturePager, "field 'picturePager'", PicturePager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast to its field type,
    // and then given a listener. The description names both uses so a lookup error can point to
    // either one.
    view = Utils.findRequiredView(source, R.id.ivGuide, "field 'ivGuide' and method 'OnClick'");
    target.ivGuide = Utils.castView(view, R.id.ivGuide, "field 'ivGuide'", ImageView.class);
    ivGuideClickView = view;
    // The debouncing listener drops rapid repeat taps, then hands the view to OnClick, which tells
    // the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCall, "field 'tvCall' and method 'OnClick'");
    target.tvCall = Utils.castView(view, R.id.tvCall, "field 'tvCall'", TextView.class);
    tvCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repair, "field 'tv_repair' and method 'OnClick'");
    target.tv_repair = Utils.castView(view, R.id.tv_repair, "field 'tv_repair'", TextView.class);
    tvRepairClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rlTel = Utils.findRequiredViewAsType(source, R.id.rlTel, "field 'rlTel'", RelativeLayout.class);
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    // ivBack has no field on the activity. It is bound only for its click, so only this class
    // keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'OnClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceNetPointDetailActivity target = this.target;
    // A second unbind throws instead of running twice, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picturePager = null;
    target.tvName = null;
    target.iv = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.ivGuide = null;
    target.tvDistance = null;
    target.tvTel = null;
    target.tvCall = null;
    target.tv_repair = null;
    target.rlTel = null;
    target.v = null;

    // Listeners are removed so the views no longer point back to the activity after unbind.
    ivGuideClickView.setOnClickListener(null);
    ivGuideClickView = null;
    tvCallClickView.setOnClickListener(null);
    tvCallClickView = null;
    tvRepairClickView.setOnClickListener(null);
    tvRepairClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
