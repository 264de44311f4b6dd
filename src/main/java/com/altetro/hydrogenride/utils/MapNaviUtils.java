/*
 * Builds a navigation URI for one of three map apps from a start point, an end point and their
 * names, then fires it through open as a VIEW intent. The isXxxInstalled checks ask PackageManager
 * whether the matching package exists, so the caller can pick an app before calling its open
 * method. Each builder treats a coordinate pair of exactly 0,0 as absent: without a start the app
 * uses the current location, and without an end it routes by the end name. Names pass through enc,
 * so a null name becomes an empty parameter.
 */
package com.altetro.hydrogenride.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 调起百度、高德、腾讯地图导航。Start point 0,0 means "from my location"; end point 0,0 means
 * "navigate by the end name".
 */
public class MapNaviUtils {
    /**
     * Only isInstalled uses these package names; the open methods don't check them, so callers
     * check first, because startActivity throws ActivityNotFoundException when no app handles the
     * URI.
     */
    private static final String PN_BAIDU = "com.baidu.BaiduMap";
    private static final String PN_GAODE = "com.autonavi.minimap";
    private static final String PN_TENCENT = "com.tencent.map";

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstalled(context, PN_BAIDU);
    }

    public static boolean isGdMapInstalled(Context context) {
        return isInstalled(context, PN_GAODE);
    }

    public static boolean isTecentMapInstalled(Context context) {
        return isInstalled(context, PN_TENCENT);
    }

    /**
     * 百度地图驾车导航，坐标为 BD09
     */
    public static void openBaiDuNavi1(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?coord_type=bd09ll&mode=driving");
        // Both values must be 0 to drop the origin: slat 0 with slon 116.4 still sends a point,
        // while 0,0 sends no origin and the app starts from the current location.
        if (slat != 0 || slon != 0) {
            uri.append("&origin=latlng:").append(slat).append(',').append(slon).append("|name:").append(enc(sname));
        }
        uri.append("&destination=");
        // Without coordinates the destination is the encoded name alone, as "&destination=Station"
        // instead of "&destination=latlng:..|name:Station".
        if (dlat != 0 || dlon != 0) {
            uri.append("latlng:").append(dlat).append(',').append(dlon).append("|name:");
        }
        uri.append(enc(dname)).append("&src=").append(context.getPackageName());
        open(context, uri.toString());
    }

    /**
     * 高德地图驾车导航，坐标为 GCJ02
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // An end of 0,0 switches to the keyword URI, which carries no start point, so slat, slon
        // and sname are ignored in that case.
        if (dlat == 0 && dlon == 0) {
            open(context, "androidamap://keywordNavi?sourceApplication=" + context.getPackageName()
                    + "&keyword=" + enc(dname) + "&style=2");
            return;
        }
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(context.getPackageName());
        if (slat != 0 || slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon).append("&sname=").append(enc(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(enc(dname))
                .append("&dev=0&t=0");
        open(context, uri.toString());
    }

    /**
     * 腾讯地图驾车路线，坐标为 GCJ02
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        // The from name is always sent, as an empty value when sname is null.
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive&from=").append(enc(sname));
        uri.append("&fromcoord=");
        if (slat != 0 || slon != 0) {
            uri.append(slat).append(',').append(slon);
        } else {
            // This URI always gets a fromcoord, so the literal "CurrentLocation" is sent when no
            // start coordinates are given.
            uri.append("CurrentLocation");
        }
        uri.append("&to=").append(enc(dname));
        // On 0,0 the tocoord is left out, and the route is found from the to name alone.
        if (dlat != 0 || dlon != 0) {
            uri.append("&tocoord=").append(dlat).append(',').append(dlon);
        }
        uri.append("&referer=").append(context.getPackageName());
        open(context, uri.toString());
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 is enough because only existence matters: a missing package throws
            // NameNotFoundException, which is reported as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String enc(String s) {
        return s == null ? "" : Uri.encode(s);
    }

    private static void open(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets a non-Activity context, such as the application, start the map app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
