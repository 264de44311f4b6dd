/*
 * Shows a list of BatteryInfoBean entries by name, one row per item, on top of
 * BaseRecyclerViewAdapter, which supplies the data list and the row views. Each row has a
 * separator view that is hidden on the last row.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseRecyclerViewAdapter;
import com.altetro.hydrogenride.bean.carmanage.BatteryInfoBean;

import java.util.List;

public class BatteryPopWindowAdapter extends BaseRecyclerViewAdapter<BatteryInfoBean.DataBean> {
    public BatteryPopWindowAdapter(Context context, List<BatteryInfoBean.DataBean> data, int viewId) {
        super(context, data, viewId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View view, int viewType) {
        return new MyViewHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        BatteryInfoBean.DataBean dataBean = datas.get(position);
        myViewHolder.tvItemInstallment.setText(dataBean.getBatteryName());
        // Compares the holder's adapter position with the last index: with four items only
        // position 3 hides its separator, and other rows turn it back on because a recycled row
        // may arrive with it hidden.
        if (myViewHolder.getAdapterPosition() == (datas.size() - 1)) {
            myViewHolder.viewItemInstallment.setVisibility(View.GONE);
        } else {
            myViewHolder.viewItemInstallment.setVisibility(View.VISIBLE);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvItemInstallment;
        private final View viewItemInstallment;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvItemInstallment = itemView.findViewById(R.id.tv_item_installment);
            viewItemInstallment = itemView.findViewById(R.id.view_item_installment);
        }
    }
}
