/*
 * Wraps one BLE client from ClientManager so the app can check Bluetooth support, connect to a
 * device, get a session token and send it 16-byte command frames. connectDevice picks the write
 * and notify characteristics under mService, turns on notifications through mNotifyRsp and sends
 * the token request. ControlCarOrder then places that token into each command, which is encrypted
 * with AesEntryDetry and written to WriteID. Device replies come back encrypted through the shared
 * mNotifyRsp, which decrypts them, matches their leading bytes and reports to the listener.
 * setBlueListener keeps the context, address, function code and listener in static fields, so each
 * new connect or command replaces the previous call's listener, and a token must come from
 * connectDevice before any command can go out.
 */
package com.altetro.hydrogenride.utils.bluetooth;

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
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.utils.ClientManager;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import static com.altetro.hydrogenride.common.GlobalKt.log;

public class BluetoothUtil {
    /**
     * Every connect, notify, unnotify and write call in this class uses this service UUID.
     */
    public static final String serviceStr = "0000fee7-0000-1000-8000-00805f9b34fb";
    public static UUID mService = UUID.fromString(serviceStr);
    /**
     * This is only the default. connectDevice replaces it with the matching characteristic it
     * finds on the connected device.
     */
    private static String notifyIdStr = "000036f6-0000-1000-8000-00805f9b34fb";
    /**
     * connectDevice also replaces this default. Because it is public, callers see the UUID of the
     * last device that connected.
     */
    public static String writeIdStr = "000036f5-0000-1000-8000-00805f9b34fb";


    /**
     * This is what closeNitify and the notify call in connectDevice subscribe to. It may hold a
     * value found on an earlier device.
     */
    public static UUID NotifyID = UUID.fromString(notifyIdStr);
    private static UUID WriteID = UUID.fromString(writeIdStr);
    private final static String TAG = "BluetoothUtil";
    /**
     * These four statics hold the single pending operation. Only setBlueListener writes them, and
     * mNotifyRsp reads them whenever a reply arrives.
     */
    private static Context mContext;
    /**
     * The function code of the pending operation. mNotifyRsp uses it to decide which reply
     * patterns may answer, for example only CONNECT lets a token frame through.
     */
    private static int mfunction;
    private static String macAddress;
    /**
     * Every device reply and every failed command goes to this listener. Replacing it moves all
     * later replies to the new caller.
     */
    private static BlueResultListener mConnectlsn;

    /**
     * Returns true only when the device supports BLE, has an adapter and that adapter is already
     * turned on. It does not ask the user to turn Bluetooth on; any failed check just returns
     * false.
     */
    public static boolean initBluetooth(Activity context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            return false;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Unpairs the device by calling its hidden removeBond method through reflection. Any exception
     * is logged and nothing else happens.
     */
    public static void unpairDevice(Context mContext, BluetoothDevice device) {
        try {
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
            // This line runs only if invoke did not throw, so the stored "bondState" entry is
            // cleared only when the removeBond call went through.
            SharePreferenceUtils.remove(mContext, "bondState");
        } catch (Exception e) {
            log(TAG, "设备移除失败=" + e.getMessage());
        }
    }

    /**
     * Turns off notifications for the current NotifyID on the device's address. The result code is
     * only logged, and the caller is not told.
     */
    public static void closeNitify(BluetoothDevice mDevice) {
        ClientManager.getClient().unnotify(mDevice.getAddress(), mService, NotifyID, new BleUnnotifyResponse() {
            @Override
            public void onResponse(int code) {
                log(TAG, "蓝牙- unnotify code=" + code);
            }
        });
    }

    /**
     * Connects to the device and, on success, asks it for a token. The token reaches connectlsn
     * later through mNotifyRsp and a CONNECT function code. Failures are reported directly, but a
     * successful token-request write reports nothing here.
     */
    public static void connectDevice(Context mContext, int type, BluetoothDevice mDevice, int function, boolean isBond, BlueResultListener connectlsn) {

        log(TAG, "蓝牙-连接 " + mDevice.getAddress());

        // The listener is stored before connecting so the static macAddress used by the notify
        // call, and the function code checked by mNotifyRsp, belong to this device.
        setBlueListener(mContext, mDevice.getAddress(), function, connectlsn);
        // The library retries the connection up to 3 times with a 25-second timeout each, and
        // retries service discovery up to 3 times with a 10-second timeout each.
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)
                .setConnectTimeout(25000).setServiceDiscoverRetry(3)
                .setServiceDiscoverTimeout(10000).build();
        ClientManager.getClient().connect(mDevice.getAddress(), options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile profile) {
                log(TAG, "蓝牙-连接结果=" + code + "=地址=" + mDevice.getAddress());
                // With no profile there is nothing to search, so this reports failure and stops
                // before notifications are turned on.
                if (null == profile) {
                    log(TAG, "蓝牙-连接结果=profile=null" );
                    connectlsn.onResult(false, null);
                    return;
                }
                // 自动判断服务中的写入和通知特征
                List<BleGattCharacter> characters = profile.getService(mService).getCharacters();

                // Characteristics are matched by substring: "36f5" means write, "36f6" means
                // notify. The loop stops at the first write match, so a notify characteristic
                // listed after it is never seen and NotifyID keeps its earlier value.
                for (int i = 0; i < characters.size(); i++) {
                    UUID uuid = characters.get(i).getUuid();
                    if (uuid.toString().contains("36f5")) {
                        writeIdStr = uuid.toString();
                        WriteID = uuid;
                        break;
                    } else if (uuid.toString().contains("36f6")) {
                        notifyIdStr = uuid.toString();
                        NotifyID = uuid;
                    }

                    log(TAG, "蓝牙-连接==service" + i + "=" + uuid.toString());
                }
                // Notifications are enabled after the profile scan and before the token request,
                // so the token reply is not missed.
                ClientManager.getClient().notify(macAddress, mService, NotifyID, mNotifyRsp);

                // Only code 0 goes on to the token request. Notifications were already turned on
                // above, whatever the code.
                if (code == 0) {
                    // 连接设备成功
                    //发送获取token指令
                    getToken(type, macAddress, new BlueResultListener() {
                        @Override
                        public void onResult(boolean b, String responseData) {
                            log(TAG, "蓝牙-获取token结果" + b);
                            // Only a failed write is reported here. On success the caller waits
                            // for the token frame decoded in mNotifyRsp.
                            if (!b) {
                                mConnectlsn.onResult(false, "");
                            }
                        }
                    });

                } else {
                    // A nonzero connect code is reported through the stored listener, which
                    // setBlueListener set to connectlsn above.
                    mConnectlsn.onResult(false, "");
                }
            }
        });
    }

    /**
     * The single handler for every notification from every connected device. It reads the pending
     * operation from the static fields, and its checks run one after another with no else, so one
     * frame can reach the listener more than once if several patterns match.
     */
    private static final BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // Frames that fail to decrypt are dropped without telling the listener.
            byte[] res = AesEntryDetry.decrypt(value);
            if (res == null) {
                return;
            }
            printBytesByStringBuilder("接收指令", res);
            // Every check below reads res[0] to res[3], so shorter frames are dropped here and the
            // listener is not called.
            if (res.length < 4) {
                return;
            }

            if (Constant.deviceType == 1) {
                if (Constant.Fortify == mfunction || Constant.NoFortify == mfunction) {
                    // The mask turns res[1] into an unsigned value before comparing it with 0x90.
                    // ControlCarOrder's type 1 branch stores that same byte as -112.
                    if (res[0] == 0x09 && (res[1] & 0xFF) == 0x90) {
                        if (res[2] == 1) {
                            mConnectlsn.onResult(true, "");
                        } else {
                            mConnectlsn.onResult(false, "");
                        }
                    }
                }
            }

            if (Constant.deviceType == 1) {
                if (Constant.OPENPOWER == mfunction || Constant.CLOSEPOWER == mfunction) {
                    if (res[0] == 0x09 && (res[1] & 0xFF) == 0x91) {
                        if (res[2] == 1) {
                            mConnectlsn.onResult(true, "");
                        } else {
                            mConnectlsn.onResult(false, "");
                        }
                    }
                }
            }

            if (Constant.deviceType == 1) {
                // For this function, any frame of 4 or more bytes is taken as success, whatever
                // its contents.
                if (Constant.SEARCHCAR == mfunction) {
                    mConnectlsn.onResult(true, "");
                }
            }

            if (Constant.deviceType == 1) {
                if (Constant.CONNECT == mfunction) {
                    // A token frame must have at least 7 bytes. The token is bytes 3 to 6, turned
                    // into a string, for example 06 01 xx aa bb cc dd gives "aabbccdd". Callers
                    // later pass that string back to ControlCarOrder as mTokenStr.
                    if (res[0] == 0x06 && res[1] == 0x01 && res.length >= 7) {
                        byte[] mTokenBytes = new byte[4];
                        System.arraycopy(res, 3, mTokenBytes, 0, mTokenBytes.length);
                        log(TAG, "token=1=" + ByteUtils.byteToString(mTokenBytes));
                        mConnectlsn.onResult(true, ByteUtils.byteToString(mTokenBytes));
                    }
                }
            } else {
                //G灵狗 - D灵狗
                if (Constant.CONNECT == mfunction) {
                    if (res[0] == 0x06 && res[1] == 0x01 && res.length >= 7) {
                        byte[] mTokenBytes = new byte[4];
                        System.arraycopy(res, 3, mTokenBytes, 0, mTokenBytes.length);
                        log(TAG, "蓝牙-G设置 token=" + ByteUtils.byteToString(mTokenBytes));
                        mConnectlsn.onResult(true, ByteUtils.byteToString(mTokenBytes));
                    }
                }

            }
            // Several acknowledgement frames share this shape: res[3] == 0 means success and
            // anything else means failure.
            if (res[0] == 0x05 && res[1] == 0x13 && res[2] == 0x01) {
                if (res[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }

            if (res[0] == 0x05 && res[1] == 0x11 && res[2] == 0x01) {
                if (res[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }

            if (res[0] == 0x05 && res[1] == 0x15 && res[2] == 0x01) {
                if (res[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }

            if (res[0] == Commends.CONTROL_TailBox[0] && (res[1] & 0xFF) == Commends.CONTROL_TailBox[1]
                    && res[2] == Commends.CONTROL_TailBox[2]) {
                if (res[3] == 0) {
                    mConnectlsn.onResult(true, "");
                } else {
                    mConnectlsn.onResult(false, "");
                }
            }

            // The length check further down, of at least 9 bytes, keeps the reads of res[4],
            // res[7] and res[8] in bounds.
            if (Constant.QueryPowerQuantity == mfunction) {
                //查电指令
                if (res[0] == 0x02 && res[1] == 0x01 && res[2] == 0x06 && res.length >= 9) {
                    //电量
                    byte mSoc = res[4];
                    //转为 int ，百分比
                    int socInt = ByteUtils.ubyteToInt(mSoc);
                    //电量
                    log(TAG, "蓝牙-电量=" + mSoc + "-" + socInt);

                    // Bytes 7 and 8 hold the voltage. The two bytes become a string, which is read
                    // back as base 16. For example 0x0f 0xa0 gives "0fa0", then 4000, and "4000"
                    // goes into the buffer.
                    byte[] byte3 = new byte[2];
                    System.arraycopy(res, 7, byte3, 0, byte3.length);
                    String radixDemical = ByteUtils.byteToString(byte3);
                    String volt;
                    // The Scanner reads the string line by line, and each line's base-16 value is
                    // added to the buffer in decimal.
                    Scanner scanner = new Scanner(radixDemical);
                    StringBuffer hex = new StringBuffer();
                    while (scanner.hasNextLine()) {
                        hex.append(Integer.parseInt(scanner.nextLine(), 16));
                    }
                    if (Constant.deviceType == 3) {
                        // Type 3 divides by 100 and the others by 1000. The division is on ints
                        // before BigDecimal sees it, so 4000/1000 gives "4" and 4500/1000 also
                        // gives "4".
                        volt = new BigDecimal(Integer.parseInt(hex.toString()) / (100)).setScale(0, BigDecimal.ROUND_HALF_UP) + "";
                    } else {
                        volt = new BigDecimal(Integer.parseInt(hex.toString()) / (1000)).setScale(0, BigDecimal.ROUND_HALF_UP) + "";
                    }
                    //电压
                    log(TAG, "蓝牙-电压=" + radixDemical + "-" + volt);
                    // The result is the charge and the voltage joined by a percent sign, for
                    // example a charge byte of 80 and 4000 give "80%4".
                    mConnectlsn.onResult(true, socInt + "%" + volt);
                }
            }
            // For this and the other state queries, success is always true. The state goes in the
            // result instead: "0" when res[3] is 0, otherwise "1".
            if (res[0] == 0x05 && res[1] == 0x14 && res[2] == 0x01) {
                if (res[3] == 0) {
                    //启用
                    mConnectlsn.onResult(true, "0");
                } else {
                    //禁用
                    mConnectlsn.onResult(true, "1");
                }
            }
            //防搬布防查询
            if (res[0] == 0x05 && res[1] == 0x12 && res[2] == 0x01) {
                if (res[3] == 0) {
                    //启用
                    mConnectlsn.onResult(true, "0");
                } else {
                    //禁用
                    mConnectlsn.onResult(true, "1");
                }
            }
            //感应防拖
            if (res[0] == 0x05 && res[1] == 0x33 && res[2] == 0x01) {
                if (res[3] == 0) {
                    //启用
                    mConnectlsn.onResult(true, "0");
                } else {
                    //禁用
                    mConnectlsn.onResult(true, "1");
                }
            }
            //启动
            if (res[0] == 0x05 && res[1] == 0x32 && res[2] == 0x01) {
                if (res[3] == 0) {
                    //成功
                    mConnectlsn.onResult(true, "");
                } else {
                    //失败
                    mConnectlsn.onResult(false, "");
                }
            }
            //静音
            if (res[0] == 0x05 && res[1] == 0x22 && res[2] == 0x01) {
                if (res[3] == 0) {
                    //静音查询
                    mConnectlsn.onResult(true, "0");
                } else {
                    mConnectlsn.onResult(true, "1");
                }
            }
            //静音
            if (res[0] == 0x05 && res[1] == 0x21 && res[2] == 0x01) {
                if (res[3] == 0) {
                    //成功
                    mConnectlsn.onResult(true, "");
                } else {
                    //失败
                    mConnectlsn.onResult(false, "");
                }
            }
            //静音
            if (res[0] == 0x05 && res[1] == 0x20 && res[2] == 0x01) {
                if (res[3] == 0) {
                    //成功
                    mConnectlsn.onResult(true, "");
                } else {
                    //失败
                    mConnectlsn.onResult(false, "");
                }
            }

            //超时断电设置
            if (res[0] == Commends.CONTROL_PowerOff[0] && res[1] == Commends.CONTROL_PowerOff[1]
                    && res[2] == Commends.CONTROL_PowerOff[2]) {

                if (res[3] == 0) {
                    //成功
                    mConnectlsn.onResult(true, "");
                } else {
                    //失败
                    mConnectlsn.onResult(false, "");
                }

            }
            //超时断电查询
            if (res[0] == Commends.Query_PowerOff[0] && res[1] == Commends.Query_PowerOff[1]
                    && res[2] == 0x01) {
                //查询返回成功
                if (res[3] == 0) {
                    //失败
                    mConnectlsn.onResult(false, "");

                } else {
                    //成功
                    log(TAG, "超时断电==" + res[3]);
                    // A nonzero value comes back as a two-digit hex string, for example 0x1e
                    // becomes "1e". A value of 0 is reported as failure.
                    byte[] mPower = {res[3]};
                    log(TAG, "超时断电=-=" + ByteUtils.byteToString(mPower));
                    mConnectlsn.onResult(true, ByteUtils.byteToString(mPower));

                }

            }

            //自动设防设置
            if (res[0] == Commends.CONTROL_AutoFortify[0] && res[1] == Commends.CONTROL_AutoFortify[1]
                    && res[2] == Commends.CONTROL_AutoFortify[2]) {

                if (res[3] == 0) {
                    //成功
                    mConnectlsn.onResult(true, "");
                } else {
                    //失败
                    mConnectlsn.onResult(false, "");
                }

            }
            //自动设防查询
            if (res[0] == Commends.Query_AutoFortify[0] && res[1] == Commends.Query_AutoFortify[1]
                    && res[2] == 0x01) {
                //查询返回成功
                if (res[3] == 0) {
                    //失败
                    mConnectlsn.onResult(false, "");

                } else {
                    //成功
                    log(TAG, "超时断电==" + res[3]);
                    // This works like the power-off query: a nonzero res[3] comes back as a hex
                    // string, and 0 is reported as failure.
                    byte[] mPower = {res[3]};
                    log(TAG, "自动设防=-=" + ByteUtils.byteToString(mPower));
                    mConnectlsn.onResult(true, ByteUtils.byteToString(mPower));

                }

            }

            //超速报警设置
            if (res[0] == Commends.CONTROL_OverSpeed[0] && res[1] == Commends.CONTROL_OverSpeed[1]
                    && res[2] == Commends.CONTROL_OverSpeed[2]) {

                if (res[3] == 0) {
                    //成功
                    mConnectlsn.onResult(true, "");
                } else {
                    //失败
                    mConnectlsn.onResult(false, "");
                }

            }

            //超速报警查询
            if (res[0] == Commends.CONTROL_QueryOverSpeed[0] && res[1] == Commends.CONTROL_QueryOverSpeed[1]
                    && res[2] == 0x01) {

                if (res[3] == 0) {
                    //失败
                    mConnectlsn.onResult(false, "");

                } else {
                    //成功
                    mConnectlsn.onResult(true, "");

                }

            }

            //BLE解锁范围设置
            if (res[0] == Commends.CONTROL_BLERange[0] && res[1] == Commends.CONTROL_BLERange[1]
                    && res[2] == Commends.CONTROL_BLERange[2]) {

                if (res[3] == 0) {
                    //成功
                    mConnectlsn.onResult(true, "");
                } else {
                    //失败
                    mConnectlsn.onResult(false, "");
                }

            }

            //BLE解锁范围查询
            if (res[0] == Commends.Query_BLERange[0] && res[1] == Commends.Query_BLERange[1]
                    && res[2] == 0x01) {
                // Unlike the hex results above, this is res[3] as a signed decimal, so 0x1e gives
                // "30" and 0xc8 gives "-56". It is always reported as success.
                mConnectlsn.onResult(true, String.valueOf(res[3]));
            }
        }

        @Override
        public void onResponse(int code) {
            log(TAG, "蓝牙 notify-onResponse code=" + code);
        }
    };

    /**
     * Overwrites all the shared state at once. After this call, replies for an earlier operation
     * go to lsn and are checked against the new function code.
     */
    public static void setBlueListener(Context mContext, String macAddress, int function, BlueResultListener lsn) {
        BluetoothUtil.mContext = mContext;
        BluetoothUtil.macAddress = macAddress;
        mConnectlsn = lsn;
        mfunction = function;
    }

    /**
     * Builds a 16-byte frame for the device type and function code, encrypts it and writes it to
     * WriteID. The write callback reports only failure; success, and any queried value, come later
     * through mNotifyRsp.
     */
    public static void ControlCarOrder(final Context mContext, int type, String mac, String mTokenStr, int function, boolean isControl, String time, BlueResultListener connectlsn) {
        //蓝牙token字符串
        log(TAG, "蓝牙-控车指令token=" + mTokenStr);
        log(TAG, "蓝牙-控车指令=" + type + "=" + function);
        // If Judge.isEmpty2 reports the token empty, the method returns before changing the
        // listener and sends nothing. connectlsn is never called in that case.
        if (Judge.isEmpty2(mTokenStr)) {
            return;
        }
        // The listener has to be set before the write so that mNotifyRsp checks the reply against
        // this function code.
        setBlueListener(mContext, mac, function, connectlsn);
        //token转字节数组
        byte[] mTokenBytes = ByteUtils.stringToBytes(mTokenStr);
        // The token must convert to at least 4 bytes, because each branch copies 4 of them. A
        // shorter array makes System.arraycopy throw.
        log(TAG, "蓝牙-控车mTokenBytes="+ printBytesByStringBuilder("控车mTokenBytes",mTokenBytes));
        byte[] timeBytes = ByteUtils.stringToBytes(time);
        //16字节长度
        byte[] res = new byte[16];
        // Java starts res at all zeros. Each branch copies a 4-byte header from Commends, then
        // places the token at offset 4, or at offset 3 for most queries, where its first byte
        // overwrites header byte 3.
        switch (type) {
            //电瓶车
            case 1:
                // Both queries send the same status header. Neither sets a parameter byte.
                if (Constant.QueryPower == function || Constant.QueryFortify == function) {
                    //查询状态
                    System.arraycopy(Commends.QUERY_CAR_STATUS, 0, res, 0, 4);
                    //前对称 token
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                } else {
                    //控车
                    //前对称
                    System.arraycopy(Commends.CONTROL_CAR, 0, res, 0, 4);
                    //发送token
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                    //后续字节直接替换为0
                    for (int i = 8; i < res.length; i++) {
                        res[i] = 0x00;
                    }
                    // The overwritten res[1] values, -112 and -111, are the signed byte forms of
                    // the 0x90 and 0x91 that mNotifyRsp checks. For arming, isControl gives 1; for
                    // power the mapping is the other way round.
                    if (Constant.Fortify == function || Constant.NoFortify == function) {
                        //布防
                        res[1] = -112;
                        res[3] = isControl ? (byte) 0x01 : (byte) 0x00;
                    } else if (Constant.OPENPOWER == function || Constant.CLOSEPOWER == function) {
                        //电源
                        res[1] = -111;
                        res[3] = isControl ? (byte) 0x00 : (byte) 0x01;
                        log(TAG, "蓝牙-控车指令 电源=" + function);
                    } else if (Constant.SEARCHCAR == function) {
                        //寻车
                        res[1] = -126;
                        // The search header byte is set above. mNotifyRsp takes any reply as
                        // success when SEARCHCAR is pending.
                        res[3] = 0x00;
                    }
                }
                break;
            // Types 2 and 3 share the type 5 branches. KeyPair builds its frame here, then falls
            // through, and the case-5 branches overwrite res only when function matches one of
            // them.
            case 2:
            case 3:
                //自行车
                if (Constant.KeyPair == function) {
                    System.arraycopy(Commends.KeyPair, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                    res[3] = isControl ? (byte) 0x01 : (byte) 0x00;
                }
                // fall through：以下指令与类型 5 共用
            case 5:
                // Query functions put the token at offset 3, so header byte 3 is replaced and the
                // token ends at res[6].
                if (Constant.QueryPowerQuantity == function) {
                    //查询电量
                    System.arraycopy(Commends.CONTROL_QueryPowerQuantity, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 3, 4);
                    log(TAG, "蓝牙-控车指令 电量=" + function);
                } else if (Constant.QueryFortify == function) {
                    //查询布防
                    System.arraycopy(Commends.CONTROL_QueryFortify, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 3, 4);
                } else if (Constant.QueryPower == function) {
                    //查询电源
                    System.arraycopy(Commends.CONTROL_QueryPower, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 3, 4);
                    log(TAG, "蓝牙-控车指令 上电=" + function);
                } else if (Constant.Fortify == function || Constant.NoFortify == function) {
                    //布防
                    System.arraycopy(Commends.CONTROL_Fortify, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                    // Unlike type 1 arming, isControl gives 0 here and false gives 1.
                    res[3] = isControl ? (byte) 0x00 : (byte) 0x01;
                } else if (Constant.OPENPOWER == function || Constant.CLOSEPOWER == function) {
                    //电源
                    System.arraycopy(Commends.CONTROL_Power, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                    res[3] = isControl ? (byte) 0x00 : (byte) 0x01;
                } else if (Constant.SEARCHCAR == function) {
                    //寻车
                    System.arraycopy(Commends.CONTROL_Search, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                    res[3] = 0x00;
                } else if (Constant.SEARCHSILO == function) {
                    //电池仓
                    //前对称
                    System.arraycopy(Commends.CONTROL_TailBox, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                    res[3] = 0x01;
                } else if (Constant.QueryQuake == function) {
                    //查询感应防拖
                    System.arraycopy(Commends.CONTROL_QueryQuake, 0, res, 0, 4);
                    res[3] = 0x01;
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                } else if (Constant.SetQuake == function) {
                    //感应防拖
                    System.arraycopy(Commends.CONTROL_SetQuake, 0, res, 0, 4);
                    // SetQuake uses two parameter bytes: res[3] is fixed at 1 and res[4] carries
                    // isControl, so the token moves to offset 5.
                    System.arraycopy(mTokenBytes, 0, res, 5, 4);
                    res[3] = 0x01;
                    res[4] = isControl ? (byte) 0x01 : (byte) 0x00;
                } else if (Constant.QueryBle == function) {
                    //查询B版防拖
                    System.arraycopy(Commends.CONTROL_QueryBle, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 3, 4);
                } else if (Constant.SetBle == function) {
                    //B版防拖
                    System.arraycopy(Commends.CONTROL_SetBle, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                    res[3] = isControl ? (byte) 0x01 : (byte) 0x00;
                } else if (Constant.SetBT == function) {
                    //B版静音
                    System.arraycopy(Commends.CONTROL_SetBT, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                    res[3] = isControl ? (byte) 0x01 : (byte) 0x00;
                } else if (Constant.PowerOff == function) {
                    //超时断电设置
                    System.arraycopy(Commends.CONTROL_PowerOff, 0, res, 0, 4);
                    // For the setting functions, only the first byte converted from time is used,
                    // placed at res[3]. For example "1e" sends 0x1e.
                    System.arraycopy(timeBytes, 0, res, 3, 1);
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                } else if (Constant.QueryPOWEROFF == function) {
                    //查询超时断电
                    System.arraycopy(Commends.Query_PowerOff, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 3, 4);
                } else if (Constant.AutoFortify == function) {
                    //自动设防设置
                    System.arraycopy(Commends.CONTROL_AutoFortify, 0, res, 0, 4);
                    System.arraycopy(timeBytes, 0, res, 3, 1);
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                } else if (Constant.QueryAutoFortify == function) {
                    //查询自动设防
                    System.arraycopy(Commends.Query_AutoFortify, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 3, 4);
                } else if (Constant.OverSpeed == function) {
                    //超速报警设置
                    System.arraycopy(Commends.CONTROL_OverSpeed, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                    res[3] = isControl ? (byte) 0x01 : (byte) 0x00;
                } else if (Constant.QueryOverSpeed == function) {
                    //超速报警查询
                    System.arraycopy(Commends.CONTROL_QueryOverSpeed, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 3, 4);
                } else if (Constant.SetBLERange == function) {
                    //BLE解除锁设置
                    System.arraycopy(Commends.CONTROL_BLERange, 0, res, 0, 4);
                    System.arraycopy(timeBytes, 0, res, 3, 1);
                    System.arraycopy(mTokenBytes, 0, res, 4, 4);
                } else if (Constant.QueryBLERange == function) {
                    //BLE解除锁范围查询
                    System.arraycopy(Commends.Query_BLERange, 0, res, 0, 4);
                    System.arraycopy(mTokenBytes, 0, res, 3, 4);
                }
                break;
            // An unknown type leaves res all zeros, and that frame is still encrypted and written.
            default:
                break;
        }
        printBytesByStringBuilder("发送指令", res);
        // Each frame is encrypted before writing, and mNotifyRsp decrypts replies the same way.
        byte[] mbyte = AesEntryDetry.encrypt(res);
        //发送
        ClientManager.getClient().write(mac, mService, WriteID, mbyte, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                log(TAG, "蓝牙-OK ===" + (code == 0));
                // Any nonzero code is reported as failure. Success is reported later, when the
                // device's reply reaches mNotifyRsp.
                if (code != 0) {
                    // A nonzero write code is reported right away as failure. Code 0 reports
                    // nothing, and the device's reply decides the result.
                    connectlsn.onResult(false, "");
                }
            }
        });
    }

    /**
     * 获取token指令
     */
    public static void getToken(int type, String macAddress, BlueResultListener lsn) {
        //16字节长度
        byte[] res = new byte[16];
        // Copies the token-request header into the first 4 bytes. The other bytes start at zero.
        System.arraycopy(Commends.GET_TOKEN, 0, res, 0, 4);
        // For type 1 the loop starts at index 3, so the header's fourth byte is also set to 0.
        if (type == 1) {
            //其余字节补0
            for (int i = 3; i < res.length; i++) {
                res[i] = 0x00;
            }
        }
        printBytesByStringBuilder("发送tok", res);
        byte[] mbyte = AesEntryDetry.encrypt(res);
        //发送
        ClientManager.getClient().write(macAddress, mService, WriteID, mbyte, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                log(TAG, "蓝牙-token=" + code);
                // This reports only whether the write went through. The token itself arrives later
                // in mNotifyRsp.
                lsn.onResult(code == 0, "");
            }
        });
    }

    /**
     * Logs the label with the bytes as lowercase hex pairs, each followed by a space, and returns
     * the same string. For example {0x06, -1} gives "06 ff ".
     */
    public static String printBytesByStringBuilder(String str, byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte value : b) {
            sb.append(byte2String(value));
        }
        log(TAG, "蓝牙-打印=" + str + "=" + sb.toString());
        return sb.toString();
    }

    /**
     * With %02x, a negative byte prints as its unsigned value, so -112 gives "90 ".
     */
    public static String byte2String(byte b) {
        return String.format("%02x ", b);
    }

}
