// Stand-in for BluetoothKit (not served): told when a connected device drops the link (status STATUS_DISCONNECTED).
package com.inuker.bluetooth.library.connect.listener;

public interface BleConnectStatusListener {
    int STATUS_DISCONNECTED = 0x20;

    void onConnectStatusChanged(String mac, int status);
}
