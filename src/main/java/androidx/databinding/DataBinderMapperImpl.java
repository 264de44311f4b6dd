/*
 * Maps a layout resource id to the binding class that wraps its inflated view. Six layouts are
 * known, each with a single root view, and the tag and BR-id lookups return nothing.
 */
package androidx.databinding;

import android.view.View;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.databinding.ActivityBluetoothSetBindingImpl;
import com.altetro.hydrogenride.databinding.ActivityOrderAccBindingImpl;
import com.altetro.hydrogenride.databinding.ActivityOrderPaymentBindingImpl;
import com.altetro.hydrogenride.databinding.ItemCarDetailHeaderBindingImpl;
import com.altetro.hydrogenride.databinding.ItemPayOrderBindingImpl;
import com.altetro.hydrogenride.databinding.LayoutAgreementDialogBindingImpl;

/**
 * Written by hand where the data-binding compiler would generate it: DataBindingUtil asks it for the
 * binding class of each data-binding layout of the app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_bluetooth_set) return new ActivityBluetoothSetBindingImpl(component, view);
        if (layoutId == R.layout.activity_order_acc) return new ActivityOrderAccBindingImpl(component, view);
        if (layoutId == R.layout.activity_order_payment) return new ActivityOrderPaymentBindingImpl(component, view);
        if (layoutId == R.layout.item_car_detail_header) return new ItemCarDetailHeaderBindingImpl(component, view);
        if (layoutId == R.layout.item_pay_order) return new ItemPayOrderBindingImpl(component, view);
        if (layoutId == R.layout.layout_agreement_dialog) return new LayoutAgreementDialogBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
