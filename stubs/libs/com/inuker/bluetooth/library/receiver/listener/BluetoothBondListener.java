// Stand-in for BluetoothKit (not served): told when a device's bond (pairing) state changes.
package com.inuker.bluetooth.library.receiver.listener;

public interface BluetoothBondListener {
    void onBondStateChanged(String mac, int bondState);
}
