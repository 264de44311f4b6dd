/*
 * Shows device messages grouped by date. Each outer row holds the group's date text and a nested
 * vertical RecyclerView that lists that date's entries through MsgDeviceAdapter. A click inside a
 * nested list is forwarded to the IndexObjectListener together with the outer row's position, so
 * the receiver learns both the group index and the clicked item.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.MsgDeviceDateBean;
import com.altetro.hydrogenride.listener.IndexObjectListener;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;

import java.util.List;

public class MsgDeviceDateAdapter extends RecyclerView.Adapter<MsgDeviceDateAdapter.MsgDeviceViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private final Context mContext;

    private List<MsgDeviceDateBean> mList;

    private IndexObjectListener lsn;

    public MsgDeviceDateAdapter(Context context, List<MsgDeviceDateBean> list, IndexObjectListener l) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mList = list;
        this.lsn = l;
    }

    @Override
    public MsgDeviceViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MsgDeviceViewHolder(mLayoutInflater.inflate(R.layout.layout_msg_warn_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgDeviceViewHolder holder, int position) {
        MsgDeviceDateBean bean = mList.get(position);
        holder.tvDate.setText(StringUtil.ifEmp(bean.getDate()));
        // A fresh layout manager and inner adapter are set on every bind, so a recycled row never
        // keeps the previous group's inner list.
        holder.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The outer position is captured at bind time and passed with the clicked inner item; lsn
        // is called only when Judge.p passes on it. The lambda returns null because the inner
        // adapter's callback type expects a return value.
        holder.rv.setAdapter(new MsgDeviceAdapter(mContext, bean.getList(), data -> {
            if (Judge.p(lsn)) {
                lsn.callback(position, data);
            }
            return null;
        }));
        holder.rv.getAdapter().notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero groups.
        return mList == null ? 0 : mList.size();
    }

    public class MsgDeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.rv)
        RecyclerView rv;

        public MsgDeviceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
