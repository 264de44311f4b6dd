/*
 * Connects a WebView page to external map navigation. Page script calls startNavigate with a
 * destination; the call is moved onto the UI thread and checked, then a MapSelectDialog lets the
 * user pick a map app. The chosen app is launched through MapNaviUtils when it is installed, and
 * otherwise an InfoDialog offers to open a download page. setExtraInfoHead lets the page store one
 * key and value pair, which other code reads back through getKey and getValue.
 */
package com.altetro.hydrogenride.bean;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.altetro.hydrogenride.utils.GPS;
import com.altetro.hydrogenride.utils.GPSConverterUtils;
import com.altetro.hydrogenride.utils.MapNaviUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.widget.MapSelectDialog;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CustomNavigationJsObject {
    /**
     * Used as the context for toasts and dialogs and to start activities, so all UI work in this
     * class goes through it.
     */
    private Activity activity;

    public CustomNavigationJsObject(Activity activity) {
        this.activity = activity;
    }

    /**
     * The WebView runs page script calls off the main thread, so this method posts all its work to
     * the UI thread before touching toasts or dialogs.
     */
    @JavascriptInterface
    public void startNavigate(String lng, String lat, String destName, String destAddress) {
        activity.runOnUiThread(() -> {
        // All four arguments must be non-empty, but destName and destAddress are only checked here
        // and are not passed on; any blank value ends the call with a toast.
        if (TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(destName) || TextUtils.isEmpty(destAddress)) {
            Toast.makeText(activity, "有不正确的数据", Toast.LENGTH_LONG).show();
            return;
        }
        new MapSelectDialog(activity).show(select -> {
            switch (select) {
                case BaiDu:
                    if (MapNaviUtils.isBaiduMapInstalled(activity)) {
                        // BaiDu gets the parsed values unconverted, longitude first; a non-numeric
                        // string passes the emptiness check and makes Double.parseDouble throw
                        // NumberFormatException.
                        MapNaviUtils.openBaiDuNavi1(activity, 0, 0, null, Double.parseDouble(StringUtil.ifZero(lng)), Double.parseDouble(StringUtil.ifZero(lat)), "");
                    } else {
                        // The confirm callback opens the download page with an ACTION_VIEW intent
                        // and returns null to satisfy the callback's return type.
                        new InfoDialog(activity).show("您还未安装百度地图,是否下载百度地图？", "", "取消", "下载", () -> {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://map.baidu.com/zt/client/index/")));
                            return null;
                        }, null);
                    }
                    break;
                case GaoDe:
                    if (MapNaviUtils.isGdMapInstalled(activity)) {
                        // Unlike BaiDu, the GaoDe and Tencent branches pass the coordinates
                        // through bd09_To_Gcj02 first and then hand them on latitude first.
                        GPS bd09_to_gcj02 = GPSConverterUtils.bd09_To_Gcj02(Double.parseDouble(StringUtil.ifZero(lng)), Double.parseDouble(StringUtil.ifZero(lat)));
                        MapNaviUtils.openGaoDeNavi(activity, 0, 0, null, bd09_to_gcj02.getLat(), bd09_to_gcj02.getLon(), "");
                    } else {
                        new InfoDialog(activity).show("您还未安装高德地图,下载高德地图？", "", "取消", "下载", () -> {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.autonavi.com/")));
                            return null;
                        }, null);
                    }
                    break;
                case Tencent:
                    if (MapNaviUtils.isTecentMapInstalled(activity)) {
                        GPS bd09_to_gcj2 = GPSConverterUtils.bd09_To_Gcj02(Double.parseDouble(StringUtil.ifZero(lng)), Double.parseDouble(StringUtil.ifZero(lat)));
                        MapNaviUtils.openTencentMap(activity, 0, 0, null, bd09_to_gcj2.getLat(), bd09_to_gcj2.getLon(), "");
                    } else {
                        new InfoDialog(activity).show("您还未安装腾讯地图,是否下载腾讯地图？", "", "取消", "下载", () -> {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://map.qq.com/mobile/")));
                            return null;
                        }, null);
                    }
                    break;
            }
        });
        });
    }

    /**
     * Holds only the latest pair from setExtraInfoHead: each call overwrites both fields, and both
     * stay null until the first call.
     */
    private String key;
    private String value;

    @JavascriptInterface
    public void setExtraInfoHead(String headKey, String headValue) {
        setKey(headKey);
        setValue(headValue);
        Log.e("添加头信息", headKey + "," + headValue);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
