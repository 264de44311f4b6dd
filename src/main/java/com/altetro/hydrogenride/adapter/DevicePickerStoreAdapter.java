/*
 * Lists rental stores, each row showing name, address, distance and whether device binding is
 * supported. Tapping a supported store posts its bean on the default EventBus and finishes the
 * activity, handing the choice to any subscriber. Tapping an unsupported store only shows a toast.
 * The caller's list is held by reference, so changes to it appear after a notify call.
 */
package com.altetro.hydrogenride.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.RentalNetPointBean;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DevicePickerStoreAdapter extends RecyclerView.Adapter<DevicePickerStoreAdapter.StoreViewHolder> {

    /**
     * Held by reference, not copied; the caller owns and changes it.
     */
    private final List<RentalNetPointBean> list;
    private final Activity activity;
    private final LayoutInflater layoutInflater;
    private final boolean isMain;


    public DevicePickerStoreAdapter(Activity activity, List<RentalNetPointBean> list, boolean isMain) {
        layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.isMain = isMain;
        this.list = list;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreViewHolder(layoutInflater.inflate(R.layout.item_list_rental_store, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        RentalNetPointBean bean = list.get(position);
        // An empty store name is shown as a placeholder text.
        holder.tv_store_name.setText(StringUtil.isEmpty(bean.getStoreName()) ? "暂无名称" : bean.getStoreName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the bean captured at bind time, so the tap acts on the store the row
                // showed then.
                if (bean.isOpenRent()) {
                    // Posted before finish so the selection is delivered even as this screen
                    // closes.
                    EventBus.getDefault().post(bean);
                    activity.finish();
                } else {
                    ToastUtils.showToasts(bean.getStoreName() + "暂不支持绑定");
                }
            }
        });
        holder.tv_address.setText(bean.getAddress());

        double distance = bean.getDistance();
        // Reset to visible first because a recycled row may have been hidden by an earlier store
        // with distance 0.
        holder.tv_distance.setVisibility(View.VISIBLE);
        holder.v_deliver.setVisibility(View.VISIBLE);
        // A distance of exactly 0 hides both the distance text and its separator view.
        if (distance == 0) {
            holder.tv_distance.setVisibility(View.GONE);
            holder.v_deliver.setVisibility(View.GONE);
        } else if (distance >= 1000) {
            //转换千米
            String data = distance / 1000 + "";
            // Distances of 1000 and up are shown in kilometres: 1534 becomes the string "1.534"
            // and is passed to BigDecimalUtils.round with scale 2.
            String rangeCount = BigDecimalUtils.round(data, 2);
            holder.tv_distance.setText(rangeCount + "km");
        } else {
            // Under 1000 the value keeps its own unit and gets an "m" suffix after the same
            // rounding call.
            String data = distance + "";
            String rangeCount = BigDecimalUtils.round(data, 2);
            holder.tv_distance.setText(rangeCount + "m");
        }
        // Background, text and colour are set in both branches so a recycled row never keeps the
        // previous store's status style.
        if (bean.isOpenRent()) {
            holder.llStatus.setBackgroundResource(R.drawable.bg_green_corner50_left);
            holder.tvStatus.setText("支持绑定设备");
            holder.tvStatus.setTextColor(Color.parseColor("#FF05B97F"));
        } else {
            holder.llStatus.setBackgroundResource(R.drawable.bg_grey_corner50_left);
            holder.tvStatus.setText("暂不支持绑定设备");
            holder.tvStatus.setTextColor(Color.parseColor("#FF696969"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which throws if a view listed
     * below is missing from the row layout.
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
