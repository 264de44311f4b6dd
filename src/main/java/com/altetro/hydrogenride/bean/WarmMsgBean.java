/*
 * One alarm message with a type, address, device latitude and longitude, and alarm time, all
 * read-only strings.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class WarmMsgBean implements Serializable {
    private String alarmType;
    private String address;
    /**
     * The coordinates are strings, so they need parsing before any use as numbers.
     */
    private String deviceLat;
    private String deviceLng;
    private String alarmTime;

    public String getAlarmType() {
        return alarmType;
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceLat() {
        return deviceLat;
    }

    public String getDeviceLng() {
        return deviceLng;
    }

    public String getAlarmTime() {
        return alarmTime;
    }
}
