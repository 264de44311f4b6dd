// Stand-in for BluetoothKit (not served): the raw advertisement bytes of a scan, readable as their AD records.
package com.inuker.bluetooth.library.beacon;

import com.inuker.bluetooth.library.utils.ByteUtils;

import java.util.Arrays;

public class Beacon {
    public byte[] mBytes;

    public Beacon(byte[] scanRecord) {
        mBytes = scanRecord != null ? Arrays.copyOf(scanRecord, scanRecord.length) : new byte[0];
    }

    /** One line per AD record (length, type, data); a zero length ends the records. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mBytes.length && mBytes[i] != 0; i += 1 + (mBytes[i] & 0xFF)) {
            int end = Math.min(mBytes.length, i + 1 + (mBytes[i] & 0xFF));
            if (i + 1 >= end) break;
            sb.append(String.format("@Len = %02X, @Type = 0x%02X -> %s\n", end - i - 1, mBytes[i + 1],
                    ByteUtils.byteToString(Arrays.copyOfRange(mBytes, i + 2, end))));
        }
        return sb.toString();
    }
}
