/*
 * Shows a list of strings in a popup, one text per row, with the divider view hidden on the last
 * row. Rows are drawn from the datas field, which only setDatas assigns; the list passed to the
 * constructor goes to the base class alone. setDatas therefore has to be called before rows are
 * bound.
 */
package com.altetro.hydrogenride.adapter.blue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseRecyclerViewAdapter;

import java.util.List;

public class BlueTimePopWindowAdapter extends BaseRecyclerViewAdapter<String> {


    private List<String> datas;

    public BlueTimePopWindowAdapter(Context context, List<String> datas, int lay) {
        super(context, datas, lay);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View v, int viewType) {
        return new MyViewHolder(v);
    }

    public void setDatas(List<String> datas) {
        // notifyDataSetChanged rebinds every row from the new list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder h, int position) {
        MyViewHolder holder = (MyViewHolder) h;
        String s = datas.get(position);
        holder.tvItemInstallment.setText(s);
        // Only the final row hides its divider; with three items, that is position 2.
        if (holder.getAdapterPosition() == datas.size() - 1) {
            holder.viewItemInstallment.setVisibility(View.GONE);
        } else {
            holder.viewItemInstallment.setVisibility(View.VISIBLE);
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvItemInstallment;
        private final View viewItemInstallment;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvItemInstallment = (TextView) itemView.findViewById(R.id.tv_item_installment);
            viewItemInstallment = itemView.findViewById(R.id.view_item_installment);
        }
    }
}
