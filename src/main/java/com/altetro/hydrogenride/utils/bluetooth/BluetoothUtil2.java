/*
 * Drives a Bluetooth LE vehicle controller through static helpers. The flow is: check that the
 * adapter is usable, connect, find the write and notify characteristics under one fixed service,
 * subscribe to notifications, then ask the device for a token. Each later command is a 16-byte
 * frame built from a 4-byte header from Commends, the 4-byte token and optional flag or value
 * bytes. The frame is encrypted with AesEntryDetry and written to the device. Every reply is
 * decrypted in one shared notification callback, which matches its leading bytes and the current
 * function code and reports to whatever listener setBlueListener stored last.
 */
package com.altetro.hydrogenride.utils.bluetooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.ClientManager;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

public class BluetoothUtil2 {
    public static final String serviceStr = "0000fee7-0000-1000-8000-00805f9b34fb";
    public static String writeIdStr = "000036f5-0000-1000-8000-00805f9b34fb";
    private static String notifyIdStr = "000036f6-0000-1000-8000-00805f9b34fb";

    /**
     * Every connect, notify, unnotify and write call uses this service. The two characteristic
     * UUIDs below start from fixed defaults, and connectDevice may replace them with the ones it
     * finds.
     */
    public static UUID mService = UUID.fromString(serviceStr);
    public static UUID NotifyID = UUID.fromString(notifyIdStr);
    private static UUID WriteID = UUID.fromString(writeIdStr);
    // 蓝牙通讯返回监听器
    private static BlueResultListener mConnectlsn;
    private static final String TAG = "BluetoothUtil2";
    private static Context mContext;
    /**
     * Holds the Constant function code of the latest request. Several reply branches check it to
     * decide whether a packet belongs to that request.
     */
    private static int mfunction = 0;
    private static String macAddress;

    /**
     * Registered once per connection in connectDevice. The checks below are separate ifs, not
     * else-ifs, so one packet that matches several conditions calls the listener several times.
     */
    private static final BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // The payload is decrypted before any byte is read. The branches read indexes 0 to 3
            // without a length check, and the battery branch reads up to index 8, so a shorter
            // payload throws.
            value = AesEntryDetry.decrypt(value);
            printBytesByStringBuilder("接收指令", value);

            // Bytes are signed in Java, so the mask turns byte 0x90 (-112) into 144. This matches
            // the 0x90 that ControlCarOrder writes into byte 1 of a type-1 fortify frame.
            if (Constant.deviceType == 1 && (Constant.Fortify == mfunction || Constant.NoFortify == mfunction) && value[0] == 9 && (value[1] & 255) == 144) {
                if (value[2] == 1) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }

            // Same pattern as the fortify branch: 145 is 0x91, which is the byte 1 written for
            // type-1 power commands.
            if (Constant.deviceType == 1 && (Constant.OPENPOWER == mfunction || Constant.CLOSEPOWER == mfunction) && value[0] == 9 && (value[1] & 255) == 145) {
                if (value[2] == 1) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }

            // For a type-1 search, any notification counts as success, whatever it contains.
            if (Constant.deviceType == 1 && Constant.SEARCHCAR == mfunction) {// h4,h6搜索 点击
                mConnectlsn.onResult(true, "");
            }

            if (Constant.deviceType == 1 && Constant.CONNECT == mfunction) {// 获取token
                // The token is bytes 3 to 6 of a reply that starts 6,1, passed on as a string from
                // ByteUtils.byteToString. It is only delivered when the caller passed
                // Constant.CONNECT as the function to connectDevice.
                if (value[0] == 6 && value[1] == 1) {
                    byte[] tokenBytes = new byte[4];
                    System.arraycopy(value, 3, tokenBytes, 0, 4);
                    GlobalKt.log(TAG, "token=1=" + ByteUtils.byteToString(tokenBytes));
                    mConnectlsn.onResult(true, ByteUtils.byteToString(tokenBytes));
                }
            }
            // The same token extraction as the branch above, covering every other device type, so
            // a token reply is handled for any deviceType.
            if (Constant.deviceType != 1 && Constant.CONNECT == mfunction) {// 获取token
                if (value[0] == 6 && value[1] == 1) {
                    byte[] tokenBytes = new byte[4];
                    System.arraycopy(value, 3, tokenBytes, 0, 4);
                    GlobalKt.log(TAG, "蓝牙-G设置 token=" + ByteUtils.byteToString(tokenBytes));
                    mConnectlsn.onResult(true, ByteUtils.byteToString(tokenBytes));
                }
            }

            // From here the set-command acks share one layout: byte 2 is 1, and byte 3 is the
            // result, where 0 means success and anything else means failure.
            if (value[0] == 5 && value[1] == 110 && value[2] == 1) {//在线通讯--低压
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }

            if (value[0] == 5 && value[1] == 102 && value[2] == 1) {//高地震
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }

            if (value[0] == 5 && value[1] == 121 && value[2] == 1) {//启用防盗 保护电平为低电平
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }

            // Masked for the same reason as above: 129 is byte 0x81.
            if (value[0] == 5 && (value[1] & 255) == 129 && value[2] == 1) {//查询MOS状态
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }


            //IOT设备
            if (Constant.QueryPowerQuantity == mfunction && value[0] == 2 && value[1] == 2 && value[2] == 2) {//电量
                byte tmp1 = value[4];
                int battery = ByteUtils.ubyteToInt(tmp1);
                GlobalKt.log(TAG, "蓝牙-电量=" + tmp1 + "-" + battery);

                byte[] voltage = new byte[2];
                // The two voltage bytes are turned into a string and parsed base 16. For example,
                // bytes 0C 1C give 0C1C, which is 3100. The Scanner loop appends each line, so a
                // one-line string gives one number.
                System.arraycopy(value, 7, voltage, 0, 2);

                String voltageStr = ByteUtils.byteToString(voltage);
                Scanner sc = new Scanner(voltageStr);
                StringBuffer buf = new StringBuffer();
                while (sc.hasNextLine()) {
                    buf.append(Integer.parseInt(sc.nextLine(), 16));
                }


                BigDecimal voltageFinal = null;
                // The division is done on BigDecimal and then rounded half-up. 3100 / 100 = 31 for
                // type 3, and 3100 / 1000 = 3.1, shown as 3, for the other types.
                if (Constant.deviceType == 3) {
                    voltageFinal = new BigDecimal(Integer.parseInt(buf.toString())).divide(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP);
                } else {
                    voltageFinal = new BigDecimal(Integer.parseInt(buf.toString())).divide(new BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP);
                }
                GlobalKt.log(TAG, "蓝牙-电压=" + voltageStr + "-" + voltageFinal);

                // Result format is battery, a percent sign, then voltage. For example, 80 and 31
                // give "80%31", so a caller has to split on the percent sign.
                mConnectlsn.onResult(true, battery + "%" + voltageFinal);
            }

            //IOT设备
            if (value[0] == 5 && value[1] == 111 && value[2] == 1) {// 查询防盗
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "0");
                } else {
                    mConnectlsn.onResult(true, "1");
                }
            }

            if (value[0] == 5 && value[1] == 102 && value[2] == 2) {// 查询高地震
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "0");
                } else {
                    mConnectlsn.onResult(true, "1");
                }
            }

            // These compare signed values without a mask: -111 is byte 0x91, -117 is 0x8B and -118
            // is 0x8A.
            if (value[0] == 5 && value[1] == -111 && value[2] == 2) {// 查询电源
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "0");
                } else {
                    mConnectlsn.onResult(true, "1");
                }
            }

            if (value[0] == 5 && value[1] == -111 && value[2] == 1) {// 电源
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }

            if (value[0] == 5 && value[1] == -117 && value[2] == 2) {//查询远近
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "0");
                } else {
                    mConnectlsn.onResult(true, "1");
                }
            }

            if (value[0] == 5 && value[1] == -117 && value[2] == 1) {// 远近
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }

            if (value[0] == 5 && value[1] == -118 && value[2] == 1) {// 设置远近
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }


            // Replies echo the first three bytes of the command frame, so the same Commends array
            // identifies both the request and its reply.
            if (value[0] == Commends.CONTROL_PowerOff[0] && value[1] == Commends.CONTROL_PowerOff[1] && value[2] == Commends.CONTROL_PowerOff[2]) {// 超时断电
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }
            if (value[0] == Commends.Query_PowerOff[0] && value[1] == Commends.Query_PowerOff[1] && value[2] == Commends.Query_PowerOff[2]) {//查询 超时断电
                // A zero setting is reported as false. Otherwise the raw byte 3 goes through
                // ByteUtils.byteToString and is delivered as the value.
                if (value[3] == 0) {
                    mConnectlsn.onResult(false, "");
                } else {
                    GlobalKt.log(TAG, "超时断电==" + value[3]);
                    byte[] value2 = new byte[1];
                    value2[0] = value[3];
                    GlobalKt.log(TAG, "超时断电=-=" + ByteUtils.byteToString(value2));
                    mConnectlsn.onResult(true, ByteUtils.byteToString(value2));
                }
            }

            if (value[0] == Commends.CONTROL_AutoFortify[0] && value[1] == Commends.CONTROL_AutoFortify[1] && value[2] == Commends.CONTROL_AutoFortify[2]) {// 自动布防
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }
            if (value[0] == Commends.Query_AutoFortify[0] && value[1] == Commends.Query_AutoFortify[1] && value[2] == Commends.Query_AutoFortify[2]) {//查询 自动布防
                if (value[3] == 0) {
                    mConnectlsn.onResult(false, "");
                } else {
                    GlobalKt.log(TAG, "超时断电==" + value[3]);
                    byte[] value2 = new byte[1];
                    value2[0] = value[3];
                    GlobalKt.log(TAG, "自动设防=-=" + ByteUtils.byteToString(value2));
                    mConnectlsn.onResult(true, ByteUtils.byteToString(value2));
                }
            }

            if (value[0] == Commends.CONTROL_OverSpeed[0] && value[1] == Commends.CONTROL_OverSpeed[1] && value[2] == Commends.CONTROL_OverSpeed[2]) {// 超速
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }
            // Only the on/off state is returned: false when byte 3 is zero, and true otherwise.
            if (value[0] == Commends.Query_OverSpeed[0] && value[1] == Commends.Query_OverSpeed[1] && value[2] == Commends.Query_OverSpeed[2]) {//查询 超速
                if (value[3] == 0) {
                    mConnectlsn.onResult(false, "");
                } else {
                    mConnectlsn.onResult(true, "");
                }
            }

            if (value[0] == Commends.CONTROL_BLERange[0] && value[1] == Commends.CONTROL_BLERange[1] && value[2] == Commends.CONTROL_BLERange[2]) {// 蓝牙
                if (value[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }
            if (value[0] == Commends.Query_BLERange[0] && value[1] == Commends.Query_BLERange[1] && value[2] == Commends.Query_BLERange[2]) {// 蓝牙
                // String.valueOf reads the byte as signed, so values above 127 come out negative,
                // for example 0xC8 becomes "-56".
                mConnectlsn.onResult(true, String.valueOf(value[3]));
            }
        }

        // Only logs. A failed notify subscription never reaches the listener.
        @Override
        public void onResponse(int code) {
            GlobalKt.log(TAG, "蓝牙 notify-onResponse code=" + code);
        }
    };


    /**
     * Returns true only when the device has the BLE feature, an adapter exists and that adapter is
     * enabled. It never asks the user to turn Bluetooth on. The "bluetooth" literal is the value
     * of Context.BLUETOOTH_SERVICE.
     */
    public static boolean initBluetooth(Activity activity) {
        // 判断手机硬件支持蓝牙
        if (!activity.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;

        }
        @SuppressLint("WrongConstant") BluetoothManager bluetoothManager = (BluetoothManager) activity
                .getSystemService("bluetooth");
        // 通过蓝牙管理器得到蓝牙适配器
        BluetoothAdapter mBluetoothAdapter = bluetoothManager
                .getAdapter();
        // 判断是否支持蓝牙
        if (mBluetoothAdapter == null) {
            return false;
        }

        // 蓝牙尚未启用
        if (!mBluetoothAdapter.isEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * removeBond is not public API, so it is called by reflection. Any exception, such as the
     * method being missing or the call being refused, is only logged. The "bondState" preference
     * is cleared only when the call did not throw.
     */
    public static void unpairDevice(Context context, BluetoothDevice device) {
        try {
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
            SharePreferenceUtils.remove(context, "bondState");
        } catch (Exception e) {
            GlobalKt.log(TAG, "设备移除失败=" + e.getMessage());
        }
    }


    /**
     * 关闭通知
     */
    public static void closeNitify(BluetoothDevice mDevice) {
        // Unsubscribes from the current NotifyID, which may be the one connectDevice found rather
        // than the default.
        ClientManager.getClient().unnotify(mDevice.getAddress(), mService, NotifyID,
                new BleUnnotifyResponse() {
                    @Override
                    public void onResponse(int code) {
                        GlobalKt.log(TAG, "蓝牙- unnotify code=" + code);
                    }
                });
    }

    /**
     * 连接设备
     */
    public static void connectDevice(final Context context, final int deviceType, BluetoothDevice mDevice, int function, boolean isTrue, final BlueResultListener blsn) {
        GlobalKt.log(TAG, "蓝牙-连接 " + mDevice.getAddress());
        setBlueListener(context, mDevice.getAddress(), function, blsn);
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)   // 连接如果失败重试3次
                .setConnectTimeout(25000)   // 连接超时25s
                .setServiceDiscoverRetry(3)  // 发现服务如果失败重试3次
                .setServiceDiscoverTimeout(10000)  // 发现服务超时10s
                .build();
        ClientManager.getClient().connect(mDevice.getAddress(), options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                GlobalKt.log(TAG, "蓝牙-连接结果=" + code + "=地址=" + mDevice.getAddress());
                // Without a GATT profile the attempt is reported to the listener as failed.
                if (data == null) {
                    GlobalKt.log(TAG, "蓝牙-连接结果=profile=null");
                    mConnectlsn.onResult(false, "");
                    return;
                }

                // Assumes the profile contains the fixed service; if getService returns null, the
                // next line throws.
                BleGattService service = data.getService(mService);
                List<BleGattCharacter> gattCharacters = service.getCharacters();

                // Characteristics are picked by the substrings "36f5" and "36f6" in their UUID
                // text. The loop stops at the first write match, so a notify characteristic listed
                // after it is not examined and the previous NotifyID is kept.
                for (int j = 0; j < gattCharacters.size(); j++) {
                    UUID characterUUID = gattCharacters.get(j).getUuid();
                    if (characterUUID.toString().contains("36f5")) {
                        writeIdStr = characterUUID.toString();
                        WriteID = characterUUID;
                        break;
                    } else if (characterUUID.toString().contains("36f6")) {
                        notifyIdStr = characterUUID.toString();
                        NotifyID = characterUUID;
                    }
                    GlobalKt.log(TAG, "蓝牙-连接==" + "service" + j + "=" + characterUUID.toString());
                }

                // Subscribes using the static macAddress, which setBlueListener set to this
                // device, whatever the connect code was. This has to happen before the token
                // request so the token reply is caught.
                ClientManager.getClient().notify(macAddress, mService, NotifyID, mNotifyRsp);
                if (code == 0) {
                    // This listener only reports a failed write. A successful token comes back
                    // later through mNotifyRsp's CONNECT branch to mConnectlsn.
                    getToken(deviceType, macAddress, new BlueResultListener() {

                        @Override
                        public void onResult(boolean isTrue, String stt) {
                            GlobalKt.log(TAG, "蓝牙-获取token结果" + isTrue);
                            if (!isTrue)
                                mConnectlsn.onResult(false, "");
                        }
                    });
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }
        });
    }


    /**
     * Replaces all four shared fields at once. Calling it again before a reply arrives sends that
     * reply to the new listener, checked against the new function.
     */
    public static void setBlueListener(Context context, String mac, int function, BlueResultListener blsn) {
        mContext = context;
        macAddress = mac;
        mConnectlsn = blsn;
        mfunction = function;
    }

    public static void ControlCarOrder(Context context, int carType, String mac, String token, int function, boolean isTrue, String distance, final BlueResultListener connectlsn) {
        GlobalKt.log(TAG, "蓝牙-控车指令token=" + token);
        GlobalKt.log(TAG, "蓝牙-控车指令=" + carType + "=" + function);
        // When Judge.n rejects the token, the method returns without writing anything and without
        // calling the listener.
        if (Judge.n(token)) {
            return;
        }
        setBlueListener(context, mac, function, connectlsn);
        // The token must yield at least four bytes, and for the distance-based commands distance
        // must yield at least one, or the arraycopy calls below throw.
        byte[] mToken = ByteUtils.stringToBytes(token);
        byte[] mDistance = ByteUtils.stringToBytes(distance);
        // Unset positions stay zero. If carType is not 1, 2 or 3, or no branch in case 2 or 3
        // matches, an all-zero frame is encrypted and sent.
        byte[] indexData = new byte[16];
        switch (carType) {
            case 1:

                if (Constant.QueryPower == function) {//查询
                    System.arraycopy(Commends.QUERY_CAR_STATUS, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 4, 4);
                    break;
                }

                if (Constant.QueryFortify == function) {//查询
                    System.arraycopy(Commends.QUERY_CAR_STATUS, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 4, 4);
                    break;
                }

                // Type-1 control frames start from the CONTROL_CAR header. Byte 1 is then
                // overwritten with the action code and byte 3 with the flag, which is why the
                // replies are matched on 0x90 and 0x91.
                System.arraycopy(Commends.CONTROL_CAR, 0, indexData, 0, 4);
                System.arraycopy(mToken, 0, indexData, 4, 4);

                // 复位
                for (int i = 8; i < 16; i++) {
                    indexData[i] = 0x00;
                }

                if (Constant.Fortify == function || Constant.NoFortify == function) {//解锁
                    indexData[1] = (byte) 0x90;
                    indexData[3] = isTrue ? (byte) 0x01 : (byte) 0x00;
                    break;
                }

                if (Constant.OPENPOWER == function || Constant.CLOSEPOWER == function) {//电源
                    indexData[1] = (byte) 0x91;
                    // The flag is inverted: when isTrue is true, byte 3 is 0x00.
                    indexData[3] = !isTrue ? (byte) 0x01 : (byte) 0x00;
                    GlobalKt.log(TAG, "蓝牙-控车指令 电源=" + function);
                    break;
                }

                if (Constant.SEARCHCAR == function) {//搜寻
                    indexData[1] = (byte) 0x82;
                    indexData[3] = (byte) 0x00;
                    break;
                }
                // For type 1, an unmatched function still sends the plain CONTROL_CAR header plus
                // the token.
                break;

            case 2:
            case 3:
                // Each branch copies the header first and then sets byte 3. Reversing the order
                // would let the header overwrite the flag.
                if (Constant.KeyPair == function) {//布防
                    System.arraycopy(Commends.KeyPair, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 4, 4);
                    indexData[3] = isTrue ? (byte) 0x01 : (byte) 0x00;
                    break;
                }

                if (Constant.SEARCHSILO == function) {//尾箱
                    System.arraycopy(Commends.CONTROL_TailBox, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 4, 4);
                    indexData[3] = (byte) 0x01;
                    break;
                }

                if (Constant.QueryQuake == function) {//查询高地震
                    System.arraycopy(Commends.CONTROL_QueryQuake, 0, indexData, 0, 4);
                    indexData[3] = (byte) 0x01;
                    System.arraycopy(mToken, 0, indexData, 4, 4);
                    break;
                }

                if (Constant.SetQuake == function) {//设置高地震
                    System.arraycopy(Commends.CONTROL_SetQuake, 0, indexData, 0, 4);
                    // In this frame the token moves to offset 5, so byte 4 is free for the on/off
                    // flag.
                    System.arraycopy(mToken, 0, indexData, 5, 4);
                    indexData[3] = (byte) 0x01;
                    indexData[4] = isTrue ? (byte) 0x01 : (byte) 0x00;
                    break;
                }

                if (Constant.QueryBle == function) {//查询蓝牙
                    System.arraycopy(Commends.CONTROL_QueryBle, 0, indexData, 0, 4);
                    // Query frames put the token at offset 3. This overwrites the header's fourth
                    // byte, so the header has to be copied first.
                    System.arraycopy(mToken, 0, indexData, 3, 4);
                    break;
                }

                if (Constant.SetBle == function) {//设置蓝牙
                    System.arraycopy(Commends.CONTROL_SetBle, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 4, 4);
                    indexData[3] = isTrue ? (byte) 0x01 : (byte) 0x00;
                    break;
                }

                if (Constant.SetBT == function) {//配对
                    System.arraycopy(Commends.CONTROL_SetBT, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 4, 4);
                    indexData[3] = isTrue ? (byte) 0x01 : (byte) 0x00;
                    break;
                }

                if (Constant.PowerOff == function) {//超时断电
                    System.arraycopy(Commends.CONTROL_PowerOff, 0, indexData, 0, 4);
                    // Only the first byte of the converted distance is used, and it is placed at
                    // offset 3 between the header and the token.
                    System.arraycopy(mDistance, 0, indexData, 3, 1);
                    System.arraycopy(mToken, 0, indexData, 4, 4);
                    break;
                }

                if (Constant.QueryPOWEROFF == function) {//查询超时断电
                    System.arraycopy(Commends.Query_PowerOff, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 3, 4);
                    break;
                }

                if (Constant.AutoFortify == function) {//自动设防
                    System.arraycopy(Commends.CONTROL_AutoFortify, 0, indexData, 0, 4);
                    System.arraycopy(mDistance, 0, indexData, 3, 1);
                    System.arraycopy(mToken, 0, indexData, 4, 4);
                    break;
                }
                if (Constant.QueryAutoFortify == function) {//查询自动设防
                    System.arraycopy(Commends.Query_AutoFortify, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 3, 4);
                    break;
                }
                if (Constant.OverSpeed == function) {//超速
                    System.arraycopy(Commends.CONTROL_OverSpeed, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 4, 4);
                    indexData[3] = isTrue ? (byte) 0x01 : (byte) 0x00;
                    break;
                }
                if (Constant.QueryOverSpeed == function) {//查询超速
                    System.arraycopy(Commends.Query_OverSpeed, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 3, 4);
                    break;
                }
                if (Constant.SetBLERange == function) {//蓝牙距离
                    System.arraycopy(Commends.CONTROL_BLERange, 0, indexData, 0, 4);
                    System.arraycopy(mDistance, 0, indexData, 3, 1);
                    System.arraycopy(mToken, 0, indexData, 4, 4);
                    break;
                }

                if (Constant.QueryBLERange == function) {//查询蓝牙距离
                    System.arraycopy(Commends.Query_BLERange, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 3, 4);
                    break;
                }
                if (Constant.QueryPower == function) {//查询上电
                    System.arraycopy(Commends.CONTROL_QueryPower, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 4, 4);

                    GlobalKt.log(TAG, "蓝牙-控车指令 上电=" + function);
                    break;
                }
                if (Constant.QueryFortify == function) {//查询布防
                    System.arraycopy(Commends.CONTROL_QueryFortify, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 4, 4);
                    break;
                }
                if (Constant.QueryPowerQuantity == function) {//查询电量
                    System.arraycopy(Commends.CONTROL_QueryPowerQuantity, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 4, 4);

                    GlobalKt.log(TAG, "蓝牙-控车指令 电量=" + function);
                    break;
                }
                if (Constant.Fortify == function || Constant.NoFortify == function) {//设防
                    System.arraycopy(Commends.CONTROL_Fortify, 0, indexData, 0, 4);
                    // The fortify frame puts its inverted flag at offset 4 and the token at offset
                    // 8. The power and search frames below put the token at offset 11, filling
                    // bytes 11 to 14.
                    System.arraycopy(mToken, 0, indexData, 8, 4);
                    indexData[4] = !isTrue ? (byte) 0x01 : (byte) 0x00;
                    break;
                }
                if (Constant.OPENPOWER == function || Constant.CLOSEPOWER == function) {//电源
                    System.arraycopy(Commends.CONTROL_Power, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 11, 4);
                    indexData[4] = !isTrue ? (byte) 0x01 : (byte) 0x00;
                    break;
                }
                if (Constant.SEARCHCAR == function) {//搜寻
                    System.arraycopy(Commends.CONTROL_Search, 0, indexData, 0, 4);
                    System.arraycopy(mToken, 0, indexData, 11, 4);
                    indexData[4] = (byte) 0x00;
                    break;
                }
                break;
        }

        // The plain frame is logged before encryption. The encrypted result replaces indexData,
        // and that result is what gets written.
        printBytesByStringBuilder("发送指令", indexData);
        indexData = AesEntryDetry.encrypt(indexData);
        ClientManager.getClient().write(mac, mService, WriteID, indexData,
                new BleWriteResponse() {
                    @Override
                    public void onResponse(int code) {
                        GlobalKt.log(TAG, "蓝牙-OK ===" + (code == 0));
                        // Any non-zero code is reported as failure. On code 0 the listener is
                        // called only if a notification arrives.
                        if (code != 0) {
                            connectlsn.onResult(false, "");
                        }
                    }
                });
    }

    /**
     * Reports only whether the write succeeded. The token itself arrives later as a notification
     * to mConnectlsn. For deviceType 1, zeroing from index 3 clears the fourth header byte; other
     * types keep all four header bytes.
     */
    public static void getToken(int deviceType, String macAddress, final BlueResultListener blsn) {
        byte[] indexData = new byte[16];
        System.arraycopy(Commends.GET_TOKEN, 0, indexData, 0, 4);
        if (deviceType == 1) {// H4,H6
            for (int i = 3; i < 16; i++) {
                indexData[i] = 0x00;
            }
        }

        printBytesByStringBuilder("发送tok", indexData);
        indexData = AesEntryDetry.encrypt(indexData);
        ClientManager.getClient().write(macAddress, mService, WriteID, indexData,
                new BleWriteResponse() {
                    @Override
                    public void onResponse(int code) {
                        GlobalKt.log(TAG, "蓝牙-token=" + code);
                        blsn.onResult(code == 0, "");
                    }
                });
    }

    /**
     * 打印
     *
     * @param label    打印标签
     * @param messages 要打印的字节
     * @return 十六进制字符串
     */
    public static String printBytesByStringBuilder(String label, byte[] messages) {
        StringBuilder sb = new StringBuilder();
        for (byte b : messages) {
            sb.append(byte2String(b));
        }
        GlobalKt.log(TAG, "蓝牙-打印=" + label + "=" + sb.toString());
        return sb.toString();
    }

    public static String byte2String(byte b) {
        // Formatter treats a negative byte as unsigned here, so -112 prints as "90 ".
        return String.format("%02x ", b);
    }
}
