/*
 * Declares the agreement dialog's five text views as final fields and gives static factories that
 * pass the layout id to ViewDataBinding. LayoutAgreementDialogBindingImpl extends this type and
 * fills the fields. The overloads without a component use DataBindingUtil's default component, and
 * the deprecated overloads accept one directly.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetro.hydrogenride.R;

public abstract class LayoutAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFuwuDialog;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrivacyPolicyDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are assigned once, after ViewDataBinding has recorded the component, root and count
   * of observed local fields.
   */
  protected LayoutAgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvFuwuDialog, TextView tvOk, TextView tvPrivacyPolicyDialog,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvFuwuDialog = tvFuwuDialog;
    this.tvOk = tvOk;
    this.tvPrivacyPolicyDialog = tvPrivacyPolicyDialog;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, so a default set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the generic cast fixes the
    // return type.
    return ViewDataBinding.<LayoutAgreementDialogBinding>inflateInternal(inflater, R.layout.layout_agreement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached tree that has no parent layout params.
    return ViewDataBinding.<LayoutAgreementDialogBinding>inflateInternal(inflater, R.layout.layout_agreement_dialog, null, false, component);
  }

  public static LayoutAgreementDialogBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given here is the agreement dialog layout, which this
    // type represents.
    return (LayoutAgreementDialogBinding)bind(component, view, R.layout.layout_agreement_dialog);
  }
}
