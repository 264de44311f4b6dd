/*
 * Connects SafeActivity to its layout. The constructor looks up three TextViews and stores them in
 * the activity's fields, then gives four clickable views a debouncing listener that forwards to
 * SafeActivity.OnClick. It keeps those four views so that unbind can remove their listeners and
 * null every reference; after unbind the activity's bound fields are null.
 */
package com.altetro.hydrogenride.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  private View relPhoneView;

  private View relUpdatePwdView;

  private View accCancelView;

  private View backView;

  public SafeActivity_ViewBinding(SafeActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // has been set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SafeActivity_ViewBinding(final SafeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSafePhone = Utils.findRequiredViewAsType(source, R.id.tvSafePhone, "field 'tvSafePhone'", TextView.class);
    target.tvPwdUpdate = Utils.findRequiredViewAsType(source, R.id.tvPwdUpdate, "field 'tvPwdUpdate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.relPhone, "method 'OnClick'");
    relPhoneView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a rapid double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relUpdatePwd, "method 'OnClick'");
    relUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acc_cancel, "method 'OnClick'");
    accCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafeActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSafePhone = null;
    target.tvPwdUpdate = null;

    // Each listener is detached before its view reference is dropped, so none of the four views
    // calls back into the released activity.
    relPhoneView.setOnClickListener(null);
    relPhoneView = null;
    relUpdatePwdView.setOnClickListener(null);
    relUpdatePwdView = null;
    accCancelView.setOnClickListener(null);
    accCancelView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
