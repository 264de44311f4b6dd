/*
 * One fence alarm record with an alarm type, address, device coordinates, alarm time and creation
 * time, all read-only strings.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class SingleIdFenceBean implements Serializable {
    /**
     * The alarm type is a String here but an Int in FenceBean.
     */
    private String fenceAlarmType;
    private String address;
    /**
     * The coordinates are text, so they need parsing before any use as numbers.
     */
    private String deviceLat;
    private String deviceLng;
    private String alarmTime;
    private String createdAt;

    public String getFenceAlarmType() {
        return fenceAlarmType;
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

    public String getCreatedAt() {
        return createdAt;
    }
}
