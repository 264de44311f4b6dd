/*
 * Binds one row per bill inside one group of bills: a name, a price, a pay-state icon, due and
 * repayment dates, and a checkbox. For bills with no planned stages, the name comes from
 * groupPosition, the index of this group in the parent list; otherwise it comes from the stage
 * numbers. Each bind restores the defaults captured by MyViewHolder and then applies the
 * pay-state, bill-type, date and read-only rules in that order, so later steps can override the
 * visibility set by earlier ones. Checkbox changes are written back to the bean and forwarded to
 * the listener. A ParseException from the date formatters ends the rest of the bind and is only
 * printed.
 */
package com.altetro.hydrogenride.adapter.leaseorder;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseRecyclerViewAdapter;
import com.altetro.hydrogenride.bean.leaseorder.RecordDetailBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.Judge;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * 具体账单item
 */
public class OrderAccAdapter extends BaseRecyclerViewAdapter<RecordDetailBean.BillsBean> {

    private static final String TAG = OrderAccAdapter.class.getSimpleName();
    private boolean onlyLook;
    private OnAdapteItemClickListener lsn;
    private Activity mActivity;
    /**
     * Captured once when the adapter is built; a due date whose sdf1 text equals this date's sdf1
     * text is highlighted.
     */
    private Date NowDate = new Date();
    /**
     * Index of this group in the parent list. With 0, stage-less bills are labelled as lease fees;
     * with any other value, they are labelled as renewal fees.
     */
    private int groupPosition;
    /**
     * Read at bind time; states "3", "4" and "7" hide both date lines, so this has to be set
     * before the rows are laid out.
     */
    private String mOrderSate;

    public OrderAccAdapter(Activity activity, List<RecordDetailBean.BillsBean> datas,
                           boolean onlyLook, int positon, OnAdapteItemClickListener lsn) {
        super(activity, datas, R.layout.item_acc_order);
        this.mActivity = activity;
        this.lsn = lsn;
        this.onlyLook = onlyLook;
        this.groupPosition = positon;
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
        if (billsBean.getPlanStages() == 0) {
            // Example: groupPosition 2 with planStages 0 shows "续租费用"; planStages 6 with
            // currentStage 2 shows "第2/6期".
            String name = groupPosition != 0 ? "续租费用" : "租赁费用";
            holder_.tvAccName.setText(name);
        } else {
            holder_.tvAccName.setText("第" + billsBean.getCurrentStage() + "/" + billsBean.getPlanStages() + "期");
        }


        try {
            GlobalKt.log(TAG, "position=" + position + "=" + (datas.size() - 1));
            // The last row hides its divider. The line is set both ways because holders are
            // recycled.
            if (position == datas.size() - 1) {
                holder_.viewAccLine.setVisibility(View.GONE);
            } else {
                holder_.viewAccLine.setVisibility(View.VISIBLE);
            }
            // Restore the layout defaults that the cancelled branch changes on a recycled holder.
            holder_.ivAccPayState.setVisibility(View.VISIBLE);
            holder_.tvAccPrice.setVisibility(View.VISIBLE);
            // Visibility is restored as well, because the cancelled branch forces this label
            // visible while hiding the price.
            holder_.tvAccUnit.setVisibility(holder_.defUnitVisibility);
            holder_.tvAccUnit.setText(holder_.defUnitText);
            holder_.tvAccUnit.setTextColor(holder_.defUnitColors);
            holder_.tvAccName.setTextColor(holder_.defNameColors);
            // Pay state 1 hides the repayment date here. The date block below may show it again
            // when completedAt passes Judge.p.
            if (billsBean.getPayState() == 1) {
                holder_.cbAcc.setVisibility(View.VISIBLE);
                holder_.ivAccPayState.setVisibility(View.VISIBLE);
                holder_.ivAccPayState.setImageResource(R.mipmap.icon_nopay);
                holder_.tvAccHKDate.setVisibility(View.GONE);
            } else if (billsBean.getPayState() == 2) {
                holder_.cbAcc.setVisibility(View.VISIBLE);
                holder_.ivAccPayState.setImageResource(R.mipmap.icon_nopay);
            } else if (billsBean.getPayState() == 3) {
                // Paid rows make the checkbox INVISIBLE rather than GONE, so the space it takes in
                // the row is kept.
                holder_.cbAcc.setVisibility(View.INVISIBLE);
                holder_.ivAccPayState.setImageResource(R.mipmap.icon_pay);
            } else if (billsBean.getPayState() == 5) {
                // Cancelled bill: both dates, the icon and the price are hidden, and only the
                // greyed name and the cancelled label remain.
                holder_.cbAcc.setVisibility(View.GONE);
                holder_.ivAccPayState.setVisibility(View.GONE);
                holder_.tvAccYHDate.setVisibility(View.GONE);
                holder_.tvAccHKDate.setVisibility(View.GONE);
                holder_.tvAccPrice.setVisibility(View.GONE);
                holder_.tvAccUnit.setVisibility(View.VISIBLE);
                holder_.tvAccUnit.setText("已取消");
                holder_.tvAccName.setTextColor(ContextCompat.getColor(mActivity, R.color.color_80000000));
                holder_.tvAccUnit.setTextColor(ContextCompat.getColor(mActivity, R.color.color_80000000));
            } else {
                holder_.cbAcc.setVisibility(View.INVISIBLE);
                holder_.ivAccPayState.setVisibility(View.GONE);
            }
            if (billsBean.getBillType() == 1) {
                // Pay states 1 and 2 show the unpaid money; every other state shows the full bill
                // money.
                if (billsBean.getPayState() == 1 || billsBean.getPayState() == 2) {
                    holder_.tvAccPrice.setText(BigDecimalUtils.round("" + billsBean.getUnpaidMoney(), 2));
                } else {
                    holder_.tvAccPrice.setText(BigDecimalUtils.round("" + billsBean.getBillMoney(), 2));
                }
            } else if (billsBean.getBillType() == 2) {
                if (billsBean.getPayState() == 1 || billsBean.getPayState() == 2) {
                    // billType 2 always prepends a minus, whatever the amount.
                    holder_.tvAccPrice.setText("-" + BigDecimalUtils.round("" + billsBean.getUnpaidMoney(), 2));
                } else {
                    holder_.tvAccPrice.setText("-" + BigDecimalUtils.round("" + billsBean.getBillMoney(), 2));
                }
            }

            // Stage-less bills, and orders in states "7", "3" or "4", hide both dates, overriding
            // what the pay-state branch set.
            if (billsBean.getPlanStages() == 0 || "7".equals(mOrderSate) || "3".equals(mOrderSate) || "4".equals(mOrderSate)) {
                holder_.tvAccYHDate.setVisibility(View.GONE);
                holder_.tvAccHKDate.setVisibility(View.GONE);
            } else {
                if (Judge.p(billsBean.getPlanPayDate())) {
                    holder_.tvAccYHDate.setVisibility(View.VISIBLE);
                    // The "T" between date and time is replaced with a space before sdf3 parses
                    // the text, and the result is reformatted with sdf1.
                    String time = billsBean.getPlanPayDate().replace("T", " ");
                    String yhTime = GlobalKt.getSdf1().format(GlobalKt.getSdf3().parse(time));
                    // The due date turns orange only for pay state 1 when rentBillOverdueState is
                    // 2 or the due day is today. In every other case it uses the grey colour.
                    if (billsBean.getPayState() == 1 && (billsBean.getRentBillOverdueState() == 2 || yhTime.equals(GlobalKt.getSdf1().format(NowDate)))) {
                        holder_.tvAccYHDate.setTextColor(ContextCompat.getColor(mActivity, R.color.color_ea8700));
                    } else {
                        holder_.tvAccYHDate.setTextColor(ContextCompat.getColor(mActivity, R.color.color_99191919));
                    }
                    holder_.tvAccYHDate.setText("应还日：" + yhTime);
                } else {
                    holder_.tvAccYHDate.setVisibility(View.GONE);
                }

                if (Judge.p(billsBean.getCompletedAt())) {
                    holder_.tvAccHKDate.setVisibility(View.VISIBLE);
                    String time = billsBean.getCompletedAt().replace("T", " ");
                    // Repayment date is shown only when completedAt passes Judge.p. It goes
                    // through the same replace, parse and format steps as the due date.
                    holder_.tvAccHKDate.setText("还款日：" + GlobalKt.getSdf1().format(GlobalKt.getSdf3().parse(time)));
                } else {
                    holder_.tvAccHKDate.setVisibility(View.GONE);
                }
            }

            if (!onlyLook) {
                // The old listener is cleared before setChecked. Otherwise, restoring the state of
                // a recycled holder would fire the listener of the row it last showed and change
                // that row's bean.
                holder_.cbAcc.setOnCheckedChangeListener(null);
                holder_.cbAcc.setChecked(billsBean.isChecked());
                // The bean's clickable flag decides whether the user can toggle this row at all.
                holder_.cbAcc.setClickable(billsBean.isClickable());

                holder_.cbAcc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        holder_.cbAcc.setChecked(b);
                        // The new state is stored on the bean so it survives recycling. It is then
                        // reported with this row's index within its group, not within the parent
                        // list.
                        billsBean.setChecked(b);
                        if (lsn != null) {
                            lsn.onItemClick(billsBean, position, billsBean.isChecked());
                        }
                    }
                });
            } else {
                // Read-only mode hides the checkbox, overriding the visibility set by the
                // pay-state branch.
                holder_.cbAcc.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Holds the row views plus the name and unit defaults, read from the freshly inflated layout,
     * that onBindHolder restores on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAccName, tvAccPrice, tvAccUnit, tvAccYHDate, tvAccHKDate;
        private ImageView ivAccPayState;
        private View viewAccLine;
        private CheckBox cbAcc;
        private ColorStateList defNameColors, defUnitColors;
        private CharSequence defUnitText;
        private int defUnitVisibility;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvAccName = (TextView) itemView.findViewById(R.id.tv_accName);
            ivAccPayState = (ImageView) itemView.findViewById(R.id.ivAccPayState);
            tvAccPrice = (TextView) itemView.findViewById(R.id.tvAccPrice);
            tvAccUnit = (TextView) itemView.findViewById(R.id.tvAccUnit);
            cbAcc = (CheckBox) itemView.findViewById(R.id.cbAcc);
            tvAccYHDate = (TextView) itemView.findViewById(R.id.tvAccYHDate);
            tvAccHKDate = (TextView) itemView.findViewById(R.id.tvAccHKDate);
            viewAccLine = (View) itemView.findViewById(R.id.viewAccLine);
            defNameColors = tvAccName.getTextColors();
            defUnitColors = tvAccUnit.getTextColors();
            defUnitText = tvAccUnit.getText();
            defUnitVisibility = tvAccUnit.getVisibility();
        }
    }

    /**
     * Receives the bill, its index within its group's list, and the new checked state.
     */
    public interface OnAdapteItemClickListener {
        void onItemClick(RecordDetailBean.BillsBean billsBean, int postion, boolean isSelect);
    }
}
