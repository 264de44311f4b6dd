/*
 * Lists StoreBean stores so the user can pick one, marking the default store and the selected one.
 * Each bind resets the background and marker before applying the bean's flags. It builds a
 * one-line address from province, city and street, and reports taps through the nested
 * OnItemListener with the position and the bean. Taps on the default store are ignored.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.StoreBean;
import com.altetro.hydrogenride.utils.Judge;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreListViewHolder> {

    private final Context mContext;

    private final LayoutInflater mLayoutInflater;

    private List<StoreBean> mList;

    /**
     * Declared inside this class; it receives the bean itself along with its position.
     */
    private OnItemListener lsn;

    public StoreListAdapter(Context context, List<StoreBean> arrayList, OnItemListener onItemClickListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mList = arrayList;
        lsn = onItemClickListener;
    }

    @Override
    public StoreListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreListViewHolder(mLayoutInflater.inflate(R.layout.item_store_list, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreListViewHolder holder, int position) {
        StoreBean bean = mList.get(position);


        // The plain background is set first so a recycled row never keeps an old border. The green
        // border is used only for a selected store that is not the default.
        holder.ivBg.setImageResource(R.drawable.bg_white_shadow_grey);
        if (!bean.isDefaultStore() && bean.isSelected()) {
            holder.ivBg.setImageResource(R.drawable.bg_white_border_green_shadow_grey);
        }
        // The marker is likewise hidden first and shown only for the default store.
        holder.ivCurShop.setVisibility(View.GONE);
        if (bean.isDefaultStore()) {
            holder.ivCurShop.setVisibility(View.VISIBLE);
        }
        holder.tvName.setText(bean.getStoreName());
        String proName = bean.getProName();
        String cityName = bean.getCityName();
        String address = bean.getAddress();
        // The province is dropped when it contains "市", and each null part becomes empty so the
        // text never shows "null". For example, a null province with city "A" and address "B"
        // gives "AB".
        if (bean.getProName() != null) {
            if (bean.getProName().contains("市")) {
                proName = "";
            }
        } else {
            proName = "";
        }
        if (bean.getCityName() == null) {
            cityName = "";
        }
        if (bean.getAddress() == null) {
            address = "";
        }
        holder.tvAddress.setText(proName + cityName + address);
        // The bean and position are captured at bind time, and the default store's row takes no
        // action when tapped.
        holder.itemView.setOnClickListener(v -> {
            if (!bean.isDefaultStore() && Judge.p(lsn)) {
                lsn.onItemClick(position, bean);
            }
        });
    }

    public interface OnItemListener {
        void onItemClick(int position, StoreBean bean);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class StoreListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivBg)
        ImageView ivBg;
        @BindView(R.id.ivCurShop)
        ImageView ivCurShop;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvAddress)
        TextView tvAddress;

        public StoreListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
