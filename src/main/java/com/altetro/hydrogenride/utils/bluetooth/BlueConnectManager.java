/*
 * On each BlueToothEvent, handled on the main thread, it registers a disconnect listener for that
 * address and then connects through BluetoothUtil. On success it merges the mac and token into the
 * JSON stored under "curConnBluetooth-uuid". It then posts a BlueStateEvent for the outcome.
 * Constant.deviceConnected is shared state, set from both the connect result and the disconnect
 * listener.
 */
package com.altetro.hydrogenride.utils.bluetooth;

import android.content.Context;

import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.altetro.hydrogenride.bean.BlueToothEvent;
import com.altetro.hydrogenride.bean.blue.BlueStateEvent;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.utils.ClientManager;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 蓝牙连接：连上 BlueToothEvent 里的设备并取 token，存入 "curConnBluetooth-uuid"，再发
 * BlueStateEvent（16 已连接，32 已断开，也在设备断开时）。Registered on EventBus once, from AppContext.
 */
public class BlueConnectManager {
    private final Context mContext;

    public BlueConnectManager(Context context) {
        // The application context is kept because the manager stays registered for the app's
        // lifetime and must not hold on to an Activity.
        mContext = context.getApplicationContext();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BlueToothEvent event) {
        String mac = event.getMac();
        // Only the disconnected status is handled here; a successful connection is reported by the
        // connect callback below.
        ClientManager.getClient().registerConnectStatusListener(mac, (address, status) -> {
            if (status == Constants.STATUS_DISCONNECTED) {
                Constant.deviceConnected = false;
                EventBus.getDefault().post(new BlueStateEvent(Constants.STATUS_DISCONNECTED, address));
            }
        });
        BluetoothUtil.connectDevice(mContext, Constant.deviceType, BluetoothUtils.getRemoteDevice(mac), Constant.CONNECT, false, (isSuccess, token) -> {
            Constant.deviceConnected = isSuccess;
            if (isSuccess) {
                try {
                    String info = SharePreferenceUtils.getString(mContext, "curConnBluetooth-uuid");
                    // The existing JSON is read back so other keys in that entry survive and only
                    // the mac and token keys change; stored text that isn't JSON throws
                    // JSONException, nothing is saved, and the state event is still posted.
                    JSONObject json = Judge.isNotEmpty(info) ? new JSONObject(info) : new JSONObject();
                    json.put("curConnBluetooth-mac", mac);
                    json.put("curConnBluetooth-token", token);
                    SharePreferenceUtils.setString(mContext, "curConnBluetooth-uuid", json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Posted after the save, in both outcomes, so a subscriber reading the stored token on
            // success sees the new one.
            EventBus.getDefault().post(new BlueStateEvent(isSuccess ? 16 : Constants.STATUS_DISCONNECTED, mac));
        });
    }
}
