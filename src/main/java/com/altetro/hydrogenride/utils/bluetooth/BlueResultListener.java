/*
 * Callback for the outcome of a Bluetooth command: a success flag plus the reply as text.
 */
package com.altetro.hydrogenride.utils.bluetooth;

/**
 * 蓝牙指令结果
 */
public interface BlueResultListener {
    void onResult(boolean isSuccess, String result);
}
