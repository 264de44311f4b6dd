/*
 * Wraps the GCJ02 and BD09 conversions of CoordinateTransformUtil for callers that use (lat, lon).
 * The arguments are swapped into (lng, lat), and the {lng, lat} result is swapped back into a GPS.
 */
package com.altetro.hydrogenride.utils;

/**
 * 高德（GCJ02）与百度（BD09）坐标互转。Arguments are (latitude, longitude).
 */
public class GPSConverterUtils {

    public static GPS gcj02_To_Bd09(double lat, double lon) {
        double[] bd = CoordinateTransformUtil.gcj02tobd09(lon, lat);
        return new GPS(bd[1], bd[0]);
    }

    public static GPS bd09_To_Gcj02(double lat, double lon) {
        double[] gcj = CoordinateTransformUtil.bd09togcj02(lon, lat);
        return new GPS(gcj[1], gcj[0]);
    }
}
