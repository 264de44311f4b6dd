/*
 * Shows fee lines from a list of ProviderDetailsBean, one row each, with a name, an optional
 * unit-price hint and a cost rounded to two places. A row whose price is zero is hidden. The
 * prefix of the SKU class code decides how the name, the hint and the cost are worked out. The
 * adapter also keeps header and footer views in maps keyed by view type. It has helpers to add or
 * remove them, and a grid span lookup that stretches those types across the full row.
 * OrderDetailTwoAdapter creates one of these for each nested third-level list.
 */
package com.altetro.hydrogenride.adapter.rental;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.rental.ProviderDetailsBean;
import com.altetro.hydrogenride.bean.rental.RentalOrderConfirmBean;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.Judge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailThreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "OrderDetailThreeAdapter";
    private OnParentsItemClickListener lsn;
    private Activity mContext;
    private List<ProviderDetailsBean> mList;
    private LayoutInflater mLayoutInflater;
    //分别定义首项与末项类型
    private static final int RECYCLER_HEADER = 100000;
    private static final int RECYCLER_FOOTER = 200000;

    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> footViews = new SparseArrayCompat<>();

    public OrderDetailThreeAdapter(Activity context, List<ProviderDetailsBean> list, OnParentsItemClickListener onParentsItemClickListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mList = list;
        lsn = onParentsItemClickListener;
    }

    public void setDatas(List<ProviderDetailsBean> datas) {
        mList = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_rental_order_detail_three, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean at this position can be null; such a row is left as bound before.
        ProviderDetailsBean bean = mList.get(position);
        if (Judge.n(bean)) {
            return;
        }

        MyViewHolder vh = (MyViewHolder) holder;
        // The original price wins when it is set, so the row shows the price before any change;
        // otherwise the current SKU price is used.
        double skuPrice = (bean.getOriginalSkuPrice() != null ? bean.getOriginalSkuPrice() : bean.getSkuPrice());
        int skuMeasure = bean.getSkuMeasure();
        int skuAmount = bean.getSkuAmount();
        // A measure of 0 is treated as 1, so the per-unit hints below never divide by zero.
        if (bean.getSkuMeasure() == 0) {
            skuMeasure = 1;
        }

        // A recycled holder keeps its old texts, but the whole row is hidden, so they never show.
        if (skuPrice == 0) {
            vh.llItemThree.setVisibility(View.GONE);
            return;
        }

        // By default the shown cost is the whole price, whatever the measure or amount.
        double cost = 1 * skuPrice;

        // This must be reset on every bind, because a recycled holder may have been hidden by an
        // earlier zero-priced row.
        vh.llItemThree.setVisibility(View.VISIBLE);

        //001017 车辆租赁费用
        if (bean.getSkuClassCode() != null && bean.getSkuClassCode().startsWith("001017")) {
            vh.tvFeeHint.setVisibility(View.VISIBLE);

            // For rental, the hint splits the price per month while the cost stays whole; for
            // example price 3000 and measure 3 give a hint of 1000 per month times 3 months and a
            // cost of 3000.
            String costStr = BigDecimalUtils.round(String.valueOf(skuPrice / skuMeasure), 2);
            String amountStr = "元/月" + "  X  " + skuMeasure + "个月";
            vh.tvFeeHint.setText(costStr + amountStr);
            vh.tvName.setText("车辆租赁费用");
        }
        //035   车辆押金
        else if (bean.getSkuClassCode() != null && bean.getSkuClassCode().startsWith("035")) {
            vh.tvFeeHint.setVisibility(View.GONE);
            vh.tvName.setText("车辆押金费用");
            // Deposits multiply the price by the amount; for example 500 times 2 gives a cost of
            // 1000.
            cost = skuPrice * skuAmount;
        }
        //001016002 单价按规格中的单位显示
        else if (bean.getSkuClassCode() != null && bean.getSkuClassCode().startsWith("001016002")) {
            vh.tvName.setText(bean.getSkuName());
            vh.tvFeeHint.setVisibility(View.VISIBLE);

            // The unit defaults to month. It is replaced by the "value" of the first object in the
            // JSON spec array. If the spec is absent, the array is empty or parsing fails, month
            // stays.
            String unit = "月";
            String skuSpec = bean.getSkuSpec();
            if (Judge.p(skuSpec)) {
                try {
                    JSONArray arrays = new JSONArray(skuSpec);
                    if (arrays.length() > 0) {
                        JSONObject object = (JSONObject) arrays.get(0);
                        unit = object.optString("value");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Same per-unit split as for rental, but with the unit read from the spec in both the
            // hint and the count.
            String costStr = BigDecimalUtils.round(String.valueOf(skuPrice / skuMeasure), 2);
            String amountStr = "元/" + unit + "  X  " + skuMeasure + "个" + unit;
            vh.tvFeeHint.setText(costStr + amountStr);
        }
        //040004   氢罐押金
        else if (bean.getSkuClassCode() != null && bean.getSkuClassCode().startsWith("040004")) {
            vh.tvFeeHint.setVisibility(View.GONE);
            vh.tvName.setText("氢罐押金费用");
            cost = skuPrice * skuAmount;
        } else {
            vh.tvFeeHint.setVisibility(View.GONE);
            vh.tvName.setText(bean.getSkuName());
        }


        // Whichever branch ran, the cost is rounded to two places and shown with a currency sign.
        String s = BigDecimalUtils.round(String.valueOf(cost), 2);
        vh.tvCost.setText("¥ " + s);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * judge the position whether is header or not
     */
    private boolean isHeaderView(int position) {
        // Headers come first, so any position below the header count is a header.
        return position < getHeadersCount();
    }

    /**
     * to get header Views size
     */
    public int getHeadersCount() {
        return headerViews.size();
    }

    /**
     * judge the position whether is foot or not
     */
    private boolean isFooterView(int position) {
        // Positions after the headers and all data rows are footers.
        return position >= getHeadersCount() + mList.size();
    }

    /**
     * to get foot Views size
     */
    public int getFootersCount() {
        return footViews.size();
    }

    /**
     * add a header view to this adapter
     */
    public void addHeaderView(View v) {
        // The first header takes key 100000, and each later one takes the last key plus one, so
        // three headers get 100000, 100001 and 100002.
        headerViews.put(headerViews.size() == 0 ? RECYCLER_HEADER : headerViews.keyAt(headerViews.size() - 1) + 1, v);
        notifyDataSetChanged();
    }

    /**
     * add a foot view to this adapter
     */
    public void addFootView(View v) {
        // Footer keys are the base plus the current count, so the first is 200000 and the second
        // 200001.
        footViews.put(footViews.size() + RECYCLER_FOOTER, v);
        notifyDataSetChanged();
    }

    /**
     * remove a header view
     */
    public void remonveHeaderView(int position) {
        if (isHeaderView(position)) {
            // Since headers lead the list, the adapter position equals the index in the header
            // map.
            headerViews.removeAt(position);
            notifyDataSetChanged();
        }
    }

    /**
     * to get a foot view
     */
    public View getFootView() {
        // Returns the footer stored under the base key, which is the first footer added, or null
        // if there is none.
        return footViews.get(RECYCLER_FOOTER);
    }

    /**
     * remove a foot view
     */
    public void removeFootView(int position) {
        if (isFooterView(position)) {
            // Turns the adapter position into a footer index; with 1 header and 4 rows, position 6
            // maps to footer index 1.
            footViews.removeAt(position - getHeadersCount() - mList.size());
            notifyDataSetChanged();
        }
    }

    /**
     * to set a gridlayoutmanager shows with the headview and footview
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The existing lookup is captured so the wrapper can hand every non-header, non-footer
            // position on to it.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    // A view type found in the header or footer map takes the full span count;
                    // other types use the previous lookup, or 1 if there was none.
                    if (headerViews.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    } else if (footViews.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (spanSizeLookup != null)
                        return spanSizeLookup.getSpanSize(position);
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, 1.
        return 1;
    }


    private class HeadAndFootHolder extends RecyclerView.ViewHolder {

        public HeadAndFootHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the row container, name, cost and hint views that onBindViewHolder fills.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        private final LinearLayout llItemThree;
        private final TextView tvName;
        private final TextView tvCost;
        private final TextView tvFeeHint;

        public MyViewHolder(View view) {
            super(view);

            llItemThree = view.findViewById(R.id.llItemThree);

            tvName = view.findViewById(R.id.tv_added_name);
            tvCost = view.findViewById(R.id.tv_added_cost);
            tvFeeHint = view.findViewById(R.id.tv_fee_hint);
        }

    }

    public interface OnParentsItemClickListener {

        void onItemClick(int position, int taskId, int type);

    }

    /**
     * Set through setOnTotalCostChangeListener. The callback carries the total, base and added
     * cost strings, the added SKU list, the chosen insurance and the insurance list.
     */
    private OnTotalCostChangeListener totalCostListener;

    public interface OnTotalCostChangeListener {
        void onTotalCostChange(String totalCost, String cost, String addedCost, List<RentalOrderConfirmBean.DataBean.SkuListBean> addedList, RentalOrderConfirmBean.DataBean.SkuListBean selectedInsurance, List<RentalOrderConfirmBean.DataBean.SkuListBean> insuranceList);
    }

    public void setOnTotalCostChangeListener(OnTotalCostChangeListener listener) {
        totalCostListener = listener;
    }

}
