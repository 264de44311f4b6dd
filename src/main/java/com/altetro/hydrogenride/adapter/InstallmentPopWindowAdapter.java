/*
 * Lists SKU service names in a popup list on top of BaseRecyclerViewAdapter, which takes the
 * caller's layoutId. It uses onCreateHolder to wrap each row in a MyViewHolder and onBindHolder to
 * fill it from datas. A divider view sits under every row except the last.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseRecyclerViewAdapter;
import com.altetro.hydrogenride.bean.rental.SkuServiceListBean;

import java.util.List;

public class InstallmentPopWindowAdapter extends BaseRecyclerViewAdapter<SkuServiceListBean> {

    public InstallmentPopWindowAdapter(Context context, List<SkuServiceListBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View convertView, int viewType) {
        return new MyViewHolder(convertView);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holderP, int position) {
        MyViewHolder holder = (MyViewHolder) holderP;
        SkuServiceListBean skuServiceListBean = datas.get(position);
        holder.tvItemInstallment.setText(skuServiceListBean.getSkuName());

        // Hides the divider only for the last row: with 3 items, row 2 hides it. Both branches set
        // visibility, so a recycled holder never keeps a stale state.
        if (holder.getAdapterPosition() == datas.size() - 1) {
            holder.viewItemInstallment.setVisibility(View.GONE);
        } else {
            holder.viewItemInstallment.setVisibility(View.VISIBLE);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvItemInstallment;
        private final View viewItemInstallment;

        public MyViewHolder(View convertView) {
            super(convertView);
            // Looked up once when the holder is created, so each bind skips findViewById.
            tvItemInstallment = convertView.findViewById(R.id.tv_item_installment);
            viewItemInstallment = convertView.findViewById(R.id.view_item_installment);
        }
    }
}
