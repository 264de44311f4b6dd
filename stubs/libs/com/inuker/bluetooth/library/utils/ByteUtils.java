// Stand-in for BluetoothKit (not served): bytes to and from hex text.
package com.inuker.bluetooth.library.utils;

public class ByteUtils {
    /** Upper-case hex, two digits per byte, no separators: {0x0C, 0x1C} gives "0C1C". */
    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }

    /** Hex text to bytes; an odd length counts as a leading 0 ("f" gives {0x0F}). Null or "" gives no bytes. */
    public static byte[] stringToBytes(String text) {
        if (text == null) {
            return new byte[0];
        }
        if (text.length() % 2 != 0) {
            text = "0" + text;
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static int ubyteToInt(byte b) {
        return b & 0xFF;
    }
}
