/*
 * Lists a user's cars as selectable text rows, inflating item_new_car_select for each one. The row
 * at selectedIndex is drawn in the highlight colour and the others in grey, and getCarText
 * supplies each label. Taps go to the OnItemClickListener given to the constructor, and the
 * divider is hidden on the last row.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.altetro.hydrogenride.bean.HaveDeviceUserCarInfoBean;
import com.altetro.hydrogenride.listener.OnItemClickListener;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;

import java.util.List;

public class NewCarSelectAdapter extends RecyclerView.Adapter<NewCarSelectAdapter.CarSelectViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<HaveDeviceUserCarInfoBean.DataBean> mList;
    private OnItemClickListener lsn;
    /**
     * Set only by the constructor, and the class has no setter, so the highlighted row stays fixed
     * for this adapter's life.
     */
    private int selectedIndex = 0;

    public NewCarSelectAdapter(Context mContext, List<HaveDeviceUserCarInfoBean.DataBean> mList, int selectedIndex, OnItemClickListener lsn) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mList = mList;
        this.lsn = lsn;
        this.selectedIndex = selectedIndex;
    }


    @NonNull
    @Override
    public CarSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.mLayoutInflater.inflate(R.layout.item_new_car_select, parent, false);
        return new CarSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarSelectViewHolder holder, int position) {
        HaveDeviceUserCarInfoBean.DataBean bean = mList.get(position);
        // Compares the holder's adapter position with selectedIndex. During a normal bind it
        // equals position.
        if (holder.getAdapterPosition() == selectedIndex) {
            holder.tv.setTextColor(Color.parseColor("#FF28D89F"));
        } else {
            holder.tv.setTextColor(Color.parseColor("#FF677587"));
        }
        holder.tv.setText(getCarText(bean));
        // Each tap reports the bound position with 1 as the second argument. lsn must be non-null,
        // or the tap throws.
        holder.itemView.setOnClickListener(view -> {
            lsn.onItemClick(position, 1);
        });
        // With three cars, rows 0 and 1 show the divider and row 2 hides it.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            holder.vSplit.setVisibility(View.GONE);
        } else {
            holder.vSplit.setVisibility(View.VISIBLE);
        }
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

    private String getCarText(HaveDeviceUserCarInfoBean.DataBean bean) {
        if (Judge.n(bean)) return "";
        // Relation type 2 labels the car with a prefix plus StringUtil.getAfter of its VIN with 6.
        // Any other type shows the remark, or a placeholder when the remark is null or empty.
        if (bean.getCarRelationType() == 2) {
            return "爱车" + StringUtil.getAfter(bean.getVinNumber(), 6);
        } else {
            return TextUtils.isEmpty(bean.getRemark()) ? "暂无名称" : bean.getRemark();
        }
    }
}
