/*
 * Lists service staff for selection in a RecyclerView, with a fixed leading "随机安排" row ahead of
 * the dataList entries, so adapter position p shows dataList item p-1. The public mPosition holds
 * the selected adapter position. A row click stores it and calls notifyDataSetChanged, and
 * onBindViewHolder then restyles every row from mPosition, so only the row at mPosition is styled
 * as selected. ButterKnife fills each holder's views when the holder is built.
 */
package com.altetro.hydrogenride.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.ServicePersonBean;
import com.altetro.hydrogenride.utils.DisplayUtil;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowCondensedSemiBoldItalic;

import java.util.ArrayList;

/**
 * 选择服务专员适配器
 */
public class ChoiceServicePersonAdapter extends RecyclerView.Adapter<ChoiceServicePersonAdapter.PersonViewHolder> {
    /**
     * Selected adapter position, not a dataList index. Its value of 0 selects the leading row
     * until a click changes it, and position 1 maps to dataList.get(0).
     */
    public int mPosition = 0;
    private final LayoutInflater inflater;
    private final Activity activity;
    private final ArrayList<ServicePersonBean> dataList;

    public ChoiceServicePersonAdapter(Activity activity, ArrayList<ServicePersonBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ChoiceServicePersonAdapter.PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_person_choice, parent, false);
        PersonViewHolder holder = new PersonViewHolder(view);
        // The listener is attached once per created holder and reads the holder's current position
        // on each click, so it stays correct after the holder is recycled to another row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PersonViewHolder) holder).itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_write_corner14_stroke));
                holder.tvName.setTextColor(activity.getResources().getColor(R.color.color_FF28D89F));
                // If the holder is between layouts, getAdapterPosition returns NO_POSITION (-1),
                // and after the refresh no row matches mPosition.
                mPosition = holder.getAdapterPosition();
                // A full refresh is needed so the previously selected row is rebound with the
                // normal background and text color.
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceServicePersonAdapter.PersonViewHolder holder, int position) {
        // Position 0 has no bean behind it. It shows the hint and the default head image, hides
        // the right info panel, and gets a 23dp top margin that other rows lack.
        if (position == 0) {
            holder.tvName.setText("随机安排");
            holder.tvHint.setVisibility(View.VISIBLE);
            GlideUtils.showImageCircle(activity, holder.ivHead, (String) null, R.mipmap.icon_man_head, R.mipmap.icon_man_head);
            holder.llInfoRight.setVisibility(View.GONE);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(holder.itemView.getLayoutParams());
            params.setMargins(DisplayUtil.dip2px(activity, 15), DisplayUtil.dip2px(activity, 23), DisplayUtil.dip2px(activity, 15), DisplayUtil.dip2px(activity, 12));
            holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(params));
        } else {
            // The +1 in getItemCount keeps position-1 within dataList.
            ServicePersonBean bean = dataList.get(position - 1);
            holder.tvName.setText(bean.getStaffName());
            holder.tvHint.setVisibility(View.GONE);
            GlideUtils.showImageCircle(activity, holder.ivHead, bean.getPhotoUrl(), R.mipmap.icon_man_head, R.mipmap.icon_man_head);
            holder.llInfoRight.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(holder.itemView.getLayoutParams());
            params.setMargins(DisplayUtil.dip2px(activity, 15), 0, DisplayUtil.dip2px(activity, 15), DisplayUtil.dip2px(activity, 12));
            holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(params));
            // The three counts are added left to right before the empty string is appended, so
            // with numeric getters returning 2, 3 and 1 the text is 6, not 231.
            holder.tvPersonCount.setText(bean.getWaitConfirmedNum() + bean.getConfirmedNum() + bean.getArrivedNum() + "");
        }
        // Both branches set the background and the color because recycled holders keep the style
        // of the row they showed before.
        if (position == mPosition) {
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_write_corner14_stroke));
            holder.tvName.setTextColor(activity.getResources().getColor(R.color.color_FF28D89F));
        } else {
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.bg_write_corner14));
            holder.tvName.setTextColor(activity.getResources().getColor(R.color.color_191919));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the leading entry, so an empty list still shows one row.
        return dataList.size() + 1;
    }

    class PersonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.tv_person_count)
        TextViewBarlowCondensedSemiBoldItalic tvPersonCount;
        @BindView(R.id.ll_info_right)
        LinearLayout llInfoRight;

        public PersonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
