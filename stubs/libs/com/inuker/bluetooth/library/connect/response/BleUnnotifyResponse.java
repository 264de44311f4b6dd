// Stand-in for BluetoothKit (not served): the outcome of an unnotify; code 0 = success, -1 = failure.
package com.inuker.bluetooth.library.connect.response;

public interface BleUnnotifyResponse {
    void onResponse(int code);
}
