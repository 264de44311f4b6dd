/*
 * Answers location checks for an Application: whether fine or coarse location permission is
 * granted, and whether the GPS or network providers are switched on. Provider state is read from
 * the LocationManager system service on each call.
 */
package com.altetro.hydrogenride.utils;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * 定位权限与定位开关
 */
public class LocationUtil {

    /**
     * True when fine or coarse location is granted.
     */
    public static boolean checkPermissionGranted(Application application) {
        // Coarse permission alone makes this true, so a true result does not show that precise
        // location is granted.
        return ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the GPS or the network provider is on.
     */
    public static boolean isLocationEnabled(Application application) {
        LocationManager manager = getManager(application);
        // The network provider alone is enough here, whereas isGPSEnabled tests only the GPS
        // provider.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isGPSEnabled(Application application) {
        return getManager(application).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private static LocationManager getManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
