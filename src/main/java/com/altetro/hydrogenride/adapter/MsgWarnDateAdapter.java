/*
 * Shows warnings grouped by date, either vehicle warnings from MsgWarnDateBean or fence warnings
 * from MsgFenceDateBean. The kind is fixed at construction: a null first list selects fence mode.
 * Each outer row shows the group's date and a nested vertical list built with MsgWarnAdapter. A
 * click in a nested list is forwarded to the IndexObjectListener with the outer row position.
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
import com.altetro.hydrogenride.bean.MsgFenceDateBean;
import com.altetro.hydrogenride.bean.MsgWarnDateBean;
import com.altetro.hydrogenride.listener.IndexObjectListener;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;

import java.util.List;

public class MsgWarnDateAdapter extends RecyclerView.Adapter<MsgWarnDateAdapter.MsgWarnViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private final Context mContext;

    private List<MsgWarnDateBean> mList;
    private List<MsgFenceDateBean> mFenceList;

    private IndexObjectListener lsn;

    /**
     * Decided once in the constructor; getItemCount and onBindViewHolder both branch on it to pick
     * the list they read.
     */
    private boolean isFenceType = false;

    public MsgWarnDateAdapter(Context context, List<MsgWarnDateBean> list, List<MsgFenceDateBean> flist, IndexObjectListener l) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;

        // For example, (context, null, fences, l) gives fence mode with fences.size() rows, while
        // any non-null first list gives vehicle mode and the fence list is not kept.
        if (list == null) {
            this.isFenceType = true;
            this.mFenceList = flist;
        } else {
            this.isFenceType = false;
            this.mList = list;
        }

        // In fence mode this leaves mList null, and it is not read in that mode.
        this.mList = list;
        this.lsn = l;
    }

    @Override
    public MsgWarnViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MsgWarnViewHolder(mLayoutInflater.inflate(R.layout.layout_msg_warn_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgWarnViewHolder holder, int position) {


        if (isFenceType) {
            // 围栏预警
            MsgFenceDateBean bean = mFenceList.get(position);
            holder.tvDate.setText(StringUtil.ifEmp(bean.getDate()));
            // A new layout manager and inner adapter on every bind keep recycled rows from showing
            // another group's items.
            holder.rv.setLayoutManager(new LinearLayoutManager(mContext));
            // Fence groups use the four-argument MsgWarnAdapter constructor with null in the
            // vehicle-list slot and the fence items after it. lsn is called only when Judge.p
            // passes on it.
            holder.rv.setAdapter(new MsgWarnAdapter(mContext, null, bean.getList(), data -> {
                if (Judge.p(lsn)) {
                    lsn.callback(position, data);
                }
                return null;
            }));
            holder.rv.getAdapter().notifyDataSetChanged();
        } else {
            // 车辆预警
            MsgWarnDateBean bean = mList.get(position);
            holder.tvDate.setText(StringUtil.ifEmp(bean.getDate()));
            holder.rv.setLayoutManager(new LinearLayoutManager(mContext));
            // Vehicle groups use the three-argument constructor with the group's warning items.
            holder.rv.setAdapter(new MsgWarnAdapter(mContext, bean.getList(), data -> {
                if (Judge.p(lsn)) {
                    lsn.callback(position, data);
                }
                return null;
            }));
            holder.rv.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list of the active mode, treating a null list as zero rows.
        if (isFenceType) {
            return mFenceList != null ? mFenceList.size() : 0;
        }
        return mList != null ? mList.size() : 0;
    }

    public class MsgWarnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.rv)
        RecyclerView rv;

        public MsgWarnViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
