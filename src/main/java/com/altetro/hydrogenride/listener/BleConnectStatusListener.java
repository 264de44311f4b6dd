package com.altetro.hydrogenride.listener;

/**
 * 蓝牙连接状态回调
 *
 */
public class BleConnectStatusListener {
}
