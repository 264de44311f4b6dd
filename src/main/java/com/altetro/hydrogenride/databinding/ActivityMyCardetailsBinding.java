/*
 * Gives direct, typed access to the required views of the activity_my_cardetails layout, so
 * callers read fields instead of searching the view tree by id. An instance comes either from
 * inflate, which builds the layout and passes its root on to bind, or from bind called on a root
 * the caller already holds. bind looks up 32 child ids under that root in a fixed order and
 * constructs the object only after every lookup has succeeded. The root and all 32 views then sit
 * in final fields that never change, and a missing id ends in an exception naming it rather than
 * in a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.ObservableScrollView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * layout. The constructor is private and inflate also ends by calling bind, so bind is the only
 * place an instance is created.
 */
public final class ActivityMyCardetailsBinding implements ViewBinding {
    /**
     * Holds the exact view passed to bind, narrowed to RelativeLayout by the cast in bind; it is
     * private and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is filled from one lookup in bind, and bind stops before construction if
     * any lookup returns null, so no field of a built instance is null. The fields are final, so
     * they keep pointing at the same views even if the tree changes later.
     */
    @NonNull
    public final ImageView imageUpdate;

    @NonNull
    public final ImageView imgCarIcon;

    @NonNull
    public final ImageView imgedLeft;

    @NonNull
    public final ImageView ivLicense1;

    @NonNull
    public final ImageView ivLicense2;

    @NonNull
    public final LinearLayout llCarDeviceList;

    @NonNull
    public final LinearLayout llCommonCarEquipment;

    @NonNull
    public final LinearLayout llNormalCar;

    @NonNull
    public final LinearLayout llRentalInfo;

    @NonNull
    public final LinearLayout llRentalList;

    /**
     * Declared with the app's ObservableScrollView type. The generic findChildViewById result is
     * cast to this type on assignment in bind, so a layout that puts another view class under
     * main_sc fails there with ClassCastException instead of the missing-id message.
     */
    @NonNull
    public final ObservableScrollView mainSc;

    @NonNull
    public final RelativeLayout myToptwo;

    @NonNull
    public final RelativeLayout mytop;

    @NonNull
    public final RelativeLayout relss;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final RelativeLayout rlLicense1;

    @NonNull
    public final RelativeLayout rlLicense2;

    @NonNull
    public final RelativeLayout rlReload1;

    @NonNull
    public final RelativeLayout rlReload2;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout rlchassisNumber;

    @NonNull
    public final TextView tvChassisNumber;

    @NonNull
    public final TextView tvMyCarNO;

    @NonNull
    public final TextView tvMyCarxi;

    @NonNull
    public final TextView tvNoImg;

    @NonNull
    public final TextView tvPlateNumber;

    @NonNull
    public final TextView tvRemoveBinding;

    @NonNull
    public final TextView tvRemoveBindingNormal;

    @NonNull
    public final TextView tvSetCommonCar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so any view class under v_bottom satisfies bind.
     */
    @NonNull
    public final View vBottom;

    @NonNull
    public final View viewo;

    /**
     * Stores the arguments without checking them and relies on bind having confirmed that each one
     * exists, which is why it is private.
     */
    private ActivityMyCardetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageUpdate,
            @NonNull ImageView imgCarIcon, @NonNull ImageView imgedLeft, @NonNull ImageView ivLicense1,
            @NonNull ImageView ivLicense2, @NonNull LinearLayout llCarDeviceList,
            @NonNull LinearLayout llCommonCarEquipment, @NonNull LinearLayout llNormalCar,
            @NonNull LinearLayout llRentalInfo, @NonNull LinearLayout llRentalList,
            @NonNull ObservableScrollView mainSc, @NonNull RelativeLayout myToptwo, @NonNull RelativeLayout mytop,
            @NonNull RelativeLayout relss, @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlLicense1,
            @NonNull RelativeLayout rlLicense2, @NonNull RelativeLayout rlReload1, @NonNull RelativeLayout rlReload2,
            @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlchassisNumber,
            @NonNull TextView tvChassisNumber, @NonNull TextView tvMyCarNO, @NonNull TextView tvMyCarxi,
            @NonNull TextView tvNoImg, @NonNull TextView tvPlateNumber, @NonNull TextView tvRemoveBinding,
            @NonNull TextView tvRemoveBindingNormal, @NonNull TextView tvSetCommonCar, @NonNull TextView tvTitle,
            @NonNull View vBottom, @NonNull View viewo) {
        this.rootView = rootView;
        this.imageUpdate = imageUpdate;
        this.imgCarIcon = imgCarIcon;
        this.imgedLeft = imgedLeft;
        this.ivLicense1 = ivLicense1;
        this.ivLicense2 = ivLicense2;
        this.llCarDeviceList = llCarDeviceList;
        this.llCommonCarEquipment = llCommonCarEquipment;
        this.llNormalCar = llNormalCar;
        this.llRentalInfo = llRentalInfo;
        this.llRentalList = llRentalList;
        this.mainSc = mainSc;
        this.myToptwo = myToptwo;
        this.mytop = mytop;
        this.relss = relss;
        this.rlImg = rlImg;
        this.rlLicense1 = rlLicense1;
        this.rlLicense2 = rlLicense2;
        this.rlReload1 = rlReload1;
        this.rlReload2 = rlReload2;
        this.rlTop = rlTop;
        this.rlchassisNumber = rlchassisNumber;
        this.tvChassisNumber = tvChassisNumber;
        this.tvMyCarNO = tvMyCarNO;
        this.tvMyCarxi = tvMyCarxi;
        this.tvNoImg = tvNoImg;
        this.tvPlateNumber = tvPlateNumber;
        this.tvRemoveBinding = tvRemoveBinding;
        this.tvRemoveBindingNormal = tvRemoveBindingNormal;
        this.tvSetCommonCar = tvSetCommonCar;
        this.tvTitle = tvTitle;
        this.vBottom = vBottom;
        this.viewo = viewo;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment. Without a parent, the
     * inflater builds no layout parameters for the root, and the caller must add the returned root
     * somewhere itself.
     */
    @NonNull
    public static ActivityMyCardetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches afterward, so the inflater returns the
     * layout's own root rather than parent, and bind receives that root in both cases. A non-null
     * parent is still used to build the root's layout parameters.
     */
    @NonNull
    public static ActivityMyCardetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_cardetails, parent, false);
        // Requires a non-null parent whenever attachToParent is true; with a null parent this
        // addView call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional attach, so if a required id is missing, the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Looks up the 32 ids under rootView one after another and returns a filled instance. rootView
     * must be a RelativeLayout, because it is cast just before construction and any other class
     * raises ClassCastException.
     */
    @NonNull
    public static ActivityMyCardetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break out of this block leaves id holding the id that
        // failed, and the first missing one ends the search. For example, if imageUpdate and
        // imgCarIcon are found but imgedLeft is not, id equals R.id.imgedLeft at the break, the
        // remaining 29 lookups never run, and the message names imgedLeft.
        missingId: {
            id = R.id.imageUpdate;
            // findChildViewById searches the children of rootView and everything below them, but
            // not rootView itself, and returns null when no descendant has the id.
            ImageView imageUpdate = ViewBindings.findChildViewById(rootView, id);
            if (imageUpdate == null) {
                break missingId;
            }

            id = R.id.imgCarIcon;
            ImageView imgCarIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgCarIcon == null) {
                break missingId;
            }

            id = R.id.imgedLeft;
            ImageView imgedLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgedLeft == null) {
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

            // Several ids use snake_case while their fields use camel case, as ll_car_device_list
            // fills llCarDeviceList, so a field name cannot be taken as its id; these lookups show
            // which id feeds which field.
            id = R.id.ll_car_device_list;
            LinearLayout llCarDeviceList = ViewBindings.findChildViewById(rootView, id);
            if (llCarDeviceList == null) {
                break missingId;
            }

            id = R.id.ll_common_car_equipment;
            LinearLayout llCommonCarEquipment = ViewBindings.findChildViewById(rootView, id);
            if (llCommonCarEquipment == null) {
                break missingId;
            }

            id = R.id.ll_normal_car;
            LinearLayout llNormalCar = ViewBindings.findChildViewById(rootView, id);
            if (llNormalCar == null) {
                break missingId;
            }

            id = R.id.ll_rental_info;
            LinearLayout llRentalInfo = ViewBindings.findChildViewById(rootView, id);
            if (llRentalInfo == null) {
                break missingId;
            }

            id = R.id.ll_rental_list;
            LinearLayout llRentalList = ViewBindings.findChildViewById(rootView, id);
            if (llRentalList == null) {
                break missingId;
            }

            id = R.id.main_sc;
            ObservableScrollView mainSc = ViewBindings.findChildViewById(rootView, id);
            if (mainSc == null) {
                break missingId;
            }

            id = R.id.myToptwo;
            RelativeLayout myToptwo = ViewBindings.findChildViewById(rootView, id);
            if (myToptwo == null) {
                break missingId;
            }

            id = R.id.mytop;
            RelativeLayout mytop = ViewBindings.findChildViewById(rootView, id);
            if (mytop == null) {
                break missingId;
            }

            id = R.id.relss;
            RelativeLayout relss = ViewBindings.findChildViewById(rootView, id);
            if (relss == null) {
                break missingId;
            }

            id = R.id.rlImg;
            RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.rlLicense1;
            RelativeLayout rlLicense1 = ViewBindings.findChildViewById(rootView, id);
            if (rlLicense1 == null) {
                break missingId;
            }

            id = R.id.rlLicense2;
            RelativeLayout rlLicense2 = ViewBindings.findChildViewById(rootView, id);
            if (rlLicense2 == null) {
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

            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rlchassis_number;
            RelativeLayout rlchassisNumber = ViewBindings.findChildViewById(rootView, id);
            if (rlchassisNumber == null) {
                break missingId;
            }

            id = R.id.tv_chassis_number;
            TextView tvChassisNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvChassisNumber == null) {
                break missingId;
            }

            id = R.id.tvMyCarNO;
            TextView tvMyCarNO = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCarNO == null) {
                break missingId;
            }

            id = R.id.tvMyCarxi;
            TextView tvMyCarxi = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCarxi == null) {
                break missingId;
            }

            id = R.id.tvNoImg;
            TextView tvNoImg = ViewBindings.findChildViewById(rootView, id);
            if (tvNoImg == null) {
                break missingId;
            }

            id = R.id.tv_plate_number;
            TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPlateNumber == null) {
                break missingId;
            }

            id = R.id.tv_remove_binding;
            TextView tvRemoveBinding = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveBinding == null) {
                break missingId;
            }

            id = R.id.tv_remove_binding_normal;
            TextView tvRemoveBindingNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveBindingNormal == null) {
                break missingId;
            }

            id = R.id.tv_set_common_car;
            TextView tvSetCommonCar = ViewBindings.findChildViewById(rootView, id);
            if (tvSetCommonCar == null) {
                break missingId;
            }

            // Unlike every other lookup here, this id constant comes from
            // com.gamerole.orcameralib.R rather than the app's own R. findChildViewById compares
            // plain int values, so tvTitle becomes whichever view under rootView carries the value
            // of that constant.
            id = com.gamerole.orcameralib.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.viewo;
            View viewo = ViewBindings.findChildViewById(rootView, id);
            if (viewo == null) {
                break missingId;
            }

            // Reached only when all 32 lookups returned a view. The arguments must stay in the
            // constructor's parameter order, because many share a type, such as rlLicense1 and
            // rlLicense2, and a swap would still compile.
            return new ActivityMyCardetailsBinding((RelativeLayout) rootView, imageUpdate, imgCarIcon, imgedLeft,
                    ivLicense1, ivLicense2, llCarDeviceList, llCommonCarEquipment, llNormalCar, llRentalInfo,
                    llRentalList, mainSc, myToptwo, mytop, relss, rlImg, rlLicense1, rlLicense2, rlReload1, rlReload2,
                    rlTop, rlchassisNumber, tvChassisNumber, tvMyCarNO, tvMyCarxi, tvNoImg, tvPlateNumber,
                    tvRemoveBinding, tvRemoveBindingNormal, tvSetCommonCar, tvTitle, vBottom, viewo);
        }
        // getResourceName converts the failing int id into its full package:type/entry name, so
        // the message names the view instead of giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this throws instead of returning null, callers of bind and of both inflate
        // methods either get a complete binding or see this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
