// Stand-in for BluetoothKit (not served): the outcome of a connection: code 0 with the device's GATT profile, or -1 with null.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile profile);
}
