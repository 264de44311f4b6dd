/*
 * An event pairing an int status with a MAC address string, both fixed at construction.
 */
package com.altetro.hydrogenride.bean.blue;

public class BlueStateEvent {
    private int status;
    private String mac;

    public BlueStateEvent(int status, String mac) {
        this.status = status;
        this.mac = mac;
    }

    public int getStatus() {
        return status;
    }

    public String getMac() {
        return mac;
    }
}
