/*
 * Shows a single-choice list of NetPointBean service points, where each row has a name, an address
 * and a detail link, and a tap marks the row as chosen. The choice is remembered only as an
 * adapter position in mPosition. onBindViewHolder paints the stroked background on the row whose
 * position matches it and the plain background on every other row. A row tap records the position,
 * tells the listener, and rebinds all rows so the previous choice loses its highlight.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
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
import com.altetro.hydrogenride.listener.OnItemClickListener;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;

import java.util.List;

public class ServiceNetPointChoiceAdapter extends RecyclerView.Adapter<ServiceNetPointChoiceAdapter.ServiceNetPointViewHolder> {

    private final Context mContext;

    private final LayoutInflater mLayoutInflater;

    private List<NetPointBean> mList;

    private OnItemClickListener lsn;

    /**
     * -1 means no row is chosen yet, so every row starts with the plain background.
     */
    private int mPosition = -1;

    public ServiceNetPointChoiceAdapter(Context context, List<NetPointBean> arrayList, OnItemClickListener onItemClickListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mList = arrayList;
        lsn = onItemClickListener;
    }

    @Override
    public ServiceNetPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceNetPointViewHolder(mLayoutInflater.inflate(R.layout.item_service_net_point_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ServiceNetPointViewHolder holder, int position) {
        NetPointBean bean = mList.get(position);
        holder.tvName.setText(bean.getStoreName());
        bean.getProName();
        bean.getCityName();
        String address = bean.getAddress();
        if (bean.getProName() != null) {
            bean.getProName().contains("市");
        }
        holder.tvAddress.setText(StringUtil.ifEmp(address));

        // Opens the detail screen for this bean, passing "from" = "choice" and the bean itself
        // under "bean" as extras.
        holder.tvDetail.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ServiceNetPointDetailActivity.class);
            intent.putExtra("from", "choice");
            intent.putExtra("bean",bean);
            mContext.startActivity(intent);
        });
        holder.itemView.setOnClickListener(v -> {
            // The live adapter position is stored, but the listener gets the bind-time position;
            // both agree unless items moved since the last bind. notifyDataSetChanged then rebinds
            // every row, so the previously chosen row loses its stroke.
            mPosition = holder.getAdapterPosition();
            holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_write_corner14_stroke));
            if (Judge.p(lsn)) {
                lsn.onItemClick(position, 0);
            }
            notifyDataSetChanged();
        });
        // Every bind sets the background explicitly, because a recycled row view keeps whatever
        // background it had last.
        if (mPosition == position) {
            holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_write_corner14_stroke));
        } else {
            holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_write_corner14));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ServiceNetPointViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        public ServiceNetPointViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
