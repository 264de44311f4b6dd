/*
 * Holds a latitude and longitude that are set only in the constructor. Note the (lat, lon) order,
 * the reverse of the {longitude, latitude} arrays in CoordinateTransformUtil.
 */
package com.altetro.hydrogenride.utils;

/**
 * 一个坐标点（纬度、经度）
 */
public class GPS {
    private double lat;
    private double lon;

    public GPS(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public String toString() {
        return "lat:" + lat + ",lon:" + lon;
    }
}
