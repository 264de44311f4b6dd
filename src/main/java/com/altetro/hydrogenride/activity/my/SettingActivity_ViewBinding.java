/*
 * Connects SettingActivity's views to its fields and clicks: the constructor looks up vPoint,
 * btnExit and tvTitle into the activity's fields and gives each of the eleven clickable views a
 * DebouncingOnClickListener that forwards to SettingActivity.OnClick. Each clickable view is kept
 * in its own field so unbind can remove its listener later. unbind clears the activity's fields
 * and every listener, and a second call throws IllegalStateException.
 */
package com.altetro.hydrogenride.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View btnExitView;
  private View relSafeView;
  private View rlMessageRemindView;
  private View relVersonView;
  private View relAboutView;
  private View rlServiceAgreementView;
  private View rlPrivacyAgreementView;
  private View rlFeedbackView;
  private View rlRightsView;
  private View tvPersonalPrivacyView;
  private View tvSDKPrivacyView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * constructor runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted description
    // names the field or method in that error.
    target.vPoint = Utils.findRequiredView(source, R.id.vPoint, "field 'vPoint'");
    view = Utils.findRequiredView(source, R.id.btnExit, "field 'btnExit' and method 'OnClick'");
    // castView checks that the found view is a Button before it is stored in the activity's field.
    target.btnExit = Utils.castView(view, R.id.btnExit, "field 'btnExit'", Button.class);
    btnExitView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly, so a double tap does
    // not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This row and the ones after it are bound only for clicks; the activity has no field for
    // them, so the view is kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.relSafe, "method 'OnClick'");
    relSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_remind, "method 'OnClick'");
    rlMessageRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relVerson, "method 'OnClick'");
    relVersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relAbout, "method 'OnClick'");
    relAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlServiceAgreement, "method 'OnClick'");
    rlServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_agreement, "method 'OnClick'");
    rlPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'OnClick'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rights, "method 'OnClick'");
    rlRightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPersonalPrivacy, "method 'OnClick'");
    tvPersonalPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSDKPrivacy, "method 'OnClick'");
    tvSDKPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and then nulled, so a second unbind finds null and throws
    // instead of clearing again.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPoint = null;
    target.btnExit = null;
    target.tvTitle = null;

    // Listeners are removed from the views themselves before the references are dropped, so clicks
    // no longer reach the activity after unbind.
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    relSafeView.setOnClickListener(null);
    relSafeView = null;
    rlMessageRemindView.setOnClickListener(null);
    rlMessageRemindView = null;
    relVersonView.setOnClickListener(null);
    relVersonView = null;
    relAboutView.setOnClickListener(null);
    relAboutView = null;
    rlServiceAgreementView.setOnClickListener(null);
    rlServiceAgreementView = null;
    rlPrivacyAgreementView.setOnClickListener(null);
    rlPrivacyAgreementView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlRightsView.setOnClickListener(null);
    rlRightsView = null;
    tvPersonalPrivacyView.setOnClickListener(null);
    tvPersonalPrivacyView = null;
    tvSDKPrivacyView.setOnClickListener(null);
    tvSDKPrivacyView = null;
  }
}
