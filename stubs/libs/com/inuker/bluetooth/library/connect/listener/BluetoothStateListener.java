// Stand-in for BluetoothKit (not served): told when the Bluetooth adapter is switched on or off.
package com.inuker.bluetooth.library.connect.listener;

public interface BluetoothStateListener {
    void onBluetoothStateChanged(boolean openOrClosed);
}
