/*
 * Connects a RentalStorePickerActivity to the views of its layout and later lets them go. The
 * constructor looks up each required view by id under the source view, casts it to the field's
 * type and stores it on the activity. The refresh row also gets a debounced click listener that
 * forwards to the activity's OnClick. unbind nulls those fields, removes the listener and works
 * only once.
 */
package com.altetro.hydrogenride.activity.rental;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class RentalStorePickerActivity_ViewBinding implements Unbinder {
  private RentalStorePickerActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the click listener after that
   * field is nulled.
   */
  private View llRefreshView;

  public RentalStorePickerActivity_ViewBinding(RentalStorePickerActivity target) {
    // The decor view as root lets the lookups search the whole window, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RentalStorePickerActivity_ViewBinding(final RentalStorePickerActivity target,
      View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.tv_loc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tv_loc'", TextView.class);
    View view;
    // Fetched as a plain View first because it feeds both the field and the click handler; the
    // typed cast follows.
    view = Utils.findRequiredView(source, R.id.ll_refresh, "field 'll_refresh' and method 'OnClick'");
    target.ll_refresh = Utils.castView(view, R.id.ll_refresh, "field 'll_refresh'", LinearLayout.class);
    llRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.tv_refresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
  }

  @Override
  public void unbind() {
    RentalStorePickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.tv_loc = null;
    target.ll_refresh = null;
    target.ll_empty = null;
    target.iv_refresh = null;
    target.tv_refresh = null;

    llRefreshView.setOnClickListener(null);
    llRefreshView = null;
  }
}
