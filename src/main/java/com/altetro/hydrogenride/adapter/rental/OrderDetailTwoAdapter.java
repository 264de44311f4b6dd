/*
 * Shows second-level order entries, each with a title and a nested RecyclerView of its third-level
 * fee lines. When a row is bound, the bean's nested list first loses its zero-priced entries, in
 * place. The list is then passed to an OrderDetailThreeAdapter. Each holder creates that nested
 * adapter on its first bind and, when recycled, hands the new list to it through setDatas.
 */
package com.altetro.hydrogenride.adapter.rental;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.RentalContinueRecordBean;
import com.altetro.hydrogenride.bean.rental.ProviderDetailsBean;
import com.altetro.hydrogenride.bean.rental.RentalOrderConfirmBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.Judge;

import java.util.List;

public class OrderDetailTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "OrderDetailTwoAdapter";
    private OnParentsItemClickListener lsn;
    private Activity mContext;
    private List<RentalContinueRecordBean.TwoListBean> mList;
    private LayoutInflater mLayoutInflater;

    public OrderDetailTwoAdapter(Activity context, List<RentalContinueRecordBean.TwoListBean> list, OnParentsItemClickListener onParentsItemClickListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mList = list;
        lsn = onParentsItemClickListener;
        // The constructor reads the list size here, so the list passed in must not be null.
        GlobalKt.log(TAG, "二级=" + mList.size());
    }

    public void setDatas(List<RentalContinueRecordBean.TwoListBean> datas) {
        mList = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_rental_order_detail_two, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RentalContinueRecordBean.TwoListBean bean = mList.get(position);
        if (Judge.n(bean)) {
            return;
        }

        MyViewHolder vh = (MyViewHolder) holder;
        vh.tvOrderTitle.setText(bean.getTitle());

        List<ProviderDetailsBean> threeList = bean.getThreeList();

        // drop zero-priced entries before showing the third level
        for (int i = threeList.size() - 1; i >= 0; i--) {
            if (threeList.get(i).getSkuPrice() == 0) {
                threeList.remove(i);
            }
        }

        // The nested adapter is created only on a holder's first bind; after that, setDatas swaps
        // the list and notifies the change. No click listener is passed to it.
        if (vh.rvThree.getAdapter() == null) {
            OrderDetailThreeAdapter adapter = new OrderDetailThreeAdapter(mContext, threeList, null);
            vh.rvThree.setAdapter(adapter);
        } else {
            ((OrderDetailThreeAdapter) vh.rvThree.getAdapter()).setDatas(threeList);
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, so one layout serves every position.
        return 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView rvThree;
        private final TextView tvOrderTitle;
        private TextView tvAddedCost;
        private TextView tvAddedName;


        public MyViewHolder(View view) {
            super(view);

            rvThree = view.findViewById(R.id.rvThree);
            tvOrderTitle = view.findViewById(R.id.tvOrderTitle);

            // Each holder gets its own LinearLayoutManager with auto-measure on, so the nested
            // list is sized to its content inside the parent row.
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
            manager.setAutoMeasureEnabled(true);
            rvThree.setLayoutManager(manager);

        }

    }

    public interface OnParentsItemClickListener {

        void onItemClick(int position, int taskId, int type);
    }

    private OnTotalCostChangeListener totalCostListener;

    /**
     * The callback carries the total, base and added cost strings, the added SKU list, the chosen
     * insurance and the insurance list. It is stored through setOnTotalCostChangeListener.
     */
    public interface OnTotalCostChangeListener {
        void onTotalCostChange(String totalCost, String cost, String addedCost, List<RentalOrderConfirmBean.DataBean.SkuListBean> addedList, RentalOrderConfirmBean.DataBean.SkuListBean selectedInsurance, List<RentalOrderConfirmBean.DataBean.SkuListBean> insuranceList);
    }

    public void setOnTotalCostChangeListener(OnTotalCostChangeListener listener) {
        totalCostListener = listener;
    }

}
