// Stand-in for BluetoothKit (not served): the link status a BleConnectStatusListener is told.
package com.inuker.bluetooth.library;

public class Constants {
    public static final int STATUS_DISCONNECTED = 0x20;
}
