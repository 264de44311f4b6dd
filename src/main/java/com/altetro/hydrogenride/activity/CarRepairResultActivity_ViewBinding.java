/*
 * Binds CarRepairResultActivity's detail link to its field and to OnClick through a debouncing
 * listener. unbind clears the field and detaches the listener, and throws if called a second time.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class CarRepairResultActivity_ViewBinding implements Unbinder {
  private CarRepairResultActivity target;

  private View view7f09064f;

  public CarRepairResultActivity_ViewBinding(CarRepairResultActivity target) {
    // Searches ids from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CarRepairResultActivity_ViewBinding(final CarRepairResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks this id, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_lookDetail, "field 'tv_lookDetail' and method 'OnClick'");
    target.tv_lookDetail = Utils.castView(view, R.id.tv_lookDetail, "field 'tv_lookDetail'", TextView.class);
    view7f09064f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarRepairResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind fails the check above.
    this.target = null;

    target.tv_lookDetail = null;

    // Detaching the listener stops the view from keeping the activity reachable.
    view7f09064f.setOnClickListener(null);
    view7f09064f = null;
  }
}
