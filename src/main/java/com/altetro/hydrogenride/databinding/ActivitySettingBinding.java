/*
 * Exposes the views of the activity_setting layout, with a RelativeLayout root, as typed final
 * fields. inflate builds the tree and always delegates to bind. bind looks up sixteen ids in
 * order, turning the one under rl_bar into a nested LayoutHeaderTopBinding. The constructor runs
 * only after every lookup has returned a view. If any id is absent, bind throws a
 * NullPointerException naming the first one missing, so callers never see a binding with a null
 * field.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium;

/**
 * Instances are immutable holders of view references taken at bind time.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final RelativeLayout relAbout;

  @NonNull
  public final RelativeLayout relSafe;

  @NonNull
  public final RelativeLayout relVerson;

  /**
   * A nested binding, not a view: its own fields give access to the header's views, and the view
   * found under rl_bar is what was passed to its bind.
   */
  @NonNull
  public final LayoutHeaderTopBinding rlBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlMessageRemind;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlRights;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final TextView tvPersonalPrivacy;

  @NonNull
  public final TextView tvSDKPrivacy;

  /**
   * Declared with the custom text view type used in the layout, so the cast on lookup requires
   * exactly that class or a subclass.
   */
  @NonNull
  public final TextViewBarlowCondensedMedium tvVersionDes;

  @NonNull
  public final TextView tvVerson;

  @NonNull
  public final View vPoint;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExit,
      @NonNull RelativeLayout relAbout, @NonNull RelativeLayout relSafe,
      @NonNull RelativeLayout relVerson, @NonNull LayoutHeaderTopBinding rlBar,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlMessageRemind, @NonNull RelativeLayout rlPrivacyAgreement,
      @NonNull RelativeLayout rlRights, @NonNull RelativeLayout rlServiceAgreement,
      @NonNull TextView tvPersonalPrivacy, @NonNull TextView tvSDKPrivacy,
      @NonNull TextViewBarlowCondensedMedium tvVersionDes, @NonNull TextView tvVerson,
      @NonNull View vPoint) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.relAbout = relAbout;
    this.relSafe = relSafe;
    this.relVerson = relVerson;
    this.rlBar = rlBar;
    this.rlBottom = rlBottom;
    this.rlFeedback = rlFeedback;
    this.rlMessageRemind = rlMessageRemind;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlRights = rlRights;
    this.rlServiceAgreement = rlServiceAgreement;
    this.tvPersonalPrivacy = tvPersonalPrivacy;
    this.tvSDKPrivacy = tvSDKPrivacy;
    this.tvVersionDes = tvVersionDes;
    this.tvVerson = tvVerson;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true a non-null parent is required, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attachment, so a failing bind leaves root already inside parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a RelativeLayout holding all
   * sixteen ids.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // The first lookup that returns null breaks out here with id unchanged. Example: if
    // rl_feedback is missing, the six lookups before it succeed, including the nested header bind,
    // and the message names rl_feedback.
    missingId: {
      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.relAbout;
      RelativeLayout relAbout = ViewBindings.findChildViewById(rootView, id);
      if (relAbout == null) {
        break missingId;
      }

      // R.id.relSafe and R.id.rl_bar are the same constants other bindings use; each lookup
      // searches only below rootView, so those layouts do not interfere.
      id = R.id.relSafe;
      RelativeLayout relSafe = ViewBindings.findChildViewById(rootView, id);
      if (relSafe == null) {
        break missingId;
      }

      id = R.id.relVerson;
      RelativeLayout relVerson = ViewBindings.findChildViewById(rootView, id);
      if (relVerson == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      View rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }
      // Runs mid-sequence; any exception it throws propagates directly and bypasses the missing-id
      // message below.
      LayoutHeaderTopBinding binding_rlBar = LayoutHeaderTopBinding.bind(rlBar);

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_message_remind;
      RelativeLayout rlMessageRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageRemind == null) {
        break missingId;
      }

      id = R.id.rl_privacy_agreement;
      RelativeLayout rlPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.rl_rights;
      RelativeLayout rlRights = ViewBindings.findChildViewById(rootView, id);
      if (rlRights == null) {
        break missingId;
      }

      id = R.id.rlServiceAgreement;
      RelativeLayout rlServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tvPersonalPrivacy;
      TextView tvPersonalPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSDKPrivacy;
      TextView tvSDKPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvSDKPrivacy == null) {
        break missingId;
      }

      id = R.id.tvVersionDes;
      TextViewBarlowCondensedMedium tvVersionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionDes == null) {
        break missingId;
      }

      id = R.id.tvVerson;
      TextView tvVerson = ViewBindings.findChildViewById(rootView, id);
      if (tvVerson == null) {
        break missingId;
      }

      id = R.id.vPoint;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // The unchecked root cast comes last, so a root that is not a RelativeLayout throws
      // ClassCastException only after every lookup has succeeded.
      return new ActivitySettingBinding((RelativeLayout) rootView, btnExit, relAbout, relSafe,
          relVerson, binding_rlBar, rlBottom, rlFeedback, rlMessageRemind, rlPrivacyAgreement,
          rlRights, rlServiceAgreement, tvPersonalPrivacy, tvSDKPrivacy, tvVersionDes, tvVerson,
          vPoint);
    }
    // Only reached via a break; the resource name gives the message a readable id instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
