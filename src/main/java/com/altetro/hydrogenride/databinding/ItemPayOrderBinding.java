/*
 * Declares the data-binding base type for the item_pay_order layout, with typed references to an
 * ImageView and a RecyclerView. Unlike the plain view bindings, it extends ViewDataBinding and is
 * abstract. Inflation and binding are handed to ViewDataBinding's inflateInternal and bind with
 * the layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;

public abstract class ItemPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRentalRedTips;

  @NonNull
  public final RecyclerView rvAcc;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the two view references are stored
   * as final fields for callers.
   */
  protected ItemPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRentalRedTips, RecyclerView rvAcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRentalRedTips = ivRentalRedTips;
    this.rvAcc = rvAcc;
  }

  @NonNull
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the overload that takes a component, supplying the default component. That
    // deprecated overload does the actual inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_pay_order under the given parent and returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemPayOrderBinding>inflateInternal(inflater, R.layout.item_pay_order, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the parentless overload, which passes a null parent and false for attach, so the
    // root gets no parent layout params.
    return ViewDataBinding.<ItemPayOrderBinding>inflateInternal(inflater, R.layout.item_pay_order, null, false, component);
  }

  public static ItemPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is given the layout id along with the view. Its result is cast to
    // this abstract type.
    return (ItemPayOrderBinding)bind(component, view, R.layout.item_pay_order);
  }
}
