/*
 * One location point: a GPS timestamp string plus latitude and longitude doubles, read through
 * getgG_Lat and getgG_Lng.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class ScreenLocBean implements Serializable {
    private String gpsTimeStamp;
    private double gG_Lat;
    private double gG_Lng;

    public String getGpsTimeStamp() {
        return gpsTimeStamp;
    }

    public double getgG_Lat() {
        return gG_Lat;
    }

    public double getgG_Lng() {
        return gG_Lng;
    }
}
