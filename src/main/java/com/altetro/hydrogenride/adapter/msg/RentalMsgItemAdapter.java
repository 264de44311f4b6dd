/*
 * Shows message rows with title, content and time, and makes a row tappable only when its page
 * path names a destination. onBindViewHolder picks the text and resets the arrow and click state
 * left by a recycled row, then parses the bean's page path as JSON. When the order id passes
 * Judge.p or the route is couponList, it shows the arrow and forwards the bean, order id and route
 * to the listener. containsTime is a static helper that does not touch the adapter's state.
 */
package com.altetro.hydrogenride.adapter.msg;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.msg.MsgServiceNotificationBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.Judge;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class RentalMsgItemAdapter extends RecyclerView.Adapter<RentalMsgItemAdapter.RentalViewHolder> {
    private final Activity activity;
    private final LayoutInflater layoutInflater;

    private List<MsgServiceNotificationBean> dataList;

    public RentalMsgItemAdapter(Activity activity, List<MsgServiceNotificationBean> dataList) {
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
        // Content containing the 换罐通知 marker gets that marker as its title, and its body is cut to
        // start at the first 您在; without 您在 the whole content is shown.
        if (bean.getMessageContent().contains("换罐通知")) {
            rentalViewHolder.tvName.setText("换罐通知");
            int index = bean.getMessageContent().indexOf("您在");
            if (index >= 0) {
                rentalViewHolder.tvContent.setText(bean.getMessageContent().substring(index));
            } else {
                rentalViewHolder.tvContent.setText(bean.getMessageContent());
            }
        } else {
            rentalViewHolder.tvName.setText(bean.getMessageTile());
            rentalViewHolder.tvContent.setText(bean.getMessageContent());
        }
        rentalViewHolder.tvTime.setText(bean.getCreatedAt().replace("T", " "));
        // Both resets are needed because holders are reused: without them, a row whose page path
        // does not qualify would keep the arrow and tap action of the item it showed before.
        rentalViewHolder.vArrRight2.setVisibility(View.GONE);
        rentalViewHolder.itemView.setOnClickListener(null);
        if (itemClickListener != null) {
            String pagePath = bean.getPagePath();
            // Returning here leaves the row in its reset state, with no arrow and no tap action.
            if (Judge.n(pagePath)) return;
            JSONObject jopPath = null;
            try {
                jopPath = new JSONObject(pagePath);
                // optString gives an empty string for a missing key, so both values are non-null
                // when handed to the listener.
                String orderId = jopPath.optString("orderId");
                String pathRoute = jopPath.optString("pathRoute");
                boolean clickable = Judge.p(orderId);
                if ("couponList".equals(pathRoute)) clickable = true;// coupon list messages open even without an order id
                if (clickable) {
                    rentalViewHolder.vArrRight2.setVisibility(View.VISIBLE);
                    rentalViewHolder.itemView.setOnClickListener(view -> {
                        itemClickListener.onItemClick(bean, orderId, pathRoute);
                    });
                }
            } catch (JSONException e) {
                // A page path that is not valid JSON is only logged, and the row keeps the reset
                // state.
                e.printStackTrace();
            }
        }
    }

    class RentalViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        ImageView vArrRight2;

        public RentalViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            vArrRight2 = itemView.findViewById(R.id.vArrRight2);
        }
    }


    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(MsgServiceNotificationBean bean, String orderId, String pathRoute);
    }


    /**
     * Returns -1 unless the whole string parses strictly as yyyy-MM-dd HH:mm. Otherwise it formats
     * the parsed date with GlobalKt.getSdf6() and returns where that text starts in the original
     * string, which is -1 when the two texts differ.
     */
    public static int containsTime(String str) {
        try {
            Date date = DateUtils.parseDateStrictly(str, "yyyy-MM-dd HH:mm");
            String format = GlobalKt.getSdf6().format(date);
            return str.indexOf(format);
        } catch (ParseException e) {
        }
        return -1;
    }
}
