/*
 * Shows rental orders in a RecyclerView, one row per bean in the caller's list, which is kept by
 * reference. onCreateViewHolder inflates the row, and the holder binds its views through
 * ButterKnife. onBindViewHolder then fills the row from the bean at that position: truck name,
 * lease number, provider, a price rounded to two places, a status label, start and end dates and a
 * count of months. Row taps are passed by position to the optional listener set through
 * setOnItemClickListener.
 */
package com.altetro.hydrogenride.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.DateUtil;

import java.util.List;

public class RentalOrderAdapter extends RecyclerView.Adapter<RentalOrderAdapter.RentalOrderViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private OnClickListener onClickListener;
    private final LayoutInflater layoutInflater;
    private final Activity activity;
    private final List<RentalOrderBean> list;

    public RentalOrderAdapter(Activity activity, List<RentalOrderBean> list) {
        layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RentalOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it, because the RecyclerView adds rows itself.
        return new RentalOrderViewHolder(layoutInflater.inflate(R.layout.item_rental_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RentalOrderViewHolder holder, final int position) {
        // position comes from the RecyclerView and must lie within the list.
        RentalOrderBean bean = list.get(position);
        holder.tvGoodsName.setText(bean.getTruckName());
        holder.tvOrderNum.setText(bean.getLeaseNumber());
        holder.tvGetStore.setText(bean.getProviderName());
        // The pickup store and the return store both show the provider name.
        holder.tvRepayStore.setText(bean.getProviderName());
        // The amount is turned into a string for BigDecimalUtils.round with a scale of 2, and the
        // result gets a currency prefix.
        holder.tvOrderPrice.setText("¥ " + BigDecimalUtils.round("" + bean.getLeaseMoney(), 2));

        // Folds delivery state and order state into one display state from 0 to 4, which picks the
        // label below. -1 means no delivery state or an unlisted pair, and it leaves the label
        // empty.
        int state = -1;
        // The null check comes first because the comparisons with 10, 20 and 9990 unbox the
        // delivery state, and they would throw on null.
        if (bean.getDeliverState() != null) {
            // For example, delivery state 10 with order state 2 gives state 1, and with order
            // state 0 or 1 it gives state 0.
            if (bean.getDeliverState() == 10) {
                if (bean.getOrderState() == 4 || bean.getOrderState() == 5) {
                    state = 4;
                } else {
                    if (bean.getOrderState() == 2) {
                        state = 1;
                    } else {
                        if (bean.getOrderState() == 0 || bean.getOrderState() == 1) {
                            state = 0;
                        }
                    }
                }
            } else if (bean.getDeliverState() == 20) {
                if (bean.getOrderState() == 2) {
                    state = 2;
                }
            } else if (bean.getDeliverState() > 9990) {
                if (bean.getOrderState() == 2 || bean.getOrderState() == 7) {
                    state = 2;
                } else {
                    if (bean.getOrderState() == 3 || bean.getOrderState() == 6) {
                        state = 3;
                    }
                }
            }
        }

        // States 0, 3 and 4 use one grey color resource and states 1 and 2 use one blue one.
        if (state == 0) {
            //待确认
            holder.tvOrderState.setText("待确认");
            holder.tvOrderState.setTextColor(activity.getResources().getColor(R.color.color_858C99));
        } else if (state == 1) {
            holder.tvOrderState.setText("待取车");
            holder.tvOrderState.setTextColor(activity.getResources().getColor(R.color.color_008CF5));
        } else if (state == 2) {
            holder.tvOrderState.setText("租赁中");
            holder.tvOrderState.setTextColor(activity.getResources().getColor(R.color.color_008CF5));
        } else if (state == 3) {
            holder.tvOrderState.setText("已完成");
            holder.tvOrderState.setTextColor(activity.getResources().getColor(R.color.color_858C99));
        } else if (state == 4) {
            holder.tvOrderState.setText("已取消");
            holder.tvOrderState.setTextColor(activity.getResources().getColor(R.color.color_858C99));
        } else {
            // Rows are recycled, so the label must be cleared here or a previous order's text
            // would stay on the row.
            holder.tvOrderState.setText("");
        }

        String startDateString = bean.getPlanLeaseBeginAt();
        String endDateString = bean.getPlanLeaseEndAt();

        String startDate = DateUtil.formatDateToMonthDay(startDateString);
        holder.tvStartDate.setText(startDate);
        holder.tvStartTime.setText(DateUtil.formatDateToTimeDay(startDateString));


        String endDate = DateUtil.formatDateToMonthDay(endDateString);
        holder.tvEndDate.setText(endDate);
        holder.tvEndTime.setText(DateUtil.formatDateToTimeDay(endDateString));

        // Takes the first four characters of each date string as the year, so a null string or one
        // shorter than four characters throws.
        holder.tvStartYear.setText(startDateString.substring(0, 4) + "年");
        holder.tvEndYear.setText(endDateString.substring(0, 4) + "年");

        // Despite the variable name, this holds the month count between the two dates, and it is
        // shown with a month suffix.
        long dayCount = DateUtil.calculationMonthCount(startDateString, endDateString);

        holder.tvDayCount.setText(dayCount + "个月");

        // The listener is replaced on each bind and reports the position this row was last bound
        // with. It reads onClickListener at tap time, so a listener set after binding still gets
        // the taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback that receives the adapter position of a tapped row.
     */
    public interface OnClickListener {
        void onItemClick(int position);
    }

    /**
     * Its fields are package-private so that the binding class can assign and clear them directly.
     */
    class RentalOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_start_date)
        TextView tvStartDate;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_start_year)
        TextView tvStartYear;
        @BindView(R.id.tv_day_count)
        TextView tvDayCount;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_end_year)
        TextView tvEndYear;
        @BindView(R.id.rl_date)
        RelativeLayout rlDate;
        @BindView(R.id.tv_get_store)
        TextView tvGetStore;
        @BindView(R.id.tv_repay_store)
        TextView tvRepayStore;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;

        public RentalOrderViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; a missing or mistyped view throws here,
            // while the holder is being created.
            ButterKnife.bind(this, itemView);
        }
    }
}
