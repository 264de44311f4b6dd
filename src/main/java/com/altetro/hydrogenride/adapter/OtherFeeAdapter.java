/*
 * Shows one row per order item, each inflated from item_rental_other_fee and filled with that
 * item's SKU name and price. The constructor keeps the list by reference and never replaces it.
 * Changes the caller makes to that list appear only after it notifies the adapter.
 */
package com.altetro.hydrogenride.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.OderDetailBean;

import java.util.ArrayList;

public class OtherFeeAdapter extends RecyclerView.Adapter<OtherFeeAdapter.OtherViewHolder> {
    private final Activity activity;
    /**
     * Must be non-null, since getItemCount calls size on it with no check.
     */
    private final ArrayList<OderDetailBean.OrderItemsBean> feeList;
    private final LayoutInflater inflater;

    public OtherFeeAdapter(Activity activity, ArrayList<OderDetailBean.OrderItemsBean> otherFees) {
        this.feeList = otherFees;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public OtherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rental_other_fee, parent, false);
        return new OtherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OtherViewHolder holder, int position) {
        OderDetailBean.OrderItemsBean item = feeList.get(position);
        // The price is appended after "¥ " in its plain string form, with no rounding or
        // formatting here.
        holder.tvFee.setText("¥ " + item.getSkuPrice());
        holder.tvName.setText(item.getSkuName());
    }

    @Override
    public int getItemCount() {
        return feeList.size();
    }

    /**
     * Its fields are filled by the OtherViewHolder view binding when ButterKnife.bind runs in the
     * constructor.
     */
    class OtherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fee)
        TextView tvFee;

        @BindView(R.id.tv_name)
        TextView tvName;

        public OtherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
