/*
 * Wraps the account settings layout shown by activity_safe. It holds a RelativeLayout root, the
 * phone and change-password rows, a header bound through LayoutHeaderTopBinding, an account-cancel
 * label and two value labels. The inflate methods build the view tree and pass its root to bind.
 * bind checks the seven required children in order and returns a filled binding, or throws naming
 * the first id it could not find. Ids mix snake and camel case, so each lookup depends on the
 * exact spelling used in the layout.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedMedium;

/**
 * The constructor is reached only from bind after every check, so none of the public fields is
 * null.
 */
public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView phoneArrow;

  @NonNull
  public final RelativeLayout relPhone;

  @NonNull
  public final RelativeLayout relUpdatePwd;

  /**
   * A nested binding for the header view with id reltyop. The header's inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutHeaderTopBinding reltyop;

  @NonNull
  public final TextView tvAccCancel;

  @NonNull
  public final TextViewBarlowCondensedMedium tvPwdUpdate;

  @NonNull
  public final TextView tvSafePhone;

  private ActivitySafeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView phoneArrow,
      @NonNull RelativeLayout relPhone, @NonNull RelativeLayout relUpdatePwd,
      @NonNull LayoutHeaderTopBinding reltyop, @NonNull TextView tvAccCancel,
      @NonNull TextViewBarlowCondensedMedium tvPwdUpdate, @NonNull TextView tvSafePhone) {
    this.rootView = rootView;
    this.phoneArrow = phoneArrow;
    this.relPhone = relPhone;
    this.relUpdatePwd = relUpdatePwd;
    this.reltyop = reltyop;
    this.tvAccCancel = tvAccCancel;
    this.tvPwdUpdate = tvPwdUpdate;
    this.tvSafePhone = tvSafePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so that bind receives the inflated root rather than
    // the parent. The parent only shapes the layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go phone_arrow, relPhone, relUpdatePwd, reltyop, tv_acc_cancel, tvPwdUpdate,
    // tvSafePhone. id is set before each one, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.phone_arrow;
      ImageView phoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R.id.relPhone;
      RelativeLayout relPhone = ViewBindings.findChildViewById(rootView, id);
      if (relPhone == null) {
        break missingId;
      }

      id = R.id.relUpdatePwd;
      RelativeLayout relUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (relUpdatePwd == null) {
        break missingId;
      }

      id = R.id.reltyop;
      // Found as a plain View and then bound, so an absent header is reported as R.id.reltyop
      // here.
      View reltyop = ViewBindings.findChildViewById(rootView, id);
      if (reltyop == null) {
        break missingId;
      }
      LayoutHeaderTopBinding binding_reltyop = LayoutHeaderTopBinding.bind(reltyop);

      id = R.id.tv_acc_cancel;
      TextView tvAccCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccCancel == null) {
        break missingId;
      }

      id = R.id.tvPwdUpdate;
      // The variable's type drives the generic lookup, so a view with this id that is not a
      // TextViewBarlowCondensedMedium throws ClassCastException instead of the missing-id message.
      TextViewBarlowCondensedMedium tvPwdUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdUpdate == null) {
        break missingId;
      }

      id = R.id.tvSafePhone;
      TextView tvSafePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSafePhone == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups pass; any other root type
      // throws ClassCastException.
      return new ActivitySafeBinding((RelativeLayout) rootView, phoneArrow, relPhone, relUpdatePwd,
          binding_reltyop, tvAccCancel, tvPwdUpdate, tvSafePhone);
    }
    // For example, if tv_acc_cancel is missing but all four views before it exist, id holds
    // R.id.tv_acc_cancel, and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
