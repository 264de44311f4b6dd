/*
 * Lists BlueKeyDeviceBean devices by phone name on top of BaseRecyclerViewAdapter, marks the
 * current phone with two extra labels, and forwards taps on a row's delete icon to the listener
 * given to the constructor.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseRecyclerViewAdapter;
import com.altetro.hydrogenride.bean.blue.BlueKeyDeviceBean;

import java.util.List;

public class BluetoothKeyAdapter extends BaseRecyclerViewAdapter<BlueKeyDeviceBean> {

    private OnAdapteItemClickListener lsn;

    public BluetoothKeyAdapter(Context context, List<BlueKeyDeviceBean> data, int viewId, OnAdapteItemClickListener lsn) {
        super(context, data, viewId);
        this.lsn = lsn;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View view, int viewType) {
        return new MyViewHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final BlueKeyDeviceBean blueKeyDeviceBean = datas.get(position);
        myViewHolder.tvPhoneName.setText(blueKeyDeviceBean.getPhoneName());
        // Both labels follow isCurMobile, so they show or hide together, and a recycled row is
        // reset either way.
        myViewHolder.tvCurPhone.setVisibility(blueKeyDeviceBean.isCurMobile() ? View.VISIBLE : View.GONE);
        myViewHolder.tvCurPhoneTips.setVisibility(blueKeyDeviceBean.isCurMobile() ? View.VISIBLE : View.GONE);
        myViewHolder.ivBluetoothDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bean and the position captured at bind time; the delete flag is true
                // because the delete icon is the only place this listener is called.
                lsn.onItemClick(blueKeyDeviceBean, position, true);
            }
        });
    }

    /**
     * Receives the tapped bean, its bound position and a delete flag, which this adapter always
     * sets to true.
     */
    public interface OnAdapteItemClickListener {
        void onItemClick(BlueKeyDeviceBean blueKeyDeviceBean, int position, boolean delete);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPhoneName;
        private TextView tvCurPhone;
        private TextView tvCurPhoneTips;
        private ImageView ivBluetoothDel;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvPhoneName = itemView.findViewById(R.id.tvPhoneName);
            tvCurPhone = itemView.findViewById(R.id.tvCurPhone);
            tvCurPhoneTips = itemView.findViewById(R.id.tvCurPhoneTips);
            ivBluetoothDel = itemView.findViewById(R.id.ivBluetoothDel);
        }
    }
}
