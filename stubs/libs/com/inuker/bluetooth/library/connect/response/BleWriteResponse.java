// Stand-in for BluetoothKit (not served): the outcome of a write; code 0 = success, -1 = failure.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
