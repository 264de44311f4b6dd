/*
 * Shows an order-confirmation list where each data group gets a row with its own nested
 * RecyclerView, driven by RentalOrderConfirmChildAdapter, and optional header and footer views are
 * placed before and after the data rows. Each child adapter reports price changes through a
 * callback, which writes into adapter-wide cost fields and calls amountCalculation.
 * amountCalculation sums those fields and passes the totals and current selections to the
 * registered OnTotalCostChangeListener. The renewal flag from setOrderType is read at each
 * recompute and each hydrogen cost change, so changing it affects output only from the next
 * report.
 */
package com.altetro.hydrogenride.adapter.rental;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.rental.RentalOrderConfirmBean;
import com.altetro.hydrogenride.bean.rental.SkuServiceListBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.OnItemClickListener;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.Judge;

import java.util.List;

/**
 * Data rows with data type 1 use the hydrogen layout, and every other data type uses the general
 * layout; header and footer rows use the keys of their sparse arrays as view types.
 */
public class RentalOrderConfirmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "RentalOrderConfirmAdapter";
    /**
     * First header view type; each later header takes the previous key plus one (100000, 100001,
     * …), which keeps header types apart from the small data types returned by getDataType.
     */
    private static final int RECYCLER_HEADER = 100000;
    //RecyclerView的footerView
    private static final int RECYCLER_FOOTER = 200000;
    private Activity mContext;
    private List<RentalOrderConfirmBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Receives child clicks only from general rows; the hydrogen row's click callback is empty.
     */
    private OnParentsItemClickListener lsn;
    /**
     * Keys are view types and values are the views; SparseArrayCompat keeps keys sorted, and keys
     * only grow, so index order matches display order.
     */
    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> footViews = new SparseArrayCompat<>();
    private boolean isReletOrder;//是否续租订单

    private String totalPrice;//总价
    /**
     * These cost fields are shared by all rows and are never reset: each holds the last value
     * reported for its cost type, whichever row reported it.
     */
    private double carPrice;//整车租赁费
    private double hyPrice;//氢罐租赁费
    private double totalServicePrice;//服务费
    private double carDepositPrice;//整车押金费
    private double hyDepositPrice;//氢罐押金费

    /**
     * All three selections stay null until a child adapter first reports that cost type, and they
     * are passed to the total listener as they are.
     */
    private List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedServiceList = null;//已选服务
    private List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedCarList = null;//已选整车
    private RentalOrderConfirmBean.DataBean.SkuListBean selectedHy = null;//已选氢罐

    /**
     * The flag is read by amountCalculation and by the hydrogen deposit row logic at the time a
     * cost change arrives.
     */
    public void setOrderType(boolean isReletOrder) {
        this.isReletOrder = isReletOrder;
    }

    /**
     * Stores the given list reference, so later changes to that list show after a notify call.
     */
    public RentalOrderConfirmAdapter(Activity mContext, List<RentalOrderConfirmBean.DataBean> mList, OnParentsItemClickListener lsn) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mList = mList;
        this.lsn = lsn;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer types are checked first, because their views already exist and need no
        // inflating.
        if (headerViews.get(viewType) != null) {
            return new HeadAndFootHolder(headerViews.get(viewType));
        } else if (footViews.get(viewType) != null) {
            return new HeadAndFootHolder(footViews.get(viewType));
        }
        if (viewType == 1) {
            return new HyViewHolder(mLayoutInflater.inflate(R.layout.item_rental_order_confirm_hydrogen, parent, false));
        } else {
            return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_rental_order_confirm, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeaderView(position)) return;
        // Data index for this position, e.g. with one header, position 3 maps to mList index 2;
        // footers return on the next line before it is used.
        int mposition = position - getHeadersCount();
        if (isFooterView(position)) return;

        final RentalOrderConfirmBean.DataBean mListBean = mList.get(mposition);
        if (Judge.n(mListBean)) return;
        if (holder instanceof HyViewHolder) {
            HyViewHolder hyViewHolder = (HyViewHolder) holder;
            hyViewHolder.tvOrderTitle.setText(mListBean.getBindName());
            // Resets the fixed labels, a zero fee and a hidden deposit row on every bind, until
            // the child adapter reports a hydrogen cost.
            hyViewHolder.tv_hydrogen_fee.setText("氢罐租赁费用");
            hyViewHolder.tv_hydrogen_fee_cost.setText("¥0.00");
            hyViewHolder.tv_hydrogen_deposit.setText("氢罐押金费用");
            hyViewHolder.ll_hydrogen_deposit.setVisibility(View.GONE);
            // The child adapter and its listeners are created once per holder; when the holder is
            // rebound, only the data is swapped through setDatas, and the listeners already set
            // stay in place.
            if (hyViewHolder.mRecyclerView.getAdapter() == null) {
                mListBean.getSkuList();
                RentalOrderConfirmChildAdapter mAdapter = new RentalOrderConfirmChildAdapter(mContext, mListBean.getChildBean(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int itemPosition, int dataType) {
                    }
                });
                hyViewHolder.mRecyclerView.setAdapter(mAdapter);
                mAdapter.setOnHyCostChangeListener(new RentalOrderConfirmChildAdapter.OnHyCostChangeListener() {
                    @Override
                    public void onHyCostChange(double price, double depositPrice, RentalOrderConfirmBean.DataBean.SkuListBean skuBean) {
                        // Stores the selection and both prices first, so the totals recompute sees
                        // the new hydrogen values before this row's text is updated.
                        selectedHy = skuBean;
                        hyPrice = price;
                        hyDepositPrice = depositPrice;
                        GlobalKt.log(TAG, "分期=21--=" + hyDepositPrice);
                        amountCalculation();
                        hyViewHolder.tv_hydrogen_fee_cost.setText("¥" + BigDecimalUtils.round(String.valueOf(price), 2));
                        SkuServiceListBean serviceBean;
                        double serviceAmount;
                        int serviceNumber;
                        // The deposit row is shown only if a hydrogen SKU was reported, its
                        // service list is not empty, and the order is not a renewal.
                        if (null == selectedHy) {
                            //没有选择氢罐,没有氢罐押金的费用展示
                            hyViewHolder.ll_hydrogen_deposit.setVisibility(View.GONE);
                        } else {
                            List<SkuServiceListBean> list = selectedHy.getSkuServiceList();
                            if (null == list || list.size() <= 0) {
                                //没有选择氢罐押金,没有氢罐押金的费用展示
                                hyViewHolder.ll_hydrogen_deposit.setVisibility(View.GONE);
                            } else {
                                //选择了氢罐押金,有氢罐押金的费用展示,续租订单不需要展示
                                serviceBean = list.get(0);
                                //判断是优惠价还是全价
                                serviceAmount = serviceBean.getSkuMeasure() != 0 ? serviceBean.getSkuPrice() : serviceBean.getEffectPrice();
                                serviceNumber = serviceBean.getSkuAmount();
                                if (!isReletOrder) {
                                    hyViewHolder.ll_hydrogen_deposit.setVisibility(View.VISIBLE);
                                    // The shown deposit is the depositPrice from the callback,
                                    // while the hint below shows the unit amount and count of the
                                    // first service, e.g. a count of 2 ends with "X2个".
                                    hyViewHolder.tv_hydrogen_deposit_cost.setText("¥" + BigDecimalUtils.round(String.valueOf(depositPrice), 2));
                                    String serviceCostString = BigDecimalUtils.round(String.valueOf(serviceAmount), 2);
                                    hyViewHolder.tv_hydrogen_deposit_hint.setText(serviceCostString + "元/个  X" + serviceNumber + "个");
                                } else {
                                    hyViewHolder.ll_hydrogen_deposit.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
            } else {
                ((RentalOrderConfirmChildAdapter) hyViewHolder.mRecyclerView.getAdapter()).setDatas(mListBean.getChildBean());
            }
        } else {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.tvOrderTitle.setText(mListBean.getBindName());
            if (myViewHolder.mRecyclerView.getAdapter() == null) {
                mListBean.getSkuList();
                RentalOrderConfirmChildAdapter mAdapter = new RentalOrderConfirmChildAdapter(mContext, mListBean.getChildBean(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int itemPosition, int dataType) {
                        // Reports the row's data index (adapter position minus headers), along
                        // with the child position and data type.
                        if (lsn != null)
                            lsn.onItemClick(myViewHolder.getAdapterPosition() - getHeadersCount(), itemPosition, dataType);
                    }
                });
                myViewHolder.mRecyclerView.setAdapter(mAdapter);
                mAdapter.setOnCostChangeListener(new RentalOrderConfirmChildAdapter.OnCostChangeListener() {
                    @Override
                    public void onCostChange(double price, int costType, List<RentalOrderConfirmBean.DataBean.SkuListBean> skuList) {
                        // Type 1 sets the car rent and car selection, type 2 sets only the car
                        // deposit, and type 3 sets the service fee and service selection; any
                        // other type changes nothing but still recomputes.
                        switch (costType) {
                            case 1:
                                carPrice = price;
                                selectedCarList = skuList;
                                break;
                            case 2:
                                carDepositPrice = price;
                                GlobalKt.log(TAG, "分期=1=" + carDepositPrice);
                                break;
                            case 3:
                                totalServicePrice = price;
                                selectedServiceList = skuList;
                                break;
                        }
                        amountCalculation();
                    }
                });
            } else {
                ((RentalOrderConfirmChildAdapter) myViewHolder.mRecyclerView.getAdapter()).setDatas(mListBean.getChildBean());
            }
        }
    }

    //计算总的租赁费用,押金费用
    private void amountCalculation() {
        //计算租金总价
        String rentTotal = BigDecimalUtils.addMore(2, "" + carPrice, "" + hyPrice, "" + totalServicePrice);
        // A renewal total is rent only; otherwise the deposits are added, e.g. car 100, hydrogen
        // 20, service 5, car deposit 500 and hydrogen deposit 50 give rent 125 and total 675.
        totalPrice = isReletOrder ? rentTotal : BigDecimalUtils.addMore(2, "" + carPrice, "" + hyPrice, "" + carDepositPrice, "" + hyDepositPrice, "" + totalServicePrice);
        // totalPrice is updated even with no listener; only the callback is skipped.
        if (null != totalCostListener) {
            double totalDeposit = 0;
            // Renewal orders report a deposit of zero, matching the hidden deposit row.
            if (!isReletOrder) {
                totalDeposit = carDepositPrice + hyDepositPrice;
                GlobalKt.log(TAG, "分期=21-=" + totalDeposit);
            }
            totalCostListener.onTotalCostChange(totalPrice,
                    BigDecimalUtils.round(totalDeposit + "", 2),
                    rentTotal,
                    selectedCarList,
                    selectedHy,
                    selectedServiceList);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, so header and footer views are not shown either.
        return mList == null ? 0 : ((mList.size()) + getHeadersCount() + getFootersCount());
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            // Position equals header index here, because headers come first and their keys are
            // stored in insertion order.
            return headerViews.keyAt(position);
        } else if (isFooterView(position)) {
            // Converts the position to a footer index by skipping the headers and data rows, e.g.
            // 1 header and 4 data rows put the first footer at position 5.
            return footViews.keyAt(position - getHeadersCount() - mList.size());
        }
        // A data row's view type is its bean's data type, which onCreateViewHolder checks against
        // 1.
        if (mList != null && mList.size() > 0)
            return mList.get(position - getHeadersCount()).getDataType();

        return 0;
    }

    private boolean isHeaderView(int position) {
        return position < getHeadersCount();
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    private boolean isFooterView(int position) {
        // Every position after the headers and data rows counts as a footer.
        return position >= getHeadersCount() + mList.size();
    }

    public int getFootersCount() {
        return footViews.size();
    }

    public void addHeaderView(View view) {
        // The new key is one more than the largest existing header key, so a new header always
        // sorts after the existing ones.
        headerViews.put(headerViews.size() == 0 ? RECYCLER_HEADER : headerViews.keyAt(headerViews.size() - 1) + 1, view);
        notifyDataSetChanged();
    }

    public void addFootView(View view) {
        // Footer keys are the base plus the current footer count, e.g. 200000 for the first footer
        // and 200001 for the second.
        footViews.put(footViews.size() + RECYCLER_FOOTER, view);
        notifyDataSetChanged();
    }

    /**
     * Takes an adapter position, which equals the header index, and does nothing for non-header
     * positions.
     */
    public void remonveHeaderView(int position) {
        if (isHeaderView(position)) {
            headerViews.removeAt(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the footer stored under the base key, i.e. the first one added, or null if there is
     * none.
     */
    public View getFootView() {
        return footViews.get(RECYCLER_FOOTER);
    }

    /**
     * Converts the adapter position to a footer index before removing; positions that are not
     * footers are ignored.
     */
    public void removeFootView(int position) {
        if (isFooterView(position)) {
            footViews.removeAt(position - getHeadersCount() - mList.size());
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        // Only grid layouts need span handling; linear layouts already give each row the full
        // width.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // The existing lookup is captured before it is replaced, so data rows keep their
            // former span sizes.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();

            // 这里是解决header、footer包含数据较长的时候，显示不全的问题，重新设置header、footer所占宽度
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // Header and footer rows take the whole span count, so they fill a full grid
                    // row.
                    if (headerViews.get(type) != null)
                        return gridLayoutManager.getSpanCount();//获取一排要显示的数量
                    else if (footViews.get(type) != null)
                        return gridLayoutManager.getSpanCount();//获取一排要显示的数量
                    else if (spanSizeLookup != null)
                        return spanSizeLookup.getSpanSize(position);
                    // Falls back to one span when there was no earlier lookup.
                    return 1;
                }
            });
            //每行的个数
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * Wraps an already-built header or footer view; onBindViewHolder returns before binding it.
     */
    private class HeadAndFootHolder extends RecyclerView.ViewHolder {
        public HeadAndFootHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a general row; the vertical LinearLayoutManager with auto-measure lets the nested
     * list size itself to its content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOrderTitle;
        private RecyclerView mRecyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvOrderTitle = itemView.findViewById(R.id.tvOrderTitle);
            mRecyclerView = itemView.findViewById(R.id.recyclerView);

            LinearLayoutManager mManager = new LinearLayoutManager(itemView.getContext());
            mManager.setAutoMeasureEnabled(true);
            mRecyclerView.setLayoutManager(mManager);

        }
    }

    /**
     * Holder for the hydrogen row, with a fee line and a deposit line around the nested list,
     * which is set up the same way as in MyViewHolder.
     */
    public class HyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOrderTitle;
        private LinearLayout ll_hydrogen_fee;
        private TextView tv_hydrogen_fee;
        private TextView tv_hydrogen_fee_cost;
        private LinearLayout ll_hydrogen_deposit;
        private TextView tv_hydrogen_deposit;
        private TextView tv_hydrogen_deposit_hint;
        private TextView tv_hydrogen_deposit_cost;
        private RecyclerView mRecyclerView;

        public HyViewHolder(View itemView) {
            super(itemView);

            tvOrderTitle = itemView.findViewById(R.id.tvOrderTitle);

            ll_hydrogen_fee = itemView.findViewById(R.id.ll_hydrogen_fee);
            tv_hydrogen_fee = itemView.findViewById(R.id.tv_hydrogen_fee);
            tv_hydrogen_fee_cost = itemView.findViewById(R.id.tv_hydrogen_fee_cost);

            ll_hydrogen_deposit = itemView.findViewById(R.id.ll_hydrogen_deposit);
            tv_hydrogen_deposit = itemView.findViewById(R.id.tv_hydrogen_deposit);
            tv_hydrogen_deposit_cost = itemView.findViewById(R.id.tv_hydrogen_deposit_cost);
            tv_hydrogen_deposit_hint = itemView.findViewById(R.id.tv_hydrogen_deposit_hint);

            mRecyclerView = itemView.findViewById(R.id.recyclerView);

            LinearLayoutManager mManager = new LinearLayoutManager(itemView.getContext());
            mManager.setAutoMeasureEnabled(true);
            mRecyclerView.setLayoutManager(mManager);

        }
    }

    /**
     * order is the data index of the row, and mPosition and dataType come from the child adapter's
     * click.
     */
    public interface OnParentsItemClickListener {
        void onItemClick(int order, int mPosition, int dataType);
    }

    /**
     * The amounts are strings built by BigDecimalUtils with two decimal places; the selections may
     * be null if their cost type was never reported.
     */
    public interface OnTotalCostChangeListener {
        void onTotalCostChange(
                String totalPrice,
                String totalDeposit,
                String rentTotal,
                List<RentalOrderConfirmBean.DataBean.SkuListBean> carList,
                RentalOrderConfirmBean.DataBean.SkuListBean hyBean,
                List<RentalOrderConfirmBean.DataBean.SkuListBean> serviceList);
    }

    /**
     * Null until set, in which case amountCalculation updates totalPrice without notifying anyone.
     */
    private OnTotalCostChangeListener totalCostListener;

    public void setOnTotalCostChangeListener(OnTotalCostChangeListener listener) {
        this.totalCostListener = listener;
    }
}
