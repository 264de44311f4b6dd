/*
 * Shows a list of MsgServiceNotificationBean messages as rows of title, content and creation time,
 * each row inflated from item_adapter_rental_msg. ButterKnife.bind in the holder fills the three
 * TextViews, and onBindViewHolder then sets them from the bean at that position. An optional
 * listener set through setOnItemClickListener receives the tapped bean.
 */
package com.altetro.hydrogenride.adapter.msg;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.MsgServiceNotificationBean;

import java.util.List;

public class ChangeCansAdapter extends RecyclerView.Adapter<ChangeCansAdapter.RentalViewHolder> {
    private final Activity activity;
    private final LayoutInflater layoutInflater;

    private List<MsgServiceNotificationBean> dataList;

    /**
     * Keeps the caller's list itself, and getItemCount and onBindViewHolder read it directly, so
     * later changes to that list show up only after a notify call.
     */
    public ChangeCansAdapter(Activity activity, List<MsgServiceNotificationBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public RentalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_adapter_rental_msg, viewGroup, false);
        return new RentalViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(final RentalViewHolder rentalViewHolder, int i) {
        final MsgServiceNotificationBean bean = dataList.get(i);
        rentalViewHolder.tvName.setText(bean.getMessageTile());
        rentalViewHolder.tvContent.setText(bean.getMessageContent());
        // Replaces every "T" in the creation time with a space, so a timestamp written with a T
        // between date and time reads as date, space, time.
        rentalViewHolder.tvTime.setText(bean.getCreatedAt().replace("T", " "));

        // The listener is read at bind time, so a listener set after rows are bound only reaches
        // rows that are bound again later.
        if(itemClickListener != null){
            rentalViewHolder.itemView.setOnClickListener(view -> {
                itemClickListener.onItemClick(bean);
            });
        }
    }


    class RentalViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131297656)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public RentalViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(MsgServiceNotificationBean bean);
    }
}
