// Stand-in for BluetoothKit (not served): list checks.
package com.inuker.bluetooth.library.utils;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
