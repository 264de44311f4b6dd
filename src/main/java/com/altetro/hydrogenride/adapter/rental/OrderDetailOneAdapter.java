/*
 * Shows rental records as a list in which each row holds pick-up and return date, time and year, a
 * month count, a marker for non-origin orders, a nested list of the record's getTwoList() items
 * and the installment plan name. Positions run as header views, then records, then footer views.
 * getItemViewType turns a position into a key of headerViews or footViews, or 1 for a record, and
 * onCreateViewHolder turns that key back into a holder. Until setDatas supplies a list,
 * getItemCount reports zero.
 */
package com.altetro.hydrogenride.adapter.rental;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.RentalContinueRecordBean;
import com.altetro.hydrogenride.bean.rental.ProviderDetailsBean;
import com.altetro.hydrogenride.bean.rental.RentalOrderConfirmBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.DateUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import java.util.List;

public class OrderDetailOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "OrderDetailOneAdapter";

    private List<RentalContinueRecordBean> mList;
    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    private OnTotalCostChangeListener totalCostListener;

    public void setOnTotalCostChangeListener(OnTotalCostChangeListener listener) {
        this.totalCostListener = listener;
    }

    public interface OnTotalCostChangeListener {
        void onTotalCostChange(String startTime, String endTime, String durationType,
                               List<RentalOrderConfirmBean.DataBean.SkuListBean> oneList,
                               RentalOrderConfirmBean.DataBean.SkuListBean oneSku,
                               List<RentalOrderConfirmBean.DataBean.SkuListBean> twoList);
    }

    public OrderDetailOneAdapter(Activity context) {

        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        // Reads the stored phaseCode preference; when Judge.p does not hold for it, the fixed code
        // "036001" is used instead.
        phaseCode = Judge.p(SharePreferenceUtils.getString(context, "phaseCode")) ? SharePreferenceUtils.getString(mContext, "phaseCode") : "036001";
    }

    private String phaseCode;

    /**
     * Keeps the given list and redraws every row, headers and footers included; a null list makes
     * the adapter report no items.
     */
    public void setDatas(List<RentalContinueRecordBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is the key produced by getItemViewType: header keys start at 100000 and footer
        // keys at 200000, so they never clash with the record type 1, and the two lookups find the
        // stored view.
        if (headerViews.get(viewType) != null) {
            return new HeadAndFootHolder(headerViews.get(viewType));
        } else if (footViews.get(viewType) != null) {
            return new HeadAndFootHolder(footViews.get(viewType));
        }

        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_rental_continue_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Header and footer holders carry their views as added, so nothing is bound for them.
        if (isHeaderView(position)) {
            return;
        }
        if (isFooterView(position)) {
            return;
        }
        GlobalKt.log(TAG, "账单：item=" + position + "=headPosition=" + getHeadersCount());
        // Shifts past the headers to get an index into mList: with one header, adapter position 1
        // reads record 0.
        int pos = position - getHeadersCount();
        final RentalContinueRecordBean bean = mList.get(pos);
        if (Judge.n(bean)) return;
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // A lone record gets a plain white background; with two or more records, each row uses the
        // bg_white_corner14 drawable.
        if (mList.size() == 1) {
            myViewHolder.llSingle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            myViewHolder.llSingle.setBackgroundResource(R.drawable.bg_white_corner14);
        }

        final String startTime = bean.getPickUpTime();
        final String endTime = bean.getReturnTime();
        final String startTimeMD = DateUtil.formatDateToMonthDay(startTime);
        final String startTimeHM = DateUtil.formatDateToTimeDay(startTime);
        myViewHolder.tvStartDate.setText(startTimeMD);
        myViewHolder.tvStartTime.setText(startTimeHM);
        final String endTimeMD = DateUtil.formatDateToMonthDay(endTime);
        final String endTimeHM = DateUtil.formatDateToTimeDay(endTime);
        myViewHolder.tvEndDate.setText(endTimeMD);
        myViewHolder.tvEndTime.setText(endTimeHM);
        // Takes the first four characters of each time as the year, so both times must be at least
        // four characters long or substring throws.
        myViewHolder.tvStartYear.setText(startTime.substring(0, 4) + "年");
        myViewHolder.tvEndYear.setText(endTime.substring(0, 4) + "年");

        // The count from DateUtil.calculationMonthCount is shown with the 个月 suffix.
        final long daysCount = DateUtil.calculationMonthCount(startTime, endTime);
        myViewHolder.tvDayCount.setText(daysCount + "个月");
        // The ivRentalContinue image is hidden for the origin order and shown for every other
        // record.
        myViewHolder.ivRentalContinue.setVisibility(bean.isOriginOrder() ? View.GONE : View.VISIBLE);

        // The nested adapter is built on a holder's first bind and later given new data through
        // setDatas, so a reused holder keeps one OrderDetailTwoAdapter instead of creating one per
        // bind.
        if (myViewHolder.rvTwo.getAdapter() == null) {
            OrderDetailTwoAdapter adapter = new OrderDetailTwoAdapter(mContext, bean.getTwoList(), new OrderDetailTwoAdapter.OnParentsItemClickListener() {
                @Override
                public void onItemClick(int oneIndex, int twoindex, int skuIndex) {

                }
            });
            myViewHolder.rvTwo.setAdapter(adapter);
        } else {
            ((OrderDetailTwoAdapter) myViewHolder.rvTwo.getAdapter()).setDatas(bean.getTwoList());
        }
        // The text is cleared when Judge.p does not hold, so a reused row does not keep the
        // previous record's scheme name.
        if (Judge.p(bean.getInstallmentBean())) {
            ProviderDetailsBean installmentBean = bean.getInstallmentBean();
            myViewHolder.tvStagingScheme.setText(installmentBean.getSkuName());//分期方案名称
        } else {
            myViewHolder.tvStagingScheme.setText("");
        }


    }

    @Override
    public int getItemCount() {

        // Adds the header and footer counts to the record count: with 1 header, 3 records and 1
        // footer this gives 5.
        return mList == null ? 0 : mList.size() + getHeadersCount() + getFootersCount();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvStartDate;
        private TextView tvStartTime;
        private TextView tvStartYear;
        private TextView tvEndDate;
        private TextView tvEndTime;
        private TextView tvEndYear;
        private TextView tvDayCount;
        private LinearLayout llSingle;
        private LinearLayout ll_other_fee;
        private TextView tvStagingScheme;
        private ImageView ivRentalContinue;
        private RecyclerView rvTwo;

        public MyViewHolder(View view) {
            super(view);
            ivRentalContinue = view.findViewById(R.id.ivRentalContinue);
            llSingle = view.findViewById(R.id.llSingle);
            ll_other_fee = view.findViewById(R.id.ll_other_fee);
            tvStartDate = view.findViewById(R.id.tv_start_date);
            tvStartTime = view.findViewById(R.id.tv_start_time);
            tvStartYear = view.findViewById(R.id.tv_start_year);
            tvDayCount = view.findViewById(R.id.tv_day_count);
            tvEndDate = view.findViewById(R.id.tv_end_date);
            tvEndTime = view.findViewById(R.id.tv_end_time);
            tvEndYear = view.findViewById(R.id.tv_end_year);
            tvStagingScheme = view.findViewById(R.id.tv_staging_scheme);
            rvTwo = view.findViewById(R.id.rvTwo);

            // Auto-measure lets the nested list size itself from its children inside the outer
            // row.
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
            manager.setAutoMeasureEnabled(true);
            rvTwo.setLayoutManager(manager);

        }
    }

    private OnParentsItemClickListener lsn;

    public interface OnParentsItemClickListener {
        void onItemClick(int positionTwo, int position, int positionThree);
    }

    /****************************** 添加头部或底部开始 ************************************/
    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> footViews = new SparseArrayCompat<>();

    private static final int RECYCLER_HEADER = 100000;
    private static final int RECYCLER_FOOTER = 200000;

    /**
     * Worked layout with 1 header, 3 records and 1 footer: position 0 gives header key 100000,
     * positions 1 to 3 give 1, and position 4 gives footer index 4 - 1 - 3 = 0, which is key
     * 200000. keyAt works as a position lookup because SparseArrayCompat keeps keys in ascending
     * order and header keys grow with each add.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return headerViews.keyAt(position);
        }
        if (isFooterView(position)) {
            return footViews.keyAt(position - getHeadersCount() - mList.size());
        }
        return 1;
    }

    private boolean isHeaderView(int position) {
        return position < getHeadersCount();
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    /**
     * Footers start right after the last record, at header count plus record count.
     */
    private boolean isFooterView(int position) {
        return position >= getHeadersCount() + mList.size();
    }

    public int getFootersCount() {
        return footViews.size();
    }

    /**
     * recyclerView添加头部
     *
     * @param view
     */
    public void addHeaderView(View view) {
        // The first header gets 100000 and each later one gets the highest key plus one, so
        // headers keep the order they were added in.
        headerViews.put(headerViews.size() == 0 ? RECYCLER_HEADER : headerViews.keyAt(headerViews.size() - 1) + 1, view);
        notifyDataSetChanged();
    }

    /**
     * recyclerView添加底部
     *
     * @param view
     */
    public void addFootView(View view) {
        // Keys are 200000 plus the current footer count, so the first footer gets 200000 and the
        // second 200001.
        footViews.put(footViews.size() + RECYCLER_FOOTER, view);
        notifyDataSetChanged();
    }

    /**
     * recyclerView移除头部
     *
     * @param position
     */
    public void remonveHeaderView(int position) {
        // A header's adapter position equals its index in headerViews, so it can be removed with
        // removeAt.
        if (position >= 0 && isHeaderView(position)) {
            headerViews.removeAt(position);
            notifyDataSetChanged();
        }
    }

    public View getFootView() {
        // Returns the footer stored under key 200000, or null when no footer has that key.
        return footViews.get(RECYCLER_FOOTER);
    }

    /**
     * recyclerView移除底部
     *
     * @param position
     */
    public void removeFootView(int position) {
        if (isFooterView(position)) {
            // Turns the adapter position into an index in footViews by subtracting the header and
            // record counts.
            int index = position - getHeadersCount() - mList.size();
            if (index < getFootersCount()) {
                footViews.removeAt(index);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holder for header and footer views; it only wraps the given view.
     */
    private class HeadAndFootHolder extends RecyclerView.ViewHolder {

        public HeadAndFootHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 与{@link RecyclerView#onAttachedToRecyclerView}一同使用，解决顶部占满的问题
     *
     * @param recyclerView recyclerView
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Only a GridLayoutManager needs span changes; other layout managers are left as they are.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;

            // The earlier lookup is read once here, before it is replaced; reading it inside
            // getSpanSize would return the new lookup itself and recurse without end.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header and footer rows take the full span count so they fill a whole grid
                    // line; records keep the earlier lookup's span, or 1 when there is none.
                    int viewType = getItemViewType(position);
                    if (headerViews.get(viewType) != null)
                        return gridLayoutManager.getSpanCount();
                    else if (footViews.get(viewType) != null)
                        return gridLayoutManager.getSpanCount();
                    if (spanSizeLookup != null) //如果设置过SpanSizeLookup。那么在设置Header以及Footer的时候，需要SpanSize改成自己想要的样式
                        return spanSizeLookup.getSpanSize(position);
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }
    /****************************** 添加头部或底部结束 ************************************/


}
