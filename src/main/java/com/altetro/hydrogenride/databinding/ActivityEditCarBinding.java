/*
 * Binds the car editing layout to typed references for its text inputs, license image slots with
 * their delete icons, reload and save containers, and header views. inflate always inflates
 * without attaching, optionally adds the root to a parent itself, and then delegates to bind. bind
 * looks up twenty required children in declaration order, keeping the current id so that a failed
 * lookup can be named in the exception. Only when every lookup succeeds does it call the private
 * constructor, which stores each view in a final field. After that, the instance exposes the same
 * views for as long as it is held.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

/**
 * Instances are immutable holders of one view tree and keep no static state.
 */
public final class ActivityEditCarBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;
/**
 * Field names are the ids in camelCase, for example tv_rental_hint becomes tvRentalHint. Renaming
 * an id in the layout therefore renames the field.
 */
@NonNull
public final EditText edAddCarJiaHao;
/**
 * Declared as TextView, unlike the EditText fields around it, so only TextView methods are
 * available on it without a cast.
 */
@NonNull
public final TextView edAddCarModel;
@NonNull
public final EditText edAddCarNo;
@NonNull
public final EditText etCarName;
@NonNull
public final ImageView imgLeftAddCar;
@NonNull
public final ImageView ivLicense1;
@NonNull
public final ImageView ivLicense2;
@NonNull
public final ImageView ivLicenseDel1;
@NonNull
public final ImageView ivLicenseDel2;
@NonNull
public final ImageView ivOk;
@NonNull
public final LinearLayout llCarModel;
@NonNull
public final LinearLayout llCarName;
@NonNull
public final RelativeLayout relSave;
@NonNull
public final RelativeLayout reltyop;
@NonNull
public final RelativeLayout rlReload1;
@NonNull
public final RelativeLayout rlReload2;
@NonNull
public final TextView tvRentalHint;
@NonNull
public final TextView tvTopEdit;
@NonNull
public final TextView tvaddcar;
@NonNull
public final View v;

/**
 * Private so that every instance comes from bind, which has already verified that all twenty views
 * are non-null.
 */
private ActivityEditCarBinding(@NonNull LinearLayout rootView, @NonNull EditText edAddCarJiaHao,
                               @NonNull TextView edAddCarModel, @NonNull EditText edAddCarNo,
                               @NonNull EditText etCarName, @NonNull ImageView imgLeftAddCar,
                               @NonNull ImageView ivLicense1, @NonNull ImageView ivLicense2,
                               @NonNull ImageView ivLicenseDel1, @NonNull ImageView ivLicenseDel2,
                               @NonNull ImageView ivOk, @NonNull LinearLayout llCarModel,
                               @NonNull LinearLayout llCarName, @NonNull RelativeLayout relSave,
                               @NonNull RelativeLayout reltyop, @NonNull RelativeLayout rlReload1,
                               @NonNull RelativeLayout rlReload2, @NonNull TextView tvRentalHint,
                               @NonNull TextView tvTopEdit, @NonNull TextView tvaddcar, @NonNull View v) {
    this.rootView = rootView;
    this.edAddCarJiaHao = edAddCarJiaHao;
    this.edAddCarModel = edAddCarModel;
    this.edAddCarNo = edAddCarNo;
    this.etCarName = etCarName;
    this.imgLeftAddCar = imgLeftAddCar;
    this.ivLicense1 = ivLicense1;
    this.ivLicense2 = ivLicense2;
    this.ivLicenseDel1 = ivLicenseDel1;
    this.ivLicenseDel2 = ivLicenseDel2;
    this.ivOk = ivOk;
    this.llCarModel = llCarModel;
    this.llCarName = llCarName;
    this.relSave = relSave;
    this.reltyop = reltyop;
    this.rlReload1 = rlReload1;
    this.rlReload2 = rlReload2;
    this.tvRentalHint = tvRentalHint;
    this.tvTopEdit = tvTopEdit;
    this.tvaddcar = tvaddcar;
    this.v = v;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

/**
 * Inflates the binding.
 *
 * @param inflater the LayoutInflater to use.
 * @return A new instance.
 */
@NonNull
public static ActivityEditCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes and
    // layout attributes on the root element have no parent LayoutParams yet.
    return inflate(inflater, null, false);
}

/**
 * Inflates the binding.
 *
 * @param inflater the LayoutInflater to use.
 * @param parent   the root view for attaching.
 * @param attachToParent whether or not the inflated layout should be attached to parent.
 * @return A new instance.
 */
@NonNull
public static ActivityEditCarBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root rather than
    // the parent. The parent, if given, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_edit_car, parent, false);
    if (attachToParent) {
        // With attachToParent true, parent must not be null, because addView is called on it
        // directly.
        parent.addView(root);
    }
    // The root is attached before binding, so if bind throws, the parent has already gained the
    // view.
    return bind(root);
}

/**
 * Binds a view to a new instance.
 *
 * @param rootView the root view to bind.
 * @return A new instance.
 */
@NonNull
public static ActivityEditCarBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block because the code after the block reads it to name the view
    // that was not found.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception.
    // Lookups run in the order shown, and the first null stops the rest.
    missingId: {
        id = R.id.edAddCarJiaHao;
        // findChildViewById looks beneath the root and yields null rather than an exception when
        // the id is absent.
        EditText edAddCarJiaHao = ViewBindings.findChildViewById(rootView, id);
        if (edAddCarJiaHao == null) {
            break missingId;
        }

        id = R.id.edAddCarModel;
        TextView edAddCarModel = ViewBindings.findChildViewById(rootView, id);
        if (edAddCarModel == null) {
            break missingId;
        }

        id = R.id.edAddCarNo;
        EditText edAddCarNo = ViewBindings.findChildViewById(rootView, id);
        if (edAddCarNo == null) {
            break missingId;
        }

        id = R.id.etCarName;
        EditText etCarName = ViewBindings.findChildViewById(rootView, id);
        if (etCarName == null) {
            break missingId;
        }

        id = R.id.imgLeftAddCar;
        ImageView imgLeftAddCar = ViewBindings.findChildViewById(rootView, id);
        if (imgLeftAddCar == null) {
            break missingId;
        }

        id = R.id.ivLicense1;
        ImageView ivLicense1 = ViewBindings.findChildViewById(rootView, id);
        if (ivLicense1 == null) {
            break missingId;
        }

        id = R.id.ivLicense2;
        ImageView ivLicense2 = ViewBindings.findChildViewById(rootView, id);
        if (ivLicense2 == null) {
            break missingId;
        }

        id = R.id.ivLicenseDel1;
        ImageView ivLicenseDel1 = ViewBindings.findChildViewById(rootView, id);
        if (ivLicenseDel1 == null) {
            break missingId;
        }

        id = R.id.ivLicenseDel2;
        ImageView ivLicenseDel2 = ViewBindings.findChildViewById(rootView, id);
        if (ivLicenseDel2 == null) {
            break missingId;
        }

        id = R.id.ivOk;
        ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
        if (ivOk == null) {
            break missingId;
        }

        id = R.id.llCarModel;
        LinearLayout llCarModel = ViewBindings.findChildViewById(rootView, id);
        if (llCarModel == null) {
            break missingId;
        }

        id = R.id.llCarName;
        LinearLayout llCarName = ViewBindings.findChildViewById(rootView, id);
        if (llCarName == null) {
            break missingId;
        }

        id = R.id.relSave;
        RelativeLayout relSave = ViewBindings.findChildViewById(rootView, id);
        if (relSave == null) {
            break missingId;
        }

        id = R.id.reltyop;
        RelativeLayout reltyop = ViewBindings.findChildViewById(rootView, id);
        if (reltyop == null) {
            break missingId;
        }

        id = R.id.rlReload1;
        RelativeLayout rlReload1 = ViewBindings.findChildViewById(rootView, id);
        if (rlReload1 == null) {
            break missingId;
        }

        id = R.id.rlReload2;
        RelativeLayout rlReload2 = ViewBindings.findChildViewById(rootView, id);
        if (rlReload2 == null) {
            break missingId;
        }

        id = R.id.tv_rental_hint;
        TextView tvRentalHint = ViewBindings.findChildViewById(rootView, id);
        if (tvRentalHint == null) {
            break missingId;
        }

        id = R.id.tvTopEdit;
        TextView tvTopEdit = ViewBindings.findChildViewById(rootView, id);
        if (tvTopEdit == null) {
            break missingId;
        }

        id = R.id.tvaddcar;
        TextView tvaddcar = ViewBindings.findChildViewById(rootView, id);
        if (tvaddcar == null) {
            break missingId;
        }

        // This last lookup is typed only as View, so any view class carrying this id in the layout
        // satisfies it.
        id = R.id.v;
        View v = ViewBindings.findChildViewById(rootView, id);
        if (v == null) {
            break missingId;
        }

        // Runs only when all twenty lookups returned views. The cast throws ClassCastException if
        // the root is not a LinearLayout.
        return new ActivityEditCarBinding((LinearLayout) rootView, edAddCarJiaHao, edAddCarModel,
                edAddCarNo, etCarName, imgLeftAddCar, ivLicense1, ivLicense2, ivLicenseDel1,
                ivLicenseDel2, ivOk, llCarModel, llCarName, relSave, reltyop, rlReload1, rlReload2,
                tvRentalHint, tvTopEdit, tvaddcar, v);
    }
    // Example: if every view up to llCarName is present but relSave is missing, id holds
    // R.id.relSave here. getResourceName turns it into a package:id/relSave style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not made to handle it. Any layout lacking one of these ids fails
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
