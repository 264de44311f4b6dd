/*
 * Connects three views of RentalResultActivity to its onClick handler and detaches them again. The
 * constructor looks up tv_check_order, tv_contact and back under the given root and keeps each, so
 * unbind can clear it. Each click goes through a DebouncingOnClickListener, which drops quick
 * repeat taps. unbind may run only once; a second call throws.
 */
package com.altetro.hydrogenride.activity.rental;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class RentalResultActivity_ViewBinding implements Unbinder {
  private RentalResultActivity target;

  private View tvCheckOrderView;

  private View tvContactView;

  private View backView;

  public RentalResultActivity_ViewBinding(RentalResultActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RentalResultActivity_ViewBinding(final RentalResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so all three ids must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_check_order, "method 'onClick'");
    tvCheckOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onClick'");
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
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
    RentalResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvCheckOrderView.setOnClickListener(null);
    tvCheckOrderView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
