/*
 * Wraps one int given to the constructor; with no setter, getMsg always returns it.
 */
package com.altetro.hydrogenride.bean;

public class RefreshLicenseEvent {
    private int mMsg;

    public RefreshLicenseEvent(int msg) {
        mMsg = msg;
    }

    public int getMsg() {
        return mMsg;
    }
}
