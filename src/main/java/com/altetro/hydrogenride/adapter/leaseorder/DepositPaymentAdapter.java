/*
 * Binds one row per deposit bill, showing its amount, a pay-state icon and a checkbox. Bills of
 * billType 1 show the amount unsigned, and other types get a leading minus. Each bind first
 * restores the text, colours and visibility that the cancelled branches change, using defaults
 * that MyViewHolder reads once from the inflated layout, so a recycled row never carries them
 * over. The checkbox is display-only: it is never clickable, and it is hidden for every row when
 * onlyLook is set.
 */
package com.altetro.hydrogenride.adapter.leaseorder;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseRecyclerViewAdapter;
import com.altetro.hydrogenride.bean.leaseorder.RecordDetailBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.BigDecimalUtils;

import java.util.List;

/**
 * 押金账单item
 */
public class DepositPaymentAdapter extends BaseRecyclerViewAdapter<RecordDetailBean.BillsBean> {

    /**
     * Tag for the position log written on each bind.
     */
    private static final String TAG = DepositPaymentAdapter.class.getSimpleName();
    private OrderAccAdapter.OnAdapteItemClickListener lsn;
    private Activity mActivity;
    /**
     * When true, the checkbox is hidden for every row whatever its pay state.
     */
    private boolean onlyLook;
    /**
     * Order state from setOrderSate; it stays null until that call.
     */
    private String mOrderSate;

    /**
     * Rows are inflated from item_deposit_pay_order by the base adapter, and the activity is kept
     * for colour lookups.
     */
    public DepositPaymentAdapter(Activity activity, List<RecordDetailBean.BillsBean> datas, boolean onlyLook, OrderAccAdapter.OnAdapteItemClickListener lsn) {
        super(activity, datas, R.layout.item_deposit_pay_order);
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
        final RecordDetailBean.BillsBean billsBean = datas.get(position);

        GlobalKt.log(TAG, "-0-" + position);

        // Restore the layout defaults that the cancelled branches change on a recycled holder.
        holder_.tvYj.setVisibility(View.VISIBLE);
        // The cancelled branch replaces this unit text with the cancelled label and greys both
        // labels. Without this reset, a recycled holder bound next to a paid bill would keep that
        // label and colour.
        holder_.tvYjUnit.setText(holder_.unitText);
        holder_.tvYjT.setTextColor(holder_.yjTColors);
        holder_.tvYjUnit.setTextColor(holder_.unitColors);

        // billType 1 amounts are shown without any sign.
        if (billsBean.getBillType() == 1) {
            holder_.ivYjPayState.setVisibility(View.VISIBLE);
            if (billsBean.getPayState() == 1 || billsBean.getPayState() == 2) {
                // Pay states 1 and 2 set the check flag on the bean itself, so the box still shows
                // checked after the row is rebound. The amount shown is the unpaid money, not the
                // bill money.
                billsBean.setChecked(true);
                holder_.cbYj.setVisibility(View.VISIBLE);
                holder_.cbYj.setChecked(billsBean.isChecked());
                holder_.ivYjPayState.setImageResource(R.mipmap.icon_nopay);
                holder_.tvYj.setText(BigDecimalUtils.round("" + billsBean.getUnpaidMoney(), 2));
            } else if (billsBean.getPayState() == 3) {//已支付
                holder_.cbYj.setVisibility(View.GONE);
                holder_.ivYjPayState.setImageResource(R.mipmap.icon_pay);
                // A paid bill shows its full bill money.
                holder_.tvYj.setText(BigDecimalUtils.round("" + billsBean.getBillMoney(), 2));
                if ("2".equals(mOrderSate)) {
                } else if ("5".equals(mOrderSate)) {
                } else {
                }
            } else if (billsBean.getPayState() == 5) {
                // Cancelled bill: the amount and icon are hidden, and only the unit label remains,
                // carrying the cancelled text, with the title and unit greyed.
                holder_.cbYj.setVisibility(View.GONE);
                holder_.ivYjPayState.setVisibility(View.GONE);
                holder_.tvYj.setVisibility(View.GONE);
                holder_.tvYjUnit.setText("已取消");
                holder_.tvYjT.setTextColor(ContextCompat.getColor(mActivity, R.color.color_80000000));
                holder_.tvYjUnit.setTextColor(ContextCompat.getColor(mActivity, R.color.color_80000000));
            } else {
                // Any other pay state shows the bill money with no icon and no checkbox.
                holder_.cbYj.setVisibility(View.GONE);
                holder_.ivYjPayState.setVisibility(View.GONE);
                holder_.tvYj.setText(BigDecimalUtils.round("" + billsBean.getBillMoney(), 2));
            }
            if (onlyLook) {
                holder_.cbYj.setVisibility(View.GONE);
            }
            // The user can never toggle the box here; its state comes only from the bean.
            holder_.cbYj.setClickable(false);
        } else {
            // Other bill types reuse the same pay-state branches, but the amounts are negated for
            // display.
            holder_.ivYjPayState.setVisibility(View.VISIBLE);
            int payState = billsBean.getPayState();

            // positive amounts get a leading minus sign
            if (payState == 1 || billsBean.getPayState() == 2) {
                holder_.ivYjPayState.setImageResource(R.mipmap.icon_nopay);
                holder_.tvYj.setText((billsBean.getUnpaidMoney() > 0 ? "-" : "") + BigDecimalUtils.round("" + billsBean.getUnpaidMoney(), 2));
            } else if (billsBean.getPayState() == 3) {//已支付
                holder_.ivYjPayState.setImageResource(R.mipmap.icon_pay);
                holder_.tvYj.setText((billsBean.getBillMoney() > 0 ? "-" : "") + BigDecimalUtils.round("" + billsBean.getBillMoney(), 2));
                if ("2".equals(mOrderSate)) {
                } else if ("5".equals(mOrderSate)) {
                } else {
                }
            } else if (billsBean.getPayState() == 5) {
                holder_.ivYjPayState.setVisibility(View.GONE);
                holder_.tvYjUnit.setText("已取消");
                holder_.tvYj.setVisibility(View.GONE);
                holder_.tvYjT.setTextColor(ContextCompat.getColor(mActivity, R.color.color_80000000));
                holder_.tvYjUnit.setTextColor(ContextCompat.getColor(mActivity, R.color.color_80000000));
            } else {
                holder_.ivYjPayState.setVisibility(View.GONE);
                // Unlike the branches above, this fallback always prepends the minus, whatever the
                // amount's sign.
                holder_.tvYj.setText("-" + BigDecimalUtils.round("" + billsBean.getBillMoney(), 2));
            }
            if (onlyLook) {
                holder_.cbYj.setVisibility(View.GONE);
            }
            holder_.cbYj.setClickable(false);
        }
    }

    /**
     * Holds the row views plus their layout defaults, which onBindHolder restores before each
     * bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvYj, tvYjUnit, tvYjT;
        private ImageView ivYjPayState;
        private CheckBox cbYj;
        private CharSequence unitText;
        private ColorStateList yjTColors, unitColors;

        public MyViewHolder(View itemView) {
            super(itemView);
            cbYj = (CheckBox) itemView.findViewById(R.id.cbYj);
            ivYjPayState = (ImageView) itemView.findViewById(R.id.ivYjPayState);
            tvYj = (TextView) itemView.findViewById(R.id.tvYj);
            tvYjUnit = (TextView) itemView.findViewById(R.id.tvYjUnit);
            tvYjT = (TextView) itemView.findViewById(R.id.tv_yj_t);
            // Read in the constructor, before any bind, so these are the values the layout itself
            // defines.
            unitText = tvYjUnit.getText();
            yjTColors = tvYjT.getTextColors();
            unitColors = tvYjUnit.getTextColors();
        }
    }
}
