/*
 * Shows a list of NetPointBean service points, one row per bean, with name, distance and address,
 * and forwards taps to an OnItemClickListener. onBindViewHolder reads the bean at the given
 * position, picks the name text, converts the distance to metres or kilometres, and attaches three
 * click handlers that each report the position with an action code. The list and listener come
 * from the constructor and are held by reference, so changes to the list show only after the owner
 * notifies the adapter.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.listener.OnItemClickListener;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;

import java.util.List;

public class ServiceNetPointAdapter extends RecyclerView.Adapter<ServiceNetPointAdapter.ServiceNetPointViewHolder> {

    private static final String TAG = "ServiceNetPointAdapter";

    private final Context mContext;

    private final LayoutInflater mLayoutInflater;

    private List<NetPointBean> mList;

    private OnItemClickListener lsn;

    public ServiceNetPointAdapter(Context context, List<NetPointBean> arrayList, OnItemClickListener onItemClickListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mList = arrayList;
        lsn = onItemClickListener;
    }

    @Override
    public ServiceNetPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceNetPointViewHolder(mLayoutInflater.inflate(R.layout.item_service_net_point, parent, false));
    }

    @Override
    public void onBindViewHolder(ServiceNetPointViewHolder holder, int position) {
        NetPointBean bean = mList.get(position);
        String storeShortName = bean.getStoreShortName();
        String storeName = bean.getStoreName();
        // The short name is used first and the full name is the fallback; "暂无名称" is shown when
        // Judge.p accepts neither.
        holder.tvName.setText(Judge.p(storeShortName) ? storeShortName : Judge.p(storeName) ? storeName : "暂无名称");
        bean.getProName();
        bean.getCityName();
        String address = bean.getAddress();
        if (bean.getProName() != null) {
            bean.getProName().contains("市");
        }
        // Distance stays 0 when Judge.p rejects the bean's value; otherwise it is parsed as a
        // double, and a non-numeric string throws NumberFormatException.
        double distanc = 0;
        if (Judge.p(bean.getDistance())) {
            distanc = Double.valueOf(bean.getDistance());
        }
        String unit = "m";
        // From 1000 up the value is switched to kilometres with one decimal: 1234 gives
        // Math.round(12.34) = 12, then 12 / 10.0 = 1.2 km, while 999 stays 999 m.
        if (distanc >= 1000) {
            distanc = Math.round(distanc / 100.0) / 10.0;
            unit = "km";
        }
        String distance = String.valueOf(distanc);
        if (Judge.p(distance)) {
            // For metres only the part before the point is shown: 850.0 gives "850m"; kilometres keep one decimal, 1.2 gives "1.2km".
            if (distance.contains(".") && "m".equals(unit)) {
                String str = distance.split("\\.")[0];
                holder.tvDistance.setText(str + unit);
            } else {
                holder.tvDistance.setText(distance + unit);
            }
        } else {
            holder.tvDistance.setText("--");
        }
        holder.tvAddress.setText(StringUtil.ifEmp(address));
        // Each handler reports the bind-time position with an action code: 1 for the call area, 2
        // for the guide area, 0 for the row itself. Nothing is sent unless Judge.p accepts the
        // listener.
        holder.llCall.setOnClickListener(v -> {
            if (Judge.p(lsn)) {
                lsn.onItemClick(position, 1);
            }
        });
        holder.llGuide.setOnClickListener(v -> {
            if (Judge.p(lsn))
                lsn.onItemClick(position, 2);
        });
        holder.itemView.setOnClickListener(v -> {
            if (Judge.p(lsn))
                lsn.onItemClick(position, 0);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row.
        return mList == null ? 0 : mList.size();
    }

    public class ServiceNetPointViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llCall)
        LinearLayout llCall;
        @BindView(R.id.tvDistance)
        TextView tvDistance;
        @BindView(R.id.llGuide)
        LinearLayout llGuide;
        @BindView(R.id.v)
        View v;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvAddress)
        TextView tvAddress;

        public ServiceNetPointViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
