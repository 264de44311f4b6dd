/*
 * Lists alarm messages in a RecyclerView, either general alarms or fence alarms, chosen once in
 * the constructor. A null msgList selects fence mode, and only the fence list is kept. Each bound
 * row gets a title mapped from the alarm type code, an address and a time. A click forwards the
 * row position to the listener given to setOnItemClickListener. The context is held weakly, so
 * creating and binding rows stop once it has been collected.
 */
package com.altetro.hydrogenride.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.inuker.bluetooth.library.utils.ListUtils;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.SingleIdFenceBean;
import com.altetro.hydrogenride.bean.WarmMsgBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class WarmMsgListAdapter extends RecyclerView.Adapter<WarmMsgListAdapter.CusViewHolder> {

    private WeakReference<Context> context;
    private List<WarmMsgBean> msgList;
    private List<SingleIdFenceBean> fenceMsgList;
    /**
     * Fixed at construction; every method reads only the list this flag selects.
     */
    private boolean isFenceType;

    public WarmMsgListAdapter(Context context, List<WarmMsgBean> msgList, List<SingleIdFenceBean> fenceList) {
        this.context = new WeakReference<>(context);
        // When both lists are given, msgList wins and fenceList is dropped.
        if (msgList == null) {
            isFenceType = true;
            this.fenceMsgList = fenceList;
        } else {
            isFenceType = false;
            this.msgList = msgList;
        }
    }

    @Override
    public CusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context.get() == null) return null;
        // The activity's root view is passed only to produce layout parameters; attachToRoot false
        // leaves attaching to the RecyclerView. The cast requires the context to be an Activity.
        View itemView = LayoutInflater.from(context.get()).inflate(R.layout.item_warm_msg_list, (ViewGroup) ((Activity) context.get()).getWindow().getDecorView().getRootView(), false);
        return new CusViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CusViewHolder holder, int position) {
        if (context.get() == null) return;
        if (isFenceType) {
            // An empty list returns early, leaving the row's texts and click listener unset.
            if (ListUtils.isEmpty(fenceMsgList))
                return;
            String fenceType = fenceMsgList.get(position).getFenceAlarmType();
            // Fence type "0" means entering and "1" means leaving. Any other value shows the
            // unknown-type title.
            if ("0".equals(fenceType))
                holder.tv_title.setText("驶入围栏预警");
            else if ("1".equals(fenceType))
                holder.tv_title.setText("驶出围栏预警");
            else
                holder.tv_title.setText("未知类型预警");
            holder.tv_detail.setText(fenceMsgList.get(position).getAddress());
            // A timestamp with a "T" between date and time is shown with a space there instead.
            holder.tv_time.setText(fenceMsgList.get(position).getCreatedAt().replace("T", " "));
        } else {
            if (ListUtils.isEmpty(msgList))
                return;
            String alarmType = msgList.get(position).getAlarmType();
            String alarmName = "";
            // Codes "0" to "17" and "37" have names; any other code gives the unknown name. A null
            // code makes a String switch throw NullPointerException.
            switch (alarmType) {
                case "0":
                    alarmName = "光敏";
                    break;
                case "1":
                    alarmName = "低电压";
                    break;
                case "2":
                    alarmName = "断电";
                    break;
                case "3":
                    alarmName = "防盗";
                    break;
                case "4":
                    alarmName = "翻转";
                    break;
                case "5":
                    alarmName = "伪基站";
                    break;
                case "6":
                    alarmName = "SOS";
                    break;
                case "7":
                    alarmName = "紧急";
                    break;
                case "8":
                    alarmName = "超速";
                    break;
                case "9":
                    alarmName = "GPS天线关闭";
                    break;
                case "10":
                    alarmName = "震动";
                    break;
                case "11":
                    alarmName = "非法移动";
                    break;
                case "12":
                    alarmName = "非法拆除";
                    break;
                case "13":
                    alarmName = "碰撞";
                    break;
                case "14":
                    alarmName = "急加速";
                    break;
                case "15":
                    alarmName = "急减速";
                    break;
                case "16":
                    alarmName = "急转弯";
                    break;
                case "17":
                    alarmName = "低电量";
                    break;
                case "37":
                    alarmName = "非法点火";
                    break;
                default:
                    alarmName = "未知类型";
            }

            // For example, code "8" gives the name 超速, so the title is 超速预警.
            holder.tv_title.setText(alarmName + "预警");
            holder.tv_detail.setText(msgList.get(position).getAddress());
            // The alarm time is shown as received, unlike fence rows, which replace the "T".
            holder.tv_time.setText(msgList.get(position).getAlarmTime());
        }

        // The position passed on click is the one captured at bind time. The listener is read when
        // the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only the list chosen in the constructor is counted.
        if (isFenceType) {
            return fenceMsgList.size();
        } else {
            return msgList.size();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated binding class.
     */
    class CusViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.tv_detail)
        public TextView tv_detail;

        @BindView(R.id.tv_time)
        public TextView tv_time;

        public CusViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
