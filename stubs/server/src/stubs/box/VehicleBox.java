// Simulated vehicle BLE box (stand-in for the real box): add one with BluetoothClient.addSimulatedDevice; it answers the app's AES frames.
package stubs.box;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Frames are 16 bytes, AES/ECB without padding, keyed with the first 16 bytes of the key text
 * (zero padded). A command starts with its 2-byte code and carries the token the box handed out
 * (06 01: new token); a wrong token gets no answer. Answers start with the command's code, then 01
 * and the status (0 = done) or the value asked for. The fields are the box's state, as the raw
 * bytes the commands write: a set keeps its byte, the matching query reports it back. Switching
 * BT on (05 15 01) drops the BLE link for classic pairing, and the box accepts a bond while it is on.
 */
public class VehicleBox implements BluetoothClient.Device {
    public static final UUID SERVICE = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("000036f5-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb");

    private final String name;
    private final String mac;
    private final byte[] scanRecord;
    private final SecretKeySpec key;
    private final Random random = new Random();
    private byte[] token;

    public int rssi = -60;
    /** 05 11 set / 05 12 query, and so on; the comment gives the two codes. */
    public int fortify;      // 11 / 12
    public int power;        // 21 / 22
    public int quake;        // 32 / 33 (set: value at byte 4)
    public int ble;          // 13 / 14
    public int bt;           // 15, 1 = pairing mode
    public int tailBox;      // 30
    public int powerOff;     // 40 / 41, minutes, 0 = off
    public int autoFortify;  // 42 / 43, seconds, 0 = off
    public int overSpeed;    // 44 / 45
    public int bleRange;     // 46 / 47
    public int finds;        // 20: times asked to find the car
    /** Query 02 01: charge in percent and battery voltage in millivolts. */
    public int soc;
    public int millivolts;

    public VehicleBox(String name, String mac, byte[] scanRecord, String key) {
        this.name = name;
        this.mac = mac;
        this.scanRecord = scanRecord;
        this.key = new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMac() {
        return mac;
    }

    @Override
    public int getRssi() {
        return rssi;
    }

    @Override
    public byte[] getScanRecord() {
        return scanRecord;
    }

    @Override
    public BleGattProfile connect() {
        token = null;
        return new BleGattProfile(Collections.singletonList(new BleGattService(SERVICE,
                Arrays.asList(new BleGattCharacter(NOTIFY), new BleGattCharacter(WRITE)))));
    }

    @Override
    public void onWrite(UUID service, UUID character, byte[] value, BluetoothClient.Peer peer) {
        byte[] frame = aes(Cipher.DECRYPT_MODE, value);
        byte[] answer = frame == null || !WRITE.equals(character) ? null : answer(frame);
        if (answer != null) {
            peer.notify(SERVICE, NOTIFY, aes(Cipher.ENCRYPT_MODE, Arrays.copyOf(answer, 16)));
            if (answer[0] == 5 && answer[1] == 0x15 && bt == 1) {
                peer.disconnect();
            }
        }
    }

    @Override
    public boolean pair() {
        return bt == 1;
    }

    private byte[] answer(byte[] f) {
        int code = (f[0] & 0xFF) << 8 | (f[1] & 0xFF);
        if (code == 0x0601) {
            token = new byte[4];
            random.nextBytes(token);
            return new byte[]{6, 1, 1, token[0], token[1], token[2], token[3]};
        }
        // Queries carry the token at byte 3, sets at byte 4 with the value at byte 3.
        switch (code) {
            case 0x0201:
                return has(f, 3) ? new byte[]{2, 1, 6, 0, (byte) soc, 0, 0, (byte) (millivolts >> 8), (byte) millivolts} : null;
            case 0x0512:
                return has(f, 3) ? reply(f, fortify) : null;
            case 0x0522:
                return has(f, 3) ? reply(f, power) : null;
            case 0x0533:
                return has(f, 4) ? reply(f, quake) : null;
            case 0x0514:
                return has(f, 3) ? reply(f, ble) : null;
            case 0x0541:
                return has(f, 3) ? reply(f, powerOff) : null;
            case 0x0543:
                return has(f, 3) ? reply(f, autoFortify) : null;
            case 0x0545:
                return has(f, 3) ? reply(f, overSpeed) : null;
            case 0x0547:
                return has(f, 3) ? reply(f, bleRange) : null;
            case 0x0532:
                if (!has(f, 5)) return null;
                quake = f[4] & 0xFF;
                return reply(f, 0);
        }
        if (!has(f, 4)) {
            return null;
        }
        int v = f[3] & 0xFF;
        switch (code) {
            case 0x0511: fortify = v; break;
            case 0x0521: power = v; break;
            case 0x0513: ble = v; break;
            case 0x0515: bt = v; break;
            case 0x0530: tailBox = v; break;
            case 0x0540: powerOff = v; break;
            case 0x0542: autoFortify = v; break;
            case 0x0544: overSpeed = v; break;
            case 0x0546: bleRange = v; break;
            case 0x0520: finds++; break;
            default: return null;
        }
        return reply(f, 0);
    }

    private boolean has(byte[] f, int at) {
        return token != null && Arrays.equals(token, Arrays.copyOfRange(f, at, at + 4));
    }

    private static byte[] reply(byte[] f, int value) {
        return new byte[]{f[0], f[1], 1, (byte) value};
    }

    private byte[] aes(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
