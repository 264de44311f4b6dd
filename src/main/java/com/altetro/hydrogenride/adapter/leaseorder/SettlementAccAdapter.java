/*
 * Lists the line items of one bill as name-and-price rows, with a divider between rows and none
 * after the last. Items of billType 1 show the price as it is, and every other type gets a leading
 * minus. A name that fails Judge.p shows empty text. A price that fails Judge.p shows "0.00"
 * without a sign.
 */
package com.altetro.hydrogenride.adapter.leaseorder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseRecyclerViewAdapter;
import com.altetro.hydrogenride.bean.leaseorder.RecordDetailBean;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.Judge;

import java.util.List;

/**
 * 具体账单详情 item
 */
public class SettlementAccAdapter extends BaseRecyclerViewAdapter<RecordDetailBean.BillDetailsBean> {

    private static final String TAG = SettlementAccAdapter.class.getSimpleName();
    private boolean onlyLook;
    private OnAdapteItemClickListener lsn;
    private Activity mActivity;

    /**
     * Rows are inflated from item_settlement_acc, and only the activity and the item list are
     * taken.
     */
    public SettlementAccAdapter(Activity activity, List<RecordDetailBean.BillDetailsBean> datas) {
        super(activity, datas, R.layout.item_settlement_acc);
        this.mActivity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View item, int viewType) {
        return new MyViewHolder(item);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder holder_ = (MyViewHolder) holder;
        final RecordDetailBean.BillDetailsBean billsBean = datas.get(position);

        // The divider is set both ways because a recycled holder may come from a row whose divider
        // was hidden.
        if (position == datas.size() - 1) {
            holder_.viewAccLine.setVisibility(View.GONE);
        } else {
            holder_.viewAccLine.setVisibility(View.VISIBLE);
        }

        holder_.tvAccName.setText(Judge.p(billsBean.getSkuName()) ? billsBean.getSkuName() : "");
        if (billsBean.getBillType() == 1) {
            // The price is turned into a string and passed to BigDecimalUtils.round with scale 2.
            holder_.tvAccPrice.setText(Judge.p(billsBean.getSkuPrice()) ? BigDecimalUtils.round(billsBean.getSkuPrice() + "", 2) : "0.00");
        } else {
            // The minus is added for every non-1 type whatever the sign, but not in the "0.00"
            // fallback.
            holder_.tvAccPrice.setText(Judge.p(billsBean.getSkuPrice()) ? "-" + BigDecimalUtils.round(billsBean.getSkuPrice() + "", 2) : "0.00");
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAccName, tvAccPrice;
        private View viewAccLine;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvAccName = (TextView) itemView.findViewById(R.id.tv_accName);
            tvAccPrice = (TextView) itemView.findViewById(R.id.tvAccPrice);
            viewAccLine = (View) itemView.findViewById(R.id.viewAccLine);
        }
    }

    /**
     * Same callback shape as OrderAccAdapter's: it takes a BillsBean rather than this adapter's
     * BillDetailsBean.
     */
    public interface OnAdapteItemClickListener {
        void onItemClick(RecordDetailBean.BillsBean billsBean, int postion, boolean isSelect);
    }
}
