/*
 * Lists InstallmentBean.Data entries by their sku name, on top of BaseRecyclerViewAdapter, which
 * passes the inflated row view to onCreateHolder and holds the datas list read by onBindHolder.
 * The view_item_installment view is shown on every row except the last.
 */
package com.altetro.hydrogenride.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseRecyclerViewAdapter;
import com.altetro.hydrogenride.bean.InstallmentBean;

import java.util.List;

public class InstallmentContinuePopWindowAdapter extends BaseRecyclerViewAdapter<InstallmentBean.Data> {
    public InstallmentContinuePopWindowAdapter(Context context, List<InstallmentBean.Data> datas, int mResourceId) {
        super(context, datas, mResourceId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View inflate, int mResourceId) {
        return new MyViewHolder(inflate);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        InstallmentBean.Data data = datas.get(position);

        myHolder.tvItemInstallment.setText(data.getSkuName());
        // Compares the holder's adapter position with the last index: with three entries, row 2
        // hides the view and rows 0 and 1 show it. The else branch is needed because a reused
        // holder may last have shown the final row.
        if (myHolder.getAdapterPosition() == datas.size() - 1){
            myHolder.viewItemInstallment.setVisibility(View.GONE);
        }else {
            myHolder.viewItemInstallment.setVisibility(View.VISIBLE);

        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvItemInstallment;
        private final View viewItemInstallment;

        public MyViewHolder(View inflate) {
            super(inflate);
            tvItemInstallment = inflate.findViewById(R.id.tv_item_installment);
            viewItemInstallment = inflate.findViewById(R.id.view_item_installment);

        }
    }

}
