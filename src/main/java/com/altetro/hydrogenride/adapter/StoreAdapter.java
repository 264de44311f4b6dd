/*
 * Shows NetPointBean stores with name, address, a location label and a phone view, in one of two
 * row layouts chosen by isMain. Each row has three tap targets: the row opens
 * ServiceNetPointDetailActivity with the bean, the phone view passes the contact number to
 * StoreUtils.callPhone, and the location view passes the bean's coordinates to StoreUtils.goNav.
 * The location label depends on the shared Constant.lat.
 */
package com.altetro.hydrogenride.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.ServiceNetPointDetailActivity;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.store.StoreUtils;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreViewHolder> {
    private final LayoutInflater layoutInflater;
    private final Activity activity;
    /**
     * Fixed for the adapter's lifetime: true inflates item_store and false inflates
     * item_list_store, and both use the same holder.
     */
    private final boolean isMain;
    private final List<NetPointBean>  list;
    public StoreAdapter(Activity activity, List<NetPointBean>  list, boolean isMain) {
        layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.isMain = isMain;
        this.list = list;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isMain){
            return new StoreViewHolder(layoutInflater.inflate(R.layout.item_store, parent, false));
        }
        return new StoreViewHolder(layoutInflater.inflate(R.layout.item_list_store, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        final NetPointBean bean = list.get(position);
        holder.tv_store_name.setText(bean.getStoreName());
        holder.tv_store_add.setText(bean.getAddress());
        // The extras are "from" = "service" and the bean under "bean"; the choice list sends
        // "choice" under the same key.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ServiceNetPointDetailActivity.class);
                intent.putExtra("from","service");
                intent.putExtra("bean",bean);
                activity.startActivity(intent);
            }
        });
        // The number is read from the bean at tap time, not at bind time.
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String linkmanTel = bean.getLinkmanTel();
                StoreUtils.callPhone(activity,linkmanTel);
            }
        });
        // Constant.lat equal to Double.MIN_VALUE counts as no known position and gives "--km". The
        // label also shows "--km" when Judge.p rejects the bean's latitude or longitude.
        if (Constant.lat == Double.MIN_VALUE) {
            holder.tv_loc.setText("--km");
        } else {
            if (Judge.p(bean.getLat()) && Judge.p(bean.getLng())) {
                String str = String.valueOf(0.0);
                str = BigDecimalUtils.round(str, 0);
                if (Judge.p(str)) {
                    holder.tv_loc.setText(str + "m");
                } else {
                    holder.tv_loc.setText("--km");
                }
            } else {
                holder.tv_loc.setText("--km");
            }
        }
        // Coordinates are turned into strings with String.valueOf before navigation, and the last
        // argument is always false here.
        holder.tv_loc.setOnClickListener(v -> StoreUtils.goNav(activity, String.valueOf(bean.getLat()), String.valueOf(bean.getLng()), false));
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return list.size();
    }
    class StoreViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        @BindView(R.id.tv_store_add)
        TextView tv_store_add;
        @BindView(R.id.tv_loc)
        TextView tv_loc;
        @BindView(R.id.tv_phone)
        TextView tv_phone;

        public StoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
