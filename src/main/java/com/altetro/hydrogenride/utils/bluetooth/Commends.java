package com.altetro.hydrogenride.utils.bluetooth;

/**
 * 蓝牙指令帧头（前 4 字节）。The box answers with the same first two bytes, then 0x01 and a
 * status (0 = ok) or the queried value; the token reply is 06 01 01 + 4 token bytes, the battery
 * reply 02 01 06 with the charge at byte 4 and the millivolts at bytes 7-8.
 */
public class Commends {
    public static final byte[] GET_TOKEN = {0x06, 0x01, 0x01, 0x01};

    //电瓶车（deviceType 1）：控车时第 2 字节换成 0x90 布防 / 0x91 电源 / 0x82 寻车
    public static final byte[] QUERY_CAR_STATUS = {0x09, 0x10, 0x01, 0x00};
    public static final byte[] CONTROL_CAR = {0x09, (byte) 0x80, 0x01, 0x00};

    public static final byte[] KeyPair = {0x05, 0x50, 0x01, 0x00};
    public static final byte[] CONTROL_QueryPowerQuantity = {0x02, 0x01, 0x06, 0x00};
    public static final byte[] CONTROL_Fortify = {0x05, 0x11, 0x01, 0x00};
    public static final byte[] CONTROL_QueryFortify = {0x05, 0x12, 0x01, 0x00};
    public static final byte[] CONTROL_Search = {0x05, 0x20, 0x01, 0x00};
    public static final byte[] CONTROL_Power = {0x05, 0x21, 0x01, 0x00};
    public static final byte[] CONTROL_QueryPower = {0x05, 0x22, 0x01, 0x00};
    public static final byte[] CONTROL_TailBox = {0x05, 0x30, 0x01, 0x00};
    public static final byte[] CONTROL_SetQuake = {0x05, 0x32, 0x01, 0x00};
    public static final byte[] CONTROL_QueryQuake = {0x05, 0x33, 0x01, 0x00};
    public static final byte[] CONTROL_SetBle = {0x05, 0x13, 0x01, 0x00};
    public static final byte[] CONTROL_QueryBle = {0x05, 0x14, 0x01, 0x00};
    public static final byte[] CONTROL_SetBT = {0x05, 0x15, 0x01, 0x00};
    public static final byte[] CONTROL_PowerOff = {0x05, 0x40, 0x01, 0x00};
    public static final byte[] Query_PowerOff = {0x05, 0x41, 0x01, 0x00};
    public static final byte[] CONTROL_AutoFortify = {0x05, 0x42, 0x01, 0x00};
    public static final byte[] Query_AutoFortify = {0x05, 0x43, 0x01, 0x00};
    public static final byte[] CONTROL_OverSpeed = {0x05, 0x44, 0x01, 0x00};
    public static final byte[] CONTROL_QueryOverSpeed = {0x05, 0x45, 0x01, 0x00};
    public static final byte[] Query_OverSpeed = CONTROL_QueryOverSpeed;
    public static final byte[] CONTROL_BLERange = {0x05, 0x46, 0x01, 0x00};
    public static final byte[] Query_BLERange = {0x05, 0x47, 0x01, 0x00};
}
