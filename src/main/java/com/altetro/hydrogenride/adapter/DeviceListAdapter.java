/*
 * Shows Bluetooth search results in a list sorted by signal strength, with a connect state on each
 * row. setDataList replaces the adapter's own list, sorts it with the adapter itself as the
 * Comparator, and refreshes the list. getView binds each row through a cached ViewHolder. The row
 * whose address equals the MAC given to the constructor shows its connected state when a click
 * listener is set. A click shows a spinner and passes the result, with a ConnStateListener, to the
 * OnItemClickListener. That callback stores the outcome on the SearchResult and redraws the row
 * only if it still shows that device.
 */
package com.altetro.hydrogenride.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.search.SearchResult;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.AnimationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DeviceListAdapter extends BaseAdapter implements Comparator<SearchResult> {

    /**
     * Used as the log tag for every GlobalKt.log call below.
     */
    private static final String TAG = DeviceListAdapter.class.getSimpleName();
    private List<SearchResult> mDataList;
    private Activity mContext;
    private OnItemClickListener clickListener;
    //蓝牙列表连接后通知
    public interface ConnStateListener{
            void connStateChange(boolean connState);
    }
    /**
     * Set only in the constructor and compared with each result's address in getView to pick out
     * the current device.
     */
    private String curConnBluetooth_mac;
    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Clears before adding, so repeated calls replace rather than accumulate; sorting must finish
     * before notifyDataSetChanged so the view reads the sorted order.
     */
    public void setDataList(List<SearchResult> results) {
        mDataList.clear();
        mDataList.addAll(results);
        Collections.sort(mDataList, this);

        notifyDataSetChanged();
    }

    public DeviceListAdapter(Activity context,String curConnBluetooth_mac) {
        mContext = context;
        mDataList = new ArrayList<>();
        this.curConnBluetooth_mac = curConnBluetooth_mac;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }
    @Override
    public int compare(SearchResult lhs, SearchResult rhs) {
        return rhs.rssi - lhs.rssi;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }
    @SuppressLint("DefaultLocale")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A fresh row is inflated and its views cached in a ViewHolder tag; a recycled row reuses
        // that tag instead of calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.device_list_item, (ViewGroup) mContext.getWindow().getDecorView(), false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.mac = (TextView) convertView.findViewById(R.id.mac);
            holder.rssi = (TextView) convertView.findViewById(R.id.rssi);
            holder.adv = (TextView) convertView.findViewById(R.id.adv);
            holder.iv_loading = convertView.findViewById(R.id.iv_loading);
            holder.tv_conn_state =convertView.findViewById(R.id.tv_conn_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SearchResult result = (SearchResult) getItem(position);
        holder.name.setText(result.getName());
        holder.mac.setText(result.getAddress());
        GlobalKt.log(TAG,"蓝牙列表1="+result.getName()+"="+!TextUtils.isEmpty(result.getAddress()));
        GlobalKt.log(TAG,"蓝牙列表2="+result.getName()+"="+!TextUtils.isEmpty(curConnBluetooth_mac));
        GlobalKt.log(TAG,"蓝牙列表3="+result.getName()+"="+ TextUtils.equals(result.getAddress(),curConnBluetooth_mac));
        //如果有已连接的  并且是同一个设备  显示圈圈或者已连接的样式
        if(!TextUtils.isEmpty(result.getAddress()) && !TextUtils.isEmpty(curConnBluetooth_mac) && TextUtils.equals(result.getAddress(),curConnBluetooth_mac)){
            // The spinner started here is cleared in both branches below, so the row ends showing
            // the text for result.isConn().
            if(clickListener!=null) {
                GlobalKt.log(TAG,"蓝牙列表4="+result.getName());
                holder.tv_conn_state.setVisibility(View.GONE);
                holder.iv_loading.setVisibility(View.VISIBLE);
                holder.iv_loading.startAnimation(AnimationUtil.getRotateAnimation());
                if (result.isConn()) {
                    holder.iv_loading.clearAnimation();
                    holder.iv_loading.setVisibility(View.GONE);
                    holder.tv_conn_state.setVisibility(View.VISIBLE);
                    holder.tv_conn_state.setText("已连接");
                    holder.tv_conn_state.setBackground(mContext.getDrawable(R.color.white_transparent));
                }else{
                    holder.iv_loading.clearAnimation();
                    holder.iv_loading.setVisibility(View.GONE);
                    holder.tv_conn_state.setVisibility(View.VISIBLE);
                    holder.tv_conn_state.setText("连接");
                    holder.tv_conn_state.setBackground(mContext.getDrawable(R.drawable.bg_control_list_item));
                }
            }else {
                GlobalKt.log(TAG,"蓝牙列表6="+result.getName());
            }
        }else {
            // A recycled row may still carry a spinner from another device, so its animation is
            // stopped and the view hidden.
            if(holder.iv_loading.getVisibility()==View.VISIBLE) {
                holder.iv_loading.clearAnimation();
                holder.iv_loading.setVisibility(View.GONE);
            }
            holder.tv_conn_state.setText(result.isConn() ? "已连接" : "连接");
            holder.tv_conn_state.setBackground(mContext.getDrawable(result.isConn() ? R.color.white_transparent : R.drawable.bg_control_list_item));
        }


        // Signal strength is printed as a whole number, e.g. "Rssi: -67".
        holder.rssi.setText(String.format("Rssi: %d", result.rssi));

        // Builds a Beacon from the raw scan record bytes and shows its string form in the adv
        // field.
        Beacon beacon = new Beacon(result.scanRecord);
        holder.adv.setText(beacon.toString());

        // A final copy lets the anonymous listeners below reach this row's views.
        final ViewHolder finalHolder = holder;
        // A new listener is set on every bind, so a recycled row's click always refers to the
        // result it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no click listener set, a tap changes nothing.
                if(clickListener!=null) {
                    finalHolder.tv_conn_state.setVisibility(View.GONE);
                    finalHolder.iv_loading.setVisibility(View.VISIBLE);
                    finalHolder.iv_loading.startAnimation(AnimationUtil.getRotateAnimation());

                    clickListener.onClick(true, result, new ConnStateListener() {
                        @Override
                        public void connStateChange(boolean connState) {
                            GlobalKt.log(TAG,"蓝牙-点击连接"+connState);
                            // Stored before the identity check so the result keeps its state even
                            // if the row now shows another device, and the next getView draws it
                            // from isConn.
                            result.setConn(connState);
                            // The row was recycled for a different MAC while connecting, so its
                            // views belong to another result and are left alone.
                            if(!TextUtils.equals(finalHolder.mac.getText(), result.getAddress())){
                                return;
                            }
                            if(connState){
                                finalHolder.iv_loading.clearAnimation();
                                finalHolder.iv_loading.setVisibility(View.GONE);
                                finalHolder.tv_conn_state.setText("已连接");
                                finalHolder.tv_conn_state.setVisibility(View.VISIBLE);
                                finalHolder.tv_conn_state.setBackground(mContext.getDrawable(R.color.white_transparent));
                            }else{
                                finalHolder.iv_loading.clearAnimation();
                                finalHolder.iv_loading.setVisibility(View.GONE);
                                finalHolder.tv_conn_state.setText("连接");
                                finalHolder.tv_conn_state.setVisibility(View.VISIBLE);
                                finalHolder.tv_conn_state.setBackground(mContext.getDrawable(R.drawable.bg_control_list_item));
                            }
                        }
                    });
                }
            }
        });

        return convertView;
    }
    /**
     * Receives row taps; this adapter always passes true as isConn, together with the tapped
     * result and a callback for the outcome.
     */
    public interface OnItemClickListener{
        void onClick(boolean isConn,SearchResult result,ConnStateListener connStateListener);
    }
    /**
     * Caches the row's views so getView skips repeated lookups.
     */
    private static class ViewHolder {
        TextView name;
        TextView mac;
        TextView rssi;
        TextView adv;
        ImageView iv_loading;
        TextView tv_conn_state;
    }
}
