/*
 * Shows appointment slots grouped into periods. Each outer row takes one ServiceTimeOutBean,
 * titles it by position, and fills its nested RecyclerView with a four-column grid driven by a new
 * TimeItemAdapter. A slot click records the selection in that period's adapter. The outer callback
 * then clears the selection in the other two period adapters and passes the chosen ServiceTimeBean
 * to the listener set with setOnOutItemClickListener. Full slots refuse clicks with a toast.
 */
package com.altetro.hydrogenride.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.ServiceTimeBean;
import com.altetro.hydrogenride.bean.ServiceTimeOutBean;
import com.altetro.hydrogenride.utils.ToastUtils;

import java.util.List;

public class ChoiceServiceTimeAdapter extends RecyclerView.Adapter<ChoiceServiceTimeAdapter.TimeViewHolder> {
    private final LayoutInflater inflater;
    private final Activity activity;
    /**
     * One entry per period: position 0 is the morning, 1 the afternoon, and any later position the
     * evening.
     */
    private final List<ServiceTimeOutBean> dataList;
    /**
     * Optional. Every slot callback checks it for null before forwarding.
     */
    private OnOutItemClickListener outItemClickListener;
    /**
     * Latest inner adapter for each period. These are kept so one period's click handler can reset
     * the others' mPosition to -1 and redraw them. A field stays null until its period has been
     * bound.
     */
    private TimeItemAdapter timeItemAdapter1, timeItemAdapter2, timeItemAdapter3;

    public ChoiceServiceTimeAdapter(Activity activity, List<ServiceTimeOutBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ChoiceServiceTimeAdapter.TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_time_choice, parent, false);
        return new TimeViewHolder(view);
    }

    /**
     * 自定义item点击回调
     *
     * @param listener
     */
    public void setOnOutItemClickListener(OnOutItemClickListener listener) {
        outItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceServiceTimeAdapter.TimeViewHolder holder, int position) {
        ServiceTimeOutBean productEntity = dataList.get(position);
        if (0 == position) {
            holder.tvTitle.setText("早上");
            List<ServiceTimeBean> list = productEntity.getData();
            // An empty period hides its whole row. Visibility is set in both branches because the
            // holder may be reused from a non-empty period.
            if (list.size() == 0) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            // A new inner adapter is built on every bind, so rebinding this row starts it with no
            // selection (mPosition -1). It also replaces the field that the other periods clear.
            timeItemAdapter1 = new TimeItemAdapter(activity, list);
            timeItemAdapter1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ServiceTimeBean timeBean) {
                    // Clear the other two periods before forwarding, so the caller's chosen slot
                    // is the only one highlighted among them.
                    if (timeItemAdapter2 != null) {
                        timeItemAdapter2.mPosition = -1;
                        timeItemAdapter2.notifyDataSetChanged();
                    }
                    if (timeItemAdapter3 != null) {
                        timeItemAdapter3.mPosition = -1;
                        timeItemAdapter3.notifyDataSetChanged();
                    }
                    if (outItemClickListener != null) {
                        outItemClickListener.onItemClick(timeBean);
                    }
                }
            });
            // Four slots per grid row. The manager is also replaced on each bind.
            holder.rlv.setLayoutManager(new GridLayoutManager(activity, 4));
            holder.rlv.setAdapter(timeItemAdapter1);
        } else if (1 == position) {
            holder.tvTitle.setText("下午");
            List<ServiceTimeBean> list = productEntity.getData();
            if (list.size() == 0) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            timeItemAdapter2 = new TimeItemAdapter(activity, list);
            timeItemAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ServiceTimeBean timeBean) {
                    if (timeItemAdapter1 != null) {
                        timeItemAdapter1.mPosition = -1;
                        timeItemAdapter1.notifyDataSetChanged();
                    }
                    if (timeItemAdapter3 != null) {
                        timeItemAdapter3.mPosition = -1;
                        timeItemAdapter3.notifyDataSetChanged();
                    }
                    if (outItemClickListener != null) {
                        outItemClickListener.onItemClick(timeBean);
                    }
                }
            });
            holder.rlv.setLayoutManager(new GridLayoutManager(activity, 4));
            holder.rlv.setAdapter(timeItemAdapter2);
        } else {
            // Every position from 2 up is treated as the evening and overwrites timeItemAdapter3.
            holder.tvTitle.setText("晚上");
            List<ServiceTimeBean> list = productEntity.getData();
            if (list.size() == 0) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            timeItemAdapter3 = new TimeItemAdapter(activity, list);
            timeItemAdapter3.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ServiceTimeBean timeBean) {
                    if (timeItemAdapter2 != null) {
                        timeItemAdapter2.mPosition = -1;
                        timeItemAdapter2.notifyDataSetChanged();
                    }
                    if (timeItemAdapter1 != null) {
                        timeItemAdapter1.mPosition = -1;
                        timeItemAdapter1.notifyDataSetChanged();
                    }
                    if (outItemClickListener != null) {
                        outItemClickListener.onItemClick(timeBean);
                    }
                }
            });
            holder.rlv.setLayoutManager(new GridLayoutManager(activity, 4));
            holder.rlv.setAdapter(timeItemAdapter3);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class TimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlv)
        RecyclerView rlv;

        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Slot grid for one period. Its mPosition is an index into arrayList, and -1 means nothing is
     * selected.
     */
    class TimeItemAdapter extends RecyclerView.Adapter<TimeItemViewHolder> {
        Activity activity;
        int mPosition = -1;
        List<ServiceTimeBean> arrayList;
        LayoutInflater inflater1;
        private OnItemClickListener listener;

        public TimeItemAdapter(Activity activity, List<ServiceTimeBean> arrayList) {
            this.activity = activity;
            this.arrayList = arrayList;
            inflater1 = LayoutInflater.from(activity);
        }

        @NonNull
        @Override
        public TimeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_time_item_choice, parent, false);
            TimeItemViewHolder holder = new TimeItemViewHolder(view);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time so a recycled holder resolves to the slot
                    // it currently shows.
                    ServiceTimeBean bean = arrayList.get(holder.getAdapterPosition());
                    // Remaining capacity is max minus now. With max 5 and now 5 the result is 0,
                    // so the toast "预约时间已满" is shown and neither the selection nor the callback
                    // happens.
                    if (bean.getMaxNumber() - bean.getNowNumber() <= 0) {
                        ToastUtils.showToasts("预约时间已满");
                        return;
                    }
                    // The selection is stored before the callback so the redraw below marks this
                    // slot. The background is also set at once for immediate feedback.
                    mPosition = holder.getAdapterPosition();
                    ((TimeItemViewHolder) holder).itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_time_checked));
                    // The outer adapter sets listener right after constructing each inner adapter
                    // and before attaching it.
                    listener.onItemClick(arrayList.get(mPosition));
                    notifyDataSetChanged();
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull TimeItemViewHolder holder, int position) {
            ServiceTimeBean bean = arrayList.get(position);
            String time = bean.getAppointmentAt();
            // Keeps the text after the first 'T' and drops the last three characters, so a value
            // ending in T09:30:00 shows 09:30. Without a 'T', the index is -1 and the cut starts
            // at 0.
            String t = time.substring(time.indexOf("T") + 1, time.length() - 3);
            holder.tv_time.setText(t);
            // A full slot always uses the normal background and red state colors, even if it is at
            // mPosition.
            if (bean.getMaxNumber() - bean.getNowNumber() <= 0) {
                holder.tv_state.setText("满");
                holder.tv_state.setTextColor(activity.getResources().getColor(R.color.color_FFFF664A));
                holder.tv_state.setBackgroundColor(activity.getResources().getColor(R.color.color_24FF664A));
                holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_time_normal));
            } else {
                holder.tv_state.setText("有位");
                // Only the stored position gets the checked background and the white-on-green
                // state. All others are reset, which also undoes styles left on recycled holders.
                if (position == mPosition) {
                    holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_time_checked));
                    holder.tv_state.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.tv_state.setBackgroundColor(activity.getResources().getColor(R.color.color_FF28D89F));
                } else {
                    holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_item_time_normal));
                    holder.tv_state.setTextColor(activity.getResources().getColor(R.color.color_677587));
                    holder.tv_state.setBackgroundColor(activity.getResources().getColor(R.color.color_FFF6F7FC));

                }
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Inner callback from a slot adapter to this adapter's per-period handlers.
     */
    interface OnItemClickListener {
        void onItemClick(ServiceTimeBean bean);
    }

    /**
     * Public callback through which code outside the adapter receives the chosen slot.
     */
    public interface OnOutItemClickListener {
        void onItemClick(ServiceTimeBean bean);
    }

    class TimeItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_state)
        TextView tv_state;

        public TimeItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
