/*
 * Creates the shared BluetoothClient from BluetoothContext.get() on the first getClient call.
 * Every later call returns that same instance.
 */
package com.altetro.hydrogenride.utils;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.BluetoothContext;

/**
 * 蓝牙客户端：整个 app 共用一个，建在 application context 上
 */
public class ClientManager {
    private static BluetoothClient mClient;

    public static BluetoothClient getClient() {
        if (mClient == null) {
            mClient = new BluetoothClient(BluetoothContext.get());
        }
        return mClient;
    }
}
