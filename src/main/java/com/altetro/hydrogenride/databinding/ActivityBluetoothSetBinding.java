/*
 * Declares the data-binding holder for the activity_bluetooth_set layout, with thirty-one final
 * view references handed in through the protected constructor. Unlike the plain view bindings, it
 * does no lookups itself; creation goes through ViewDataBinding. The inflate overloads call
 * inflateInternal with this layout id, and bind calls the library's bind with the same id. Each
 * uses DataBindingUtil's default component unless a component is passed explicitly, and the
 * component is then forwarded to the library unchanged.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.view.switchbtn.MySwitch;

/**
 * Abstract: the data binding library creates the instance for this layout, and callers obtain it
 * only through the static inflate and bind methods.
 */
public abstract class ActivityBluetoothSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlueFortifyIcon;

  @NonNull
  public final ImageView ivBluePowerOffIcon;

  @NonNull
  public final ImageView ivOverSpeedIcon;

  @NonNull
  public final ImageView ivbBluetoothIcon;

  @NonNull
  public final ImageView ivbBluetoothRight;

  @NonNull
  public final ImageView ivbQuakeIcon;

  @NonNull
  public final LinearLayout llBlueFortify;

  @NonNull
  public final LinearLayout llBlueFortifyChangeTime;

  @NonNull
  public final LinearLayout llBluePowerOff;

  @NonNull
  public final LinearLayout llBluePowerOffChangeTime;

  @NonNull
  public final LinearLayout llOverSpeed;

  @NonNull
  public final LinearLayout llQuake;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlBlueFortify;

  @NonNull
  public final RelativeLayout rlBluePowerOff;

  @NonNull
  public final RelativeLayout rlBluetoothKey;

  @NonNull
  public final RelativeLayout rlOverSpeed;

  @NonNull
  public final RelativeLayout rlquake;

  /**
   * The four switches use the app's MySwitch type rather than the platform Switch, so the layout
   * elements behind them must be MySwitch as well.
   */
  @NonNull
  public final MySwitch switchFortify;

  @NonNull
  public final MySwitch switchOverSpeed;

  @NonNull
  public final MySwitch switchPowerOff;

  @NonNull
  public final MySwitch switchQuake;

  @NonNull
  public final TextView tvBlueFortifyTxt;

  @NonNull
  public final TextView tvBluePowerOffTxt;

  @NonNull
  public final TextView tvBlueSetTitle;

  @NonNull
  public final TextView tvBluetoothTxt;

  @NonNull
  public final TextView tvFortifyTime;

  @NonNull
  public final TextView tvOverSpeedTxt;

  @NonNull
  public final TextView tvPowerOffTime;

  @NonNull
  public final TextView tvQuakeTxt;

  protected ActivityBluetoothSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBlueFortifyIcon, ImageView ivBluePowerOffIcon,
      ImageView ivOverSpeedIcon, ImageView ivbBluetoothIcon, ImageView ivbBluetoothRight,
      ImageView ivbQuakeIcon, LinearLayout llBlueFortify, LinearLayout llBlueFortifyChangeTime,
      LinearLayout llBluePowerOff, LinearLayout llBluePowerOffChangeTime,
      LinearLayout llOverSpeed, LinearLayout llQuake, RelativeLayout rlBar,
      RelativeLayout rlBlueFortify, RelativeLayout rlBluePowerOff, RelativeLayout rlBluetoothKey,
      RelativeLayout rlOverSpeed, RelativeLayout rlquake, MySwitch switchFortify,
      MySwitch switchOverSpeed, MySwitch switchPowerOff, MySwitch switchQuake,
      TextView tvBlueFortifyTxt, TextView tvBluePowerOffTxt, TextView tvBlueSetTitle,
      TextView tvBluetoothTxt, TextView tvFortifyTime, TextView tvOverSpeedTxt,
      TextView tvPowerOffTime, TextView tvQuakeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBlueFortifyIcon = ivBlueFortifyIcon;
    this.ivBluePowerOffIcon = ivBluePowerOffIcon;
    this.ivOverSpeedIcon = ivOverSpeedIcon;
    this.ivbBluetoothIcon = ivbBluetoothIcon;
    this.ivbBluetoothRight = ivbBluetoothRight;
    this.ivbQuakeIcon = ivbQuakeIcon;
    this.llBlueFortify = llBlueFortify;
    this.llBlueFortifyChangeTime = llBlueFortifyChangeTime;
    this.llBluePowerOff = llBluePowerOff;
    this.llBluePowerOffChangeTime = llBluePowerOffChangeTime;
    this.llOverSpeed = llOverSpeed;
    this.llQuake = llQuake;
    this.rlBar = rlBar;
    this.rlBlueFortify = rlBlueFortify;
    this.rlBluePowerOff = rlBluePowerOff;
    this.rlBluetoothKey = rlBluetoothKey;
    this.rlOverSpeed = rlOverSpeed;
    this.rlquake = rlquake;
    this.switchFortify = switchFortify;
    this.switchOverSpeed = switchOverSpeed;
    this.switchPowerOff = switchPowerOff;
    this.switchQuake = switchQuake;
    this.tvBlueFortifyTxt = tvBlueFortifyTxt;
    this.tvBluePowerOffTxt = tvBluePowerOffTxt;
    this.tvBlueSetTitle = tvBlueSetTitle;
    this.tvBluetoothTxt = tvBluetoothTxt;
    this.tvFortifyTime = tvFortifyTime;
    this.tvOverSpeedTxt = tvOverSpeedTxt;
    this.tvPowerOffTime = tvPowerOffTime;
    this.tvQuakeTxt = tvQuakeTxt;
  }

  @NonNull
  public static ActivityBluetoothSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app has set one
    // through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component. Every inflate path ends in inflateInternal with the same
   * layout id, so the overloads differ only in parent, attach flag and component.
   */
  @NonNull
  @Deprecated
  public static ActivityBluetoothSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBluetoothSetBinding>inflateInternal(inflater, R.layout.activity_bluetooth_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetoothSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which supplies a null parent and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ActivityBluetoothSetBinding>inflateInternal(inflater, R.layout.activity_bluetooth_set, null, false, component);
  }

  /**
   * Intended for a view that was already inflated from activity_bluetooth_set.
   */
  public static ActivityBluetoothSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluetoothSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind chooses the binding from the layout id. The cast relies on that id
    // mapping to this type, so the view passed in must come from this layout.
    return (ActivityBluetoothSetBinding)bind(component, view, R.layout.activity_bluetooth_set);
  }
}
