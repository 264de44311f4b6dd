// Stand-in for BluetoothKit (not served): the library's log.
package com.inuker.bluetooth.library.utils;

import android.util.Log;

public class BluetoothLog {
    public static void w(String msg) {
        Log.w("bluetooth", msg);
    }
}
