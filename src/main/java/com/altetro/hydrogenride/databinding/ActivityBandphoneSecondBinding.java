/*
 * Gives typed access to the views of the activity_bandphone_second layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass it to bind; bind also works alone on a view that was inflated some other way.
 * bind looks up fourteen child views by id in a fixed order and calls the private constructor only
 * when every lookup succeeds. If a lookup fails, it throws and names the first id that was not
 * found. The references are final, so they never change after construction.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot without
 * knowing this concrete type.
 */
public final class ActivityBandphoneSecondBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout. A view whose top element is another type
   * therefore fails there with ClassCastException, before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bandtelBandSecondPhone;

  @NonNull
  public final TextView bandtelBtnSecondYzm;

  @NonNull
  public final EditText bandtelEdBandSecondYzm;

  @NonNull
  public final ImageView bandtelImgLeft;

  @NonNull
  public final ImageView bandtelIvOk;

  @NonNull
  public final RelativeLayout bandtelRelSafe;

  @NonNull
  public final RelativeLayout bandtelRelSafe2;

  @NonNull
  public final RelativeLayout bandtelRelTrue;

  @NonNull
  public final RelativeLayout bandtelReltyop;

  @NonNull
  public final RelativeLayout relll;

  @NonNull
  public final TextView tvIvOk;

  @NonNull
  public final TextView tvyzm;

  @NonNull
  public final TextView tvyzm2;

  @NonNull
  public final View view32;

  /**
   * The constructor is private, so the only way to get an instance is through bind. bind has
   * already checked that every argument is non-null.
   */
  private ActivityBandphoneSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText bandtelBandSecondPhone, @NonNull TextView bandtelBtnSecondYzm,
      @NonNull EditText bandtelEdBandSecondYzm, @NonNull ImageView bandtelImgLeft,
      @NonNull ImageView bandtelIvOk, @NonNull RelativeLayout bandtelRelSafe,
      @NonNull RelativeLayout bandtelRelSafe2, @NonNull RelativeLayout bandtelRelTrue,
      @NonNull RelativeLayout bandtelReltyop, @NonNull RelativeLayout relll,
      @NonNull TextView tvIvOk, @NonNull TextView tvyzm, @NonNull TextView tvyzm2,
      @NonNull View view32) {
    this.rootView = rootView;
    this.bandtelBandSecondPhone = bandtelBandSecondPhone;
    this.bandtelBtnSecondYzm = bandtelBtnSecondYzm;
    this.bandtelEdBandSecondYzm = bandtelEdBandSecondYzm;
    this.bandtelImgLeft = bandtelImgLeft;
    this.bandtelIvOk = bandtelIvOk;
    this.bandtelRelSafe = bandtelRelSafe;
    this.bandtelRelSafe2 = bandtelRelSafe2;
    this.bandtelRelTrue = bandtelRelTrue;
    this.bandtelReltyop = bandtelReltyop;
    this.relll = relll;
    this.tvIvOk = tvIvOk;
    this.tvyzm = tvyzm;
    this.tvyzm2 = tvyzm2;
    this.view32 = view32;
  }

  /**
   * Returns the same RelativeLayout object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a parent, so its layout_ attributes
   * have no container to apply to until someone adds it.
   */
  @NonNull
  public static ActivityBandphoneSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandphoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. If the inflater attached it, it would return the parent, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_bandphone_second, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup is made under rootView. A view with a matching id elsewhere in the window is not
   * found.
   */
  @NonNull
  public static ActivityBandphoneSecondBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. At that
    // point id still holds the lookup that failed, and the error path after the block uses it.
    missingId: {
      // Lookups follow the field order. If both bandtel_BandSecondPhone and tvyzm are absent, only
      // bandtel_BandSecondPhone is reported, and tvyzm surfaces only after that one is restored.
      id = R.id.bandtel_BandSecondPhone;
      EditText bandtelBandSecondPhone = ViewBindings.findChildViewById(rootView, id);
      if (bandtelBandSecondPhone == null) {
        break missingId;
      }

      id = R.id.bandtel_btnSecondYzm;
      TextView bandtelBtnSecondYzm = ViewBindings.findChildViewById(rootView, id);
      if (bandtelBtnSecondYzm == null) {
        break missingId;
      }

      id = R.id.bandtel_edBandSecondYzm;
      EditText bandtelEdBandSecondYzm = ViewBindings.findChildViewById(rootView, id);
      if (bandtelEdBandSecondYzm == null) {
        break missingId;
      }

      id = R.id.bandtel_imgLeft;
      ImageView bandtelImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (bandtelImgLeft == null) {
        break missingId;
      }

      id = R.id.bandtel_ivOk;
      ImageView bandtelIvOk = ViewBindings.findChildViewById(rootView, id);
      if (bandtelIvOk == null) {
        break missingId;
      }

      id = R.id.bandtel_relSafe;
      RelativeLayout bandtelRelSafe = ViewBindings.findChildViewById(rootView, id);
      if (bandtelRelSafe == null) {
        break missingId;
      }

      id = R.id.bandtel_relSafe2;
      RelativeLayout bandtelRelSafe2 = ViewBindings.findChildViewById(rootView, id);
      if (bandtelRelSafe2 == null) {
        break missingId;
      }

      id = R.id.bandtel_relTrue;
      RelativeLayout bandtelRelTrue = ViewBindings.findChildViewById(rootView, id);
      if (bandtelRelTrue == null) {
        break missingId;
      }

      id = R.id.bandtel_reltyop;
      RelativeLayout bandtelReltyop = ViewBindings.findChildViewById(rootView, id);
      if (bandtelReltyop == null) {
        break missingId;
      }

      id = R.id.relll;
      RelativeLayout relll = ViewBindings.findChildViewById(rootView, id);
      if (relll == null) {
        break missingId;
      }

      id = R.id.tvIvOk;
      TextView tvIvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvIvOk == null) {
        break missingId;
      }

      id = R.id.tvyzm;
      TextView tvyzm = ViewBindings.findChildViewById(rootView, id);
      if (tvyzm == null) {
        break missingId;
      }

      id = R.id.tvyzm2;
      TextView tvyzm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvyzm2 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned a view.
      return new ActivityBandphoneSecondBinding((RelativeLayout) rootView, bandtelBandSecondPhone,
          bandtelBtnSecondYzm, bandtelEdBandSecondYzm, bandtelImgLeft, bandtelIvOk, bandtelRelSafe,
          bandtelRelSafe2, bandtelRelTrue, bandtelReltyop, relll, tvIvOk, tvyzm, tvyzm2, view32);
    }
    // getResourceName turns the int id into its package:type/entry form. A missing bandtel_ivOk is
    // reported as a name ending in id/bandtel_ivOk rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
