/*
 * Shows each continued-rental record as a row with pick-up and return dates, a month count, the
 * base rental fee and any extra fees. Binding walks the record's provider details: the item with
 * class code 001017 sets the fee and its per-unit hint, the item matching the phaseCode saved in
 * shared preferences names the staging scheme, and other positively priced items fill a nested
 * list through OtherFeeContinueAdapter. Exceptions while reading provider details are caught and
 * printed, which leaves the row partly filled.
 */
package com.altetro.hydrogenride.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.RentalContinueRecordBean;
import com.altetro.hydrogenride.bean.rental.ProviderDetailsBean;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.DateUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RentalContinueRecordAdapter extends RecyclerView.Adapter<RentalContinueRecordAdapter.RentalContinueOrderViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private List<RentalContinueRecordBean> mList;
    private final Activity activity;
    /**
     * Holds the nested adapter from the latest bind only; each row's RecyclerView keeps its own
     * adapter instance.
     */
    private OtherFeeContinueAdapter feeAdapter;

    public RentalContinueRecordAdapter(Activity activity, List<RentalContinueRecordBean> list) {
        mLayoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        mList = list;
    }

    @Override
    public RentalContinueOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RentalContinueOrderViewHolder(mLayoutInflater.inflate(R.layout.item_rental_continue_record_new, parent, false));
    }

    @Override
    public void onBindViewHolder(RentalContinueOrderViewHolder holder, int position) {
        RentalContinueRecordBean recordBean = mList.get(position);
        // Both times must be at least four characters long, because substring(0, 4) below runs
        // outside the try block, and a shorter or null value throws out of onBindViewHolder.
        String startDate = recordBean.getPickUpTime();
        String endDate = recordBean.getReturnTime();

        String startMonthDate = DateUtil.formatDateToMonthDay(startDate);
        String startTimeDate = DateUtil.formatDateToTimeDay(startDate);
        holder.tvStartDate.setText(startMonthDate);
        holder.tvStartTime.setText(startTimeDate);

        String endMonthDate = DateUtil.formatDateToMonthDay(endDate);
        String endTimeDate = DateUtil.formatDateToTimeDay(endDate);
        holder.tvEndDate.setText(endMonthDate);
        holder.tvEndTime.setText(endTimeDate);

        // The first four characters followed by 年 form the year label.
        holder.tvStartYear.setText(startDate.substring(0, 4) + "年");
        holder.tvEndYear.setText(endDate.substring(0, 4) + "年");

        long monthCount = DateUtil.calculationMonthCount(startDate, endDate);
        holder.tvDayCount.setText(monthCount + "个月");
        // 为true是原订单，不显示
        holder.ivRentalContinue.setVisibility(recordBean.isOriginOrder() ? View.GONE : View.VISIBLE);

        // Cleared before the loop because recycled holders keep old text, and these two views are
        // set only when a matching detail exists.
        holder.tvStagingScheme.setText("");
        holder.tv_base_fee_hint.setText("");
        // A new list on each bind keeps one row's extra fees out of another's.
        ArrayList<ProviderDetailsBean> dataList = new ArrayList<>();
        try {
            List<ProviderDetailsBean> providerDetails = recordBean.getProviderDetails();
            for (ProviderDetailsBean details : providerDetails) {
                // The base rental item is picked out by its class code; its price fills the rental
                // fee.
                if ("001017".equals(details.getSkuClassCode())) {
                    try {
                    double basePrice = details.getSkuPrice();
                    holder.tvRentalFee.setText("¥ " + BigDecimalUtils.round("" + basePrice, 2));

                    String skuJson = details.getSkuJson();
                    double skuMeasure = details.getSkuMeasure();
                    if (!StringUtil.isEmpty(skuJson)) {
                        JSONObject json = new JSONObject(skuJson);
                        // getString throws when SkuSpec is absent; the catch below then skips only
                        // the base-fee hint of this item.
                        String skuSpec = json.getString("SkuSpec");
                        if (!StringUtil.isEmpty(skuSpec)) {
                            // SkuSpec holds a JSON array string, and only the first element's
                            // valueName chooses the unit: month, or day for any other value.
                            JSONArray jsonArray = new JSONArray(skuSpec);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String valueName = jsonObject.optString("valueName");
                            // The per-unit price is basePrice divided by skuMeasure, for example
                            // 3000 over a measure of 3 gives 1000 per month for 3 months.
                            if ("month".equals(valueName)) {
                                holder.tv_base_fee_hint.setText(BigDecimalUtils.round("" + basePrice / skuMeasure, 2) + "元/月  X  "+ BigDecimalUtils.doubleTrans(skuMeasure)+"个月");
                            } else {
                                holder.tv_base_fee_hint.setText(BigDecimalUtils.round("" + basePrice / skuMeasure, 2) + "元/日  X  "+ BigDecimalUtils.doubleTrans(skuMeasure)+"日");
                            }
                        }
                    }
                    } catch (Exception e) {
                        // This inner catch skips only the base item's hint, and the loop goes on
                        // with the remaining details.
                        e.printStackTrace();
                    }
                } else {
                    // The saved phaseCode is compared with this item's class code only after
                    // Judge.p accepts it; a match supplies the staging scheme name instead of an
                    // extra fee.
                    if (Judge.p(SharePreferenceUtils.getString(activity, "phaseCode")) && SharePreferenceUtils.getString(activity, "phaseCode").equals(details.getSkuClassCode())) {
                        holder.tvStagingScheme.setText(details.getSkuName());
                    } else {
                        // Items priced at zero or below are left out of the extra-fee list.
                        if (details.getSkuPrice() > 0)
                            dataList.add(details);
                    }
                }
            }

            // When Judge.n holds for the collected list the fee section is hidden; otherwise a
            // fresh layout manager and adapter replace whatever the recycled holder carried.
            if (Judge.n(dataList)) {
                holder.ll_other_fee.setVisibility(View.GONE);
                holder.rlvOtherCost.setVisibility(View.GONE);
            } else {
                holder.ll_other_fee.setVisibility(View.VISIBLE);
                holder.rlvOtherCost.setVisibility(View.VISIBLE);

                holder.rlvOtherCost.setLayoutManager(new LinearLayoutManager(activity));
                feeAdapter = new OtherFeeContinueAdapter(activity, dataList);
                holder.rlvOtherCost.setAdapter(feeAdapter);
                feeAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            // An exception from the detail list, for example a null list in the for loop, is
            // printed, and the views already set in this bind keep their values.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    public class RentalContinueOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivRentalContinue)
        ImageView ivRentalContinue;
        @BindView(R.id.tv_rental_fee)
        TextView tvRentalFee;
        @BindView(R.id.tv_order_fee)
        TextView tvOrderFee;
        @BindView(R.id.rlv_other_cost)
        RecyclerView rlvOtherCost;
        @BindView(R.id.ll_other_fee)
        LinearLayout ll_other_fee;
        @BindView(R.id.tv_base_fee_hint)
        TextView tv_base_fee_hint;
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
        @BindView(R.id.tv_staging_scheme)
        TextView tvStagingScheme;

        public RentalContinueOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
