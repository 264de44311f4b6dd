package com.altetro.hydrogenride.utils.bluetooth;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 蓝牙指令加解密：16 字节一帧，AES/ECB 无填充。The key is the first 16 bytes of password (zero
 * padded). Returns null when it cannot, e.g. with no password set.
 */
public class AesEntryDetry {
    public static String password;

    public static byte[] encrypt(byte[] data) {
        return aes(Cipher.ENCRYPT_MODE, data);
    }

    public static byte[] decrypt(byte[] data) {
        return aes(Cipher.DECRYPT_MODE, data);
    }

    private static byte[] aes(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            byte[] key = Arrays.copyOf(password.getBytes(StandardCharsets.UTF_8), 16);
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
