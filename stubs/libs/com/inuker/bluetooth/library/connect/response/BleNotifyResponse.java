// Stand-in for BluetoothKit (not served): the outcome of a notify subscription (code 0 = success, -1 = failure) and the values notified afterwards.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
