/*
 * Tracks connectivity from connectivity-change broadcasts and keeps the result in static fields
 * shared by every instance. A broadcast counts as "not connected" only when both mobile and wifi
 * info exist and neither is connected. Every other case counts as connected. After the first
 * broadcast handled, each one also posts a NetEvent on the default EventBus.
 */
package com.altetro.hydrogenride.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.altetro.hydrogenride.bean.NetEvent;
import com.altetro.hydrogenride.common.GlobalKt;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听ConnectivityManager.CONNECTIVITY_ACTION广播，根据移动网络和wifi的连接状态判断网络状态。
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = NetBroadcastReceiver.class.getSimpleName();
    /**
     * This is static, so only the first broadcast any instance handles is treated as the first.
     */
    public static boolean isFirst = true;
    /**
     * It starts true, so readers see "connected" until a broadcast says otherwise.
     */
    public static boolean netOk = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        //如果相等的话就说明网络状态发生了变化
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobile = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // If either NetworkInfo is null, this test fails and the else branch reports connected
            // even when the other network is down.
            if (mobile != null && wifi != null && !mobile.isConnected() && !wifi.isConnected()) {
                GlobalKt.log(TAG, "网络未连接");
                // The first broadcast (the sticky one delivered on registering) posts no event;
                // netOk is updated either way, so it reflects the latest broadcast.
                if (!isFirst) {
                    EventBus.getDefault().post(new NetEvent(false));
                }
                isFirst = false;
                netOk = false;
            } else {
                GlobalKt.log(TAG, "网络已连接");
                if (!isFirst) {
                    EventBus.getDefault().post(new NetEvent(true));
                }
                isFirst = false;
                netOk = true;
            }
        }
    }
}
