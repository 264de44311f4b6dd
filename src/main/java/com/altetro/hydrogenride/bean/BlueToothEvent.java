/*
 * Pairs a device MAC address with a name; only the address has a getter.
 */
package com.altetro.hydrogenride.bean;

public class BlueToothEvent {
    private String mac;
    private String name;

    public BlueToothEvent(String mac, String name) {
        this.mac = mac;
        this.name = name;
    }

    public String getMac() {
        return mac;
    }
}
