/*
 * Lists plain strings as sort options and colours the currently selected one differently. The
 * selection lives in the static curItem, which setCurItem sets, and each bind compares its string
 * with it. Taps go to the listener with the row position and action code 1.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.listener.OnItemClickListener;

import java.util.List;

public class SortTypeAdapter extends RecyclerView.Adapter<SortTypeAdapter.CarSelectViewHolder> {

    private final Context mContext;

    private final LayoutInflater mLayoutInflater;

    private List<String> mList;

    private OnItemClickListener lsn;

    /**
     * Static, so every SortTypeAdapter instance shares one value; setting it on one adapter
     * changes what the others highlight on their next bind.
     */
    private static String curItem;

    public SortTypeAdapter(Context context, List<String> arrayList, OnItemClickListener onItemClickListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mList = arrayList;
        lsn = onItemClickListener;
    }

    @Override
    public CarSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarSelectViewHolder(mLayoutInflater.inflate(R.layout.item_car_select, parent, false));
    }

    @Override
    public void onBindViewHolder(CarSelectViewHolder holder, int position) {
        String item = mList.get(position);
        // Equality is by string value. A null curItem matches nothing, while a null item in the
        // list throws NullPointerException here.
        if (item.equals(curItem)) {
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_008CF5));
        } else {
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_031A2C));
        }
        holder.tv.setText(item);
        holder.itemView.setOnClickListener(v -> {
            // The listener is called without a null check, so the constructor must receive a
            // non-null one.
            lsn.onItemClick(position, 1);
        });
    }

    /**
     * Only stores the value; rows already on screen keep their colours until the adapter is
     * notified and rebinds them.
     */
    public void setCurItem(String item){
        curItem = item;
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

        public CarSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
