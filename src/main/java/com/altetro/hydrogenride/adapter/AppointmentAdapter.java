/*
 * Lists appointment records in a RecyclerView. Each row is inflated from item_appointment_his, and
 * the holder binds its views through ButterKnife. onBindViewHolder builds a car name from brand,
 * model and series, fills in store, time and service person, and maps the numeric state to a
 * label, text colour and background. Taps go to one optional listener as a code plus position: 1
 * for the whole row, 2 for the cancel control, which is shown only in state 1. The list is kept by
 * reference, so changes made by the caller show after the adapter is notified.
 */
package com.altetro.hydrogenride.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.AppointmentBean;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;

import java.util.List;

public class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.AppointmentViewHolder> {


    private final Activity activity;
    private final LayoutInflater layoutInflater;
    private final List<AppointmentBean> list;
    private OnClickListener onClickListener;

    public AppointmentAdapter(Activity activity, List<AppointmentBean> list) {
        this.layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AppointmentViewHolder(layoutInflater.inflate(R.layout.item_appointment_his, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AppointmentViewHolder appointmentViewHolder, final int i) {
        AppointmentBean bean = list.get(i);
        // Names are joined with no separator: brand "A", model "B" and series "C" give "ABC", and
        // any part rejected by Judge.p is skipped.
        StringBuilder builder = new StringBuilder();
        //品牌
        if (Judge.p(bean.getCarBrandName())) {
            builder.append(bean.getCarBrandName());
        }
        if (Judge.p(bean.getCarModelName())) {
            builder.append(bean.getCarModelName());
        }
        if (Judge.p(bean.getCarSeriesName())) {
            builder.append(bean.getCarSeriesName());
        }
        // When Judge.p rejects the builder, a fixed placeholder is shown instead.
        appointmentViewHolder.tvCarName.setText(Judge.p(builder) ? builder : "暂无车型");
        //店名
        appointmentViewHolder.tvServerStore.setText(bean.getStoreName());
        //预约时间
        appointmentViewHolder.tvAppointmentTime.setText(bean.getAppointmentAt().replace("T", " "));
        //服务人
        appointmentViewHolder.tvServerPerson.setText(StringUtil.isEmpty(bean.getServiceAdvisorName()) ? "随机" : bean.getServiceAdvisorName());
        // 1: 进行中 2: 已完成 3: 已取消 4: 已过期 5：未到店
        int stateInt = bean.getAppointmentStateForApp();
        // Hidden before the state check so a recycled row that showed the cancel control for a
        // state-1 item hides it again; only state 1 shows it.
        appointmentViewHolder.llCancelAppointment.setVisibility(View.GONE);
        // A state outside 1 to 5 leaves the label, colour and background set by whichever item
        // this holder showed before.
        if (stateInt == 1) {
            appointmentViewHolder.tvState.setText("预约成功");
            appointmentViewHolder.tvState.setTextColor(activity.getResources().getColor(R.color.color_CC191919));
            appointmentViewHolder.tvState.setBackground(activity.getResources().getDrawable(R.mipmap.bg_state_green));
            appointmentViewHolder.llCancelAppointment.setVisibility(View.VISIBLE);
            appointmentViewHolder.llCancelAppointment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // i is the position captured at bind time.
                        onClickListener.onItemClick(2, i);
                    }
                }
            });
        } else if (stateInt == 2) {
            appointmentViewHolder.tvState.setText("已完成");
            appointmentViewHolder.tvState.setTextColor(activity.getResources().getColor(R.color.color_FF28D89F));
            appointmentViewHolder.tvState.setBackground(activity.getResources().getDrawable(R.mipmap.bg_state_small_green));
        } else if (stateInt == 5) {
            appointmentViewHolder.tvState.setText("未到店");
            appointmentViewHolder.tvState.setTextColor(activity.getResources().getColor(R.color.color_CC191919));
            appointmentViewHolder.tvState.setBackground(activity.getResources().getDrawable(R.mipmap.bg_state_gray));
        } else if (stateInt == 3) {
            appointmentViewHolder.tvState.setText("已取消");
            appointmentViewHolder.tvState.setTextColor(activity.getResources().getColor(R.color.color_CC191919));
            appointmentViewHolder.tvState.setBackground(activity.getResources().getDrawable(R.mipmap.bg_state_gray));
        } else if (stateInt == 4) {
            appointmentViewHolder.tvState.setText("已过期");
            appointmentViewHolder.tvState.setTextColor(activity.getResources().getColor(R.color.color_CC191919));
            appointmentViewHolder.tvState.setBackground(activity.getResources().getDrawable(R.mipmap.bg_state_gray));
        }
        // Set on every bind, replacing the listener of the item this holder showed before.
        appointmentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onItemClick(1, i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static, so each holder keeps a reference to the adapter; the fields are package-private
     * so the binding class in this package can assign them.
     */
    class AppointmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_server_store)
        TextView tvServerStore;
        @BindView(R.id.tv_appointment_time)
        TextView tvAppointmentTime;
        @BindView(R.id.tv_server_person)
        TextView tvServerPerson;
        @BindView(R.id.ll_cancel_appointment)
        LinearLayout llCancelAppointment;

        public AppointmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Despite its name, the first parameter carries the click code, 1 for the row and 2 for
     * cancel, while i is the position.
     */
    public interface OnClickListener {
        void onItemClick(int position, int i);
    }

    /**
     * Passing null silences clicks, since both handlers check for it.
     */
    public void setOnItemClickListener(AppointmentAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
