/*
 * Renders a list of bill groups, where each row hosts a nested RecyclerView driven by its own
 * OrderAccAdapter. Each bind builds a fresh child adapter for its group and passes the group
 * index, so the child can name stage-less bills. The child's checkbox events are forwarded to this
 * adapter's listener. The order state from setOrderSate is copied into each child only at bind
 * time, so it must be set before the groups are bound.
 */
package com.altetro.hydrogenride.adapter.leaseorder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseRecyclerViewAdapter;
import com.altetro.hydrogenride.bean.leaseorder.RecordDetailBean;
import com.altetro.hydrogenride.common.GlobalKt;

import java.util.List;

/**
 * 账单item
 */
public class OrderPaymentAdapter extends BaseRecyclerViewAdapter<List<RecordDetailBean.BillsBean>> {

    private static final String TAG = OrderPaymentAdapter.class.getSimpleName();
    private OrderAccAdapter.OnAdapteItemClickListener lsn;
    private Activity mActivity;
    /**
     * Passed to every child adapter; when true, the children hide their checkboxes.
     */
    private boolean onlyLook;
    private String mOrderSate;

    public OrderPaymentAdapter(Activity activity, List<List<RecordDetailBean.BillsBean>> datas,
                               boolean onlyLook, OrderAccAdapter.OnAdapteItemClickListener lsn) {
        super(activity, datas, R.layout.item_pay_order);
        this.mActivity = activity;
        this.lsn = lsn;
        this.onlyLook = onlyLook;
    }

    public void setOrderSate(String orderSate) {
        this.mOrderSate = orderSate;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View item, int viewType) {
        return new MyViewHolder(item);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder holder_ = (MyViewHolder) holder;
        GlobalKt.log(TAG, "-0-" + position);

        if (position == 0) {//首项不显示小红点
            holder_.ivRentalRedTips.setVisibility(View.GONE);
        } else {
            holder_.ivRentalRedTips.setVisibility(View.VISIBLE);
        }

        final List<RecordDetailBean.BillsBean> billsList = datas.get(position);

        if (billsList.size() > 0) {

            // A new layout manager and child adapter are created on every bind, so a recycled
            // holder never keeps the previous group's rows.
            holder_.rv.setLayoutManager(new LinearLayoutManager(mActivity));
            OrderAccAdapter accAdapter = new OrderAccAdapter(mActivity, billsList,
                    onlyLook, position, new OrderAccAdapter.OnAdapteItemClickListener() {
                @Override
                public void onItemClick(RecordDetailBean.BillsBean billsBean, int postion, boolean isSelect) {
                    // The position passed on is the bill's index inside its group. The group index
                    // is not added.
                    lsn.onItemClick(billsBean, postion, isSelect);
                }
            });
            holder_.rv.setAdapter(accAdapter);
            // Set after setAdapter but before the child rows are laid out, which is when the child
            // reads the order state.
            accAdapter.setOrderSate(mOrderSate);

        } else {
            // An empty group clears the nested list, so a recycled holder does not keep showing
            // another group's bills.
            holder_.rv.setAdapter(null);
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rv;
        private ImageView ivRentalRedTips;

        public MyViewHolder(View itemView) {
            super(itemView);
            rv = (RecyclerView) itemView.findViewById(R.id.rv_acc);
            ivRentalRedTips = (ImageView) itemView.findViewById(R.id.ivRentalRedTips);
        }
    }
}
