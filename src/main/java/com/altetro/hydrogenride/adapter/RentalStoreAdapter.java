/*
 * Lists rental stores in a RecyclerView so the user can pick one. Each row shows a name, with a
 * fallback text when the name is empty, the address, the distance in metres or kilometres, and
 * whether the store offers rental. Tapping a row posts that store's bean on the default EventBus
 * and then finishes the hosting activity, so the choice reaches any subscriber for that bean type
 * while the picker closes.
 */
package com.altetro.hydrogenride.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.RentalNetPointBean;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RentalStoreAdapter extends RecyclerView.Adapter<RentalStoreAdapter.StoreViewHolder> {

    private final LayoutInflater layoutInflater;
    private final Activity activity;
    private final List<RentalNetPointBean> list;
    private final boolean isMain;

    public RentalStoreAdapter(Activity activity, List<RentalNetPointBean> list, boolean isMain) {
        layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.isMain = isMain;
        this.list = list;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreViewHolder(layoutInflater.inflate(R.layout.item_list_rental_store, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, final int position) {
        // The bean is final so that the click listener below can capture it.
        final RentalNetPointBean bean = list.get(position);
        // 名称
        holder.tv_store_name.setText(StringUtil.isEmpty(bean.getStoreName()) ? "暂无名称" : bean.getStoreName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen store is posted first and then the activity is finished.
                EventBus.getDefault().post(bean);
                activity.finish();
            }
        });
        // 地址
        holder.tv_address.setText(bean.getAddress());
        // 距离
        double distance = bean.getDistance(); // 单位:m
        // Both views are made visible again first because a recycled row may have hidden them for
        // a zero distance.
        holder.tv_distance.setVisibility(View.VISIBLE);
        holder.v_deliver.setVisibility(View.VISIBLE);
        // A distance of exactly zero hides both the distance text and the v_deliver view.
        if (distance == 0) {
            holder.tv_distance.setVisibility(View.GONE);
            holder.v_deliver.setVisibility(View.GONE);
        } else if (distance >= 1000) {
            String distanceStr = BigDecimalUtils.round("" + distance / 1000, 2);
            holder.tv_distance.setText(distanceStr + "km");
        } else {
            // Below 1000 the value stays in metres. For example, 850.0 is rounded to two places
            // and given an m suffix.
            String distanceStr = BigDecimalUtils.round("" + distance, 2);
            holder.tv_distance.setText(distanceStr + "m");
        }

        // Both branches set the background, text and color, so a recycled row never keeps the
        // other state's look.
        if(bean.isOpenRent()){
            holder.llStatus.setBackgroundResource(R.drawable.bg_green_corner50_left);
            holder.tvStatus.setText("提供租赁服务");
            holder.tvStatus.setTextColor(Color.parseColor("#FF05B97F"));
        }else{
            holder.llStatus.setBackgroundResource(R.drawable.bg_grey_corner50_left);
            holder.tvStatus.setText("无租赁服务");
            holder.tvStatus.setTextColor(Color.parseColor("#FF696969"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its fields are package-private so that the binding class can assign and clear them directly.
     */
    class StoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        @BindView(R.id.tv_distance)
        TextView tv_distance;
        @BindView(R.id.v_deliver)
        View v_deliver;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.llStatus)
        LinearLayout llStatus;
        @BindView(R.id.tvStatus)
        TextView tvStatus;

        public StoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
