/*
 * Binds ServicePersonActivity's list, empty view and next button with Butter Knife. The next
 * button is also kept privately with a debouncing listener that calls the activity's OnClick.
 * unbind clears the three activity fields, then detaches that listener.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class ServicePersonActivity_ViewBinding implements Unbinder {
  private ServicePersonActivity target;

  private View tvNextClickView;

  public ServicePersonActivity_ViewBinding(ServicePersonActivity target) {
    // The decor view is the lookup root, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ServicePersonActivity_ViewBinding(final ServicePersonActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // tv_next is found once and used as both a field and a click target. The description names
    // both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'OnClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ServicePersonActivity target = this.target;
    // A repeated unbind throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_empty = null;
    target.tv_next = null;

    // The listener is removed through the privately kept view, because the activity's own tv_next
    // field has already been set to null.
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
  }
}
