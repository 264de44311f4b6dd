/*
 * Shows store cars as a RecyclerView list of plate numbers, coloring selected entries and hiding
 * the divider under the last row. Views are bound through ButterKnife in CarSelectViewHolder.
 * setData swaps the list and redraws every row. Row clicks go to the OnItemClickListener passed to
 * the constructor, with the position and 1.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.StoreCarBean;
import com.altetro.hydrogenride.listener.OnItemClickListener;
import com.altetro.hydrogenride.utils.Judge;

import java.util.List;

public class CarSelectAdapter extends RecyclerView.Adapter<CarSelectAdapter.CarSelectViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private List<StoreCarBean> mList;
    private OnItemClickListener lsn;

    public CarSelectAdapter(Context context, List<StoreCarBean> mList, OnItemClickListener lsn) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.mList = mList;
        this.lsn = lsn;
    }

    /**
     * Replaces the list reference rather than copying it. A null list shows zero rows.
     */
    public void setData(List<StoreCarBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CarSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarSelectViewHolder(mLayoutInflater.inflate(R.layout.item_car_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CarSelectViewHolder holder, final int position) {
        final StoreCarBean info = mList.get(position);
        // Selection comes only from each bean's isSelected flag; the adapter holds no selection
        // state of its own.
        if (info.isSelected()) {
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_008CF5));
        } else {
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_444D5E));

        }
        // The last row hides its divider; with 3 items, that is position 2.
        if (position == mList.size() - 1) {
            holder.vSplit.setVisibility(View.GONE);
        } else {
            holder.vSplit.setVisibility(View.VISIBLE);
        }
        holder.tv.setText(getCarText(info));
        // The listener is called without a null check, so one must be passed to the constructor.
        holder.itemView.setOnClickListener(view -> lsn.onItemClick(position, 1));
    }

    private String getCarText(StoreCarBean data) {
        // Returns an empty string when Judge.n accepts the bean. An empty user plate number shows
        // 暂未上牌.
        if (Judge.n(data)) {
            return "";
        }
        return TextUtils.isEmpty(data.getUserPlateNumber()) ? "暂未上牌" : data.getUserPlateNumber();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class CarSelectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.v_split)
        View vSplit;

        public CarSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
