// Stand-in for BluetoothKit (not served): told when a connected device drops the link (status Constants.STATUS_DISCONNECTED).
package com.inuker.bluetooth.library.connect.listener;

public interface BleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
