/*
 * Connects BandPhoneSecondActivity's annotated fields to views found by id under a root view,
 * checking each view's type. Clicks on the back arrow, the confirm area and the send-code label
 * are routed to the activity's OnClick through ButterKnife's DebouncingOnClickListener. The three
 * clickable views are kept so unbind can detach their listeners and clear the activity's fields;
 * unbind may be called only once.
 */
package com.altetro.hydrogenride.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class BandPhoneSecondActivity_ViewBinding implements Unbinder {
  private BandPhoneSecondActivity target;

  private View imgLeftView;
  private View relTrueView;
  private View btnSecondYzmView;

  /**
   * Uses the window's decor view as the root, so every bound id must exist in the activity's
   * current content.
   */
  public BandPhoneSecondActivity_ViewBinding(BandPhoneSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BandPhoneSecondActivity_ViewBinding(final BandPhoneSecondActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing or has the wrong type, so a layout
    // without one of these views fails here at bind time.
    target.edBandSecondPhone = Utils.findRequiredViewAsType(source, R.id.bandtel_BandSecondPhone, "field 'edBandSecondPhone'", EditText.class);
    target.edBandSecondYzm = Utils.findRequiredViewAsType(source, R.id.bandtel_edBandSecondYzm, "field 'edBandSecondYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bandtel_imgLeft, "field 'imgLeft' and method 'OnClick'");
    target.imgLeft = Utils.castView(view, R.id.bandtel_imgLeft, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // which limits duplicate code or change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bandtel_relTrue, "field 'relTrue' and method 'OnClick'");
    target.relTrue = Utils.castView(view, R.id.bandtel_relTrue, "field 'relTrue'", RelativeLayout.class);
    relTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.bandtelIvOk = Utils.findRequiredViewAsType(source, R.id.bandtel_ivOk, "field 'bandtelIvOk'", ImageView.class);
    target.tvIvOk = Utils.findRequiredViewAsType(source, R.id.tvIvOk, "field 'tvIvOk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bandtel_btnSecondYzm, "field 'btnBandSecondYzm' and method 'OnClick'");
    target.btnBandSecondYzm = Utils.castView(view, R.id.bandtel_btnSecondYzm, "field 'btnBandSecondYzm'", TextView.class);
    btnSecondYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BandPhoneSecondActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edBandSecondPhone = null;
    target.edBandSecondYzm = null;
    target.imgLeft = null;
    target.relTrue = null;
    target.bandtelIvOk = null;
    target.tvIvOk = null;
    target.btnBandSecondYzm = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    relTrueView.setOnClickListener(null);
    relTrueView = null;
    btnSecondYzmView.setOnClickListener(null);
    btnSecondYzmView = null;
  }
}
