/*
 * Lists on/off settings from MsgSwitchSetBean entries, each row holding a label and a ToggleButton
 * that mirrors the entry's open flag. Turning a toggle reports the row position and 1 or 0 to the
 * OnItemClickListener given at construction. setSwitchesEnabled switches every toggle's enabled
 * state at once by storing one flag and redrawing all rows.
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
import com.altetro.hydrogenride.bean.MsgSwitchSetBean;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.view.ToggleButton;

import java.util.List;

public class MsgSwitchSetAdapter extends RecyclerView.Adapter<MsgSwitchSetAdapter.MsgSwitchSetViewHolder> {

    private final LayoutInflater mLayoutInflater;

    private List<MsgSwitchSetBean> mList;

    /**
     * A single flag shared by all rows and applied during bind, so a change shows only after a
     * redraw, which setSwitchesEnabled triggers.
     */
    private boolean isEnabled = true;

    private OnItemClickListener lsn;

    public MsgSwitchSetAdapter(Context context, List<MsgSwitchSetBean> list, OnItemClickListener l) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mList = list;
        this.lsn = l;
    }

    public void setSwitchesEnabled(boolean enabled) {
        this.isEnabled = enabled;
        notifyDataSetChanged(); // 通知适配器数据已变化
    }

    @Override
    public MsgSwitchSetViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MsgSwitchSetViewHolder(mLayoutInflater.inflate(R.layout.item_msg_switch_set, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgSwitchSetViewHolder holder, int position) {
        MsgSwitchSetBean bean = mList.get(position);

        // The toggle is set from the bean on every bind, so a recycled row does not keep the
        // previous entry's state.
        if (bean.isOpen()) {
            holder.tb.setToggleOn();
        } else {
            holder.tb.setToggleOff();
        }

        // When Judge.n holds for the button name, the label falls back to the store name.
        if (Judge.n(bean.getButtonName())) {
            holder.tv.setText(StringUtil.ifEmp(bean.getStoreName()));
        } else {
            holder.tv.setText(StringUtil.ifEmp(bean.getButtonName()));
        }

        holder.tb.setEnabled(isEnabled);

        // This replaces any listener left from an earlier bind. On sends 1 and off sends 0 for the
        // position bound here.
        holder.tb.setOnToggleChanged(on -> lsn.onItemClick(position, on ? 1 : 0));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Receives the row position and c, which is 1 when the toggle turned on and 0 when it turned
     * off.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int c);
    }


    public class MsgSwitchSetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tb)
        ToggleButton tb;
        @BindView(R.id.v_split)
        View vSplit;

        public MsgSwitchSetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
