/*
 * Wraps the AMap location SDK in static, app-wide state and adds helpers for location permission,
 * navigation and map style files. mapInit records privacy consent, and initLocation then builds
 * one shared client with a one-shot, high-accuracy option. That client's main listener caches good
 * fixes in sLocation and posts every non-null fix as a LocationEvent on EventBus. getCurLocation
 * and getCurrentLocation ask for new fixes, and destroy releases the client. The permission
 * helpers report through a ResultListener, and showNavDialog hands a BD-09 destination to an
 * installed map app.
 */
package com.altetro.hydrogenride.utils.map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.bean.LocationEvent;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.GPS;
import com.altetro.hydrogenride.utils.GPSConverterUtils;
import com.altetro.hydrogenride.utils.LocationUtil;
import com.altetro.hydrogenride.utils.MapNaviUtils;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.widget.MapSelectDialog;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;
import com.altetro.hydrogenride.widget.dialog.PermissionDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapUtils {

    private static final String TAG = "MapUtils";
    /**
     * Last fix whose latitude passed the check in the main listener; it stays null until the first
     * such fix and is kept after destroy.
     */
    public static AMapLocation sLocation;
    /**
     * 其中的AMapLocationClientOption对象用来设置发起定位的模式和相关的参数
     */
    public static AMapLocationClientOption mLocationOption;
    /**
     * 地图定位客户端
     */
    public static AMapLocationClient mLocationClient;
    private static GeocodeSearch geocodeSearch;//地理编码、反地理编码搜索类
    /**
     * Kept so getCurrentLocation can put the main listener back after its temporary listener
     * receives a fix.
     */
    private static AMapLocationListener sMainListener;
    /**
     * 权限弹窗
     */
    private static PermissionDialog permissionDialog;

    /**
     * The location SDK and the search SDK each record consent here, and they should do so before
     * initLocation creates a client, because the AMap SDK refuses to build clients without
     * recorded consent.
     */
    public static void mapInit(Context context) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        // The search SDK keeps its own consent flags.
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }

    /**
     * Shared result of the last check or request; each check method resets it to true before
     * testing.
     */
    static boolean isPermissionAllowed;

    /**
     * Reports true only when the location permission is granted and device location services are
     * on; either failing gives false, and no dialog or request is shown.
     */
    public static void noDialogCheckPermission(Activity mActivity, ResultListener lsn) {
        // A dialog still open from permissionDialog is closed first, but only while its activity
        // is alive.
        if (permissionDialog != null && !mActivity.isDestroyed() && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        isPermissionAllowed = true;
        if (!LocationUtil.checkPermissionGranted(AppContext.getInstance())) {
            isPermissionAllowed = false;
        }
        if (!LocationUtil.isLocationEnabled(AppContext.getInstance())) {
            isPermissionAllowed = false;
        }
        GlobalKt.log(TAG, "定位-都允许=" + isPermissionAllowed);
        if (isPermissionAllowed) {
            lsn.onResult(true);
        } else {
            lsn.onResult(false);
        }
    }
    /**
     * Unlike noDialogCheckPermission, only the granted permission is tested, so it reports true
     * even with location services switched off.
     */
    public static void commonCheckPermission(Activity mActivity, ResultListener lsn) {
        if (permissionDialog != null && !mActivity.isDestroyed() && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        isPermissionAllowed = true;
        if (!LocationUtil.checkPermissionGranted(AppContext.getInstance())) {
            isPermissionAllowed = false;
        }
        if (isPermissionAllowed) {
            lsn.onResult(true);
        } else {
            lsn.onResult(false);
        }
    }


    /**
     * Shows an explanation dialog and, if the user accepts, asks for fine and coarse location
     * through XXPermissions. If the activity is already destroyed it returns without calling lsn.
     */
    public static void permissionDialog(Activity mActivity, ResultListener lsn) {
        if (mActivity.isDestroyed())
            return;

        if (permissionDialog != null) {
            permissionDialog = null;
        }
        // A new dialog replaces the stored reference each time, so only the latest one can be
        // dismissed by the check methods.
        permissionDialog = new PermissionDialog(mActivity);
        GlobalKt.log(TAG, "定位-正在展示=" + permissionDialog.isShowing());
        permissionDialog.show("开启位置权限", new PermissionDialog.OnSelectListener() {
            @Override
            public void onSelect(boolean check) {

                if (check && mActivity != null) {
                    XXPermissions.with(mActivity)
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> grantedList, boolean all) {
                                    isPermissionAllowed = true;
                                    // Reports true from onGranted regardless of the all flag.
                                    lsn.onResult(true);
                                }

                                @Override
                                public void onDenied(List<String> deniedList, boolean never) {
                                    GlobalKt.log(TAG, "定位-永久拒绝never=" + never);
                                    // With never false, no result is sent to lsn from this branch.
                                    if (never) {
                                        // never为true表示用户勾选了“不再询问”的选项，此时引导用户去设置页面手动开启
                                        Intent intent = new Intent();
                                        // Needed because the settings screen is started outside
                                        // the normal task flow of the callback.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // On API 9 and above the app details screen is opened by
                                        // action and package URI, while the else branch targets
                                        // the old settings activity by class name.
                                        if (Build.VERSION.SDK_INT >= 9) {
                                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                            intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                        } else if (Build.VERSION.SDK_INT <= 8) {
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                                            intent.putExtra("com.android.settings.ApplicationPkgName", mActivity.getPackageName());
                                        }
                                        mActivity.startActivity(intent);
                                        lsn.onResult(false);
                                        // Records the permanent denial so other code can read the
                                        // isDeniedLocation preference.
                                        SharePreferenceUtils.setBoolean(mActivity,"isDeniedLocation",true);
                                    }
                                }
                            });
                } else {
                    // Declining in the dialog reports false without any system request.
                    isPermissionAllowed = false;
                    lsn.onResult(false);
                }
            }
        });
    }

    /**
     * 初始化定位
     */
    public static void initLocation(Context context) {
        try {
            GlobalKt.log(TAG, "定位==5 ");
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(context.getApplicationContext());
                // 回调监听
                AMapLocationListener mapLocationListener = new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation location) {
                        if (location != null) {
                            // A zero latitude is treated as a failed fix and is not stored. It is
                            // still posted, and subscribers check the latitude themselves.
                            if (location.getLatitude() == 0 || Double.MIN_VALUE == location.getLatitude()) {
                                // The failure toast is shown for each such fix, including those
                                // from getCurrentLocation.
                                ToastUtils.showToasts("当前定位失败，请重试");
                            } else {
                                sLocation = location;
                            }
                            GlobalKt.log(TAG, "当前定位=" + location);
                            // Posted even for failed fixes, so EventBus subscribers see every
                            // non-null result.
                            EventBus.getDefault().post(new LocationEvent(location));
                        } else {
                            // A null result is only logged; nothing is posted and sLocation is
                            // unchanged.
                            GlobalKt.log(TAG, "当前定位=失败");
                        }
                    }
                };
                mLocationClient.setLocationListener(mapLocationListener);
                sMainListener = mapLocationListener;
            }
            // 设置定位参数
            if (mLocationOption == null) {
                mLocationOption = new AMapLocationClientOption();
            }
            // 设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Once mode makes each startLocation yield a single fix, so callers must start again
            // for every new fix.
            mLocationOption.setOnceLocation(true);// 设置是否单次定位
            mLocationOption.setOnceLocationLatest(true);// 设置是否获取最近的定位结果
            mLocationOption.setNeedAddress(true);// 设置是否返回地址信息
            // Lets mock-location fixes be accepted by the client.
            mLocationOption.setMockEnable(true);
            // 设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 坐标转换
     *
     * @param context       上下文
     * @param source        经纬度
     * @param originalLocal 原始坐标形式
     * @return 目标坐标
     */
    public static LatLng coordinate(Context context, LatLng source, CoordinateConverter.CoordType originalLocal) {
        // Converts a point from the given source coordinate type into the coordinate system used
        // by AMap maps; a new converter is built per call.
        CoordinateConverter converter = new CoordinateConverter(context);
        // 待转换坐标类型
        converter.from(originalLocal);
        // sourceLatLng待转换坐标点 LatLng类型
        converter.coord(source);
        // 执行转换操作
        return converter.convert();
    }

    /**
     * Stopping before starting restarts a request that may still be running, so a fresh one-shot
     * fix is taken; the result reaches only the current listener.
     */
    public static void getCurLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * Does nothing and never calls listener if initLocation has not run or destroy has cleared the
     * client.
     */
    public static void getCurrentLocation(MyLocationListener listener) {

        if (mLocationClient == null) {
            return;
        }
        // This temporarily replaces the listener set in initLocation; the first fix restores it
        // and is also passed on to it.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (sMainListener != null) {
                    if (mLocationClient != null) {
                        // The main listener is restored before being called, so only the first fix
                        // after this call goes to the temporary listener.
                        mLocationClient.setLocationListener(sMainListener);
                    }
                    sMainListener.onLocationChanged(aMapLocation);
                }
                if (listener != null) {
                    // The fix is passed on as received, so listener may get null or a
                    // zero-latitude fix.
                    listener.result(aMapLocation);
                }
            }
        });

        mLocationClient.startLocation();
    }

    /**
     * 销毁定位
     */
    public static void destroy() {

        // After this, initLocation builds a new client and listener, while mLocationOption and
        // sLocation are kept.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * endLat and endLng are BD-09: they go to Baidu unchanged and are converted to GCJ-02 for the
     * other two apps. The start arguments are passed as 0, 0 with no name.
     */
    public static void showNavDialog(Context context,double endLat, double endLng) {

        GlobalKt.log(TAG, "showNavDialog: end---->" + endLat + "," + endLng);

        new MapSelectDialog(context).show(select -> {
            switch (select) {
                case BaiDu: {
                    if (MapNaviUtils.isBaiduMapInstalled(context)) {
                        MapNaviUtils.openBaiDuNavi1(context, 0, 0, null, endLat, endLng, "已选择的位置");
                    } else {
                        // When the app is missing, the confirm action opens the app's download
                        // page in a browser, and the lambda returns null because the callback has
                        // a return value.
                        new InfoDialog(context).show("您还未安装百度地图,是否下载百度地图？", "", "取消", "下载", () -> {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://map.baidu.com/zt/client/index/")));
                            return null;
                        }, null);
                    }
                    break;
                }
                case GaoDe: {
                    if (MapNaviUtils.isGdMapInstalled(context)) {
                        // Example: a Baidu point is shifted by bd09_To_Gcj02 before it is handed
                        // to the app, so the same spot is shown in both apps.
                        GPS gps = GPSConverterUtils.bd09_To_Gcj02(endLat, endLng);
                        MapNaviUtils.openGaoDeNavi(context, 0, 0, null, gps.getLat(), gps.getLon(), "已选择的位置");
                    } else {
                        new InfoDialog(context).show("您还未安装高德地图,下载高德地图？", "", "取消", "下载", () -> {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.autonavi.com/")));
                            return null;
                        }, null);
                    }
                    break;
                }
                case Tencent: {
                    if (MapNaviUtils.isTecentMapInstalled(context)) {
                        GPS gps = GPSConverterUtils.bd09_To_Gcj02(endLat, endLng);
                        MapNaviUtils.openTencentMap(context, 0, 0, null, gps.getLat(), gps.getLon(), "已选择的位置");
                    } else {
                        new InfoDialog(context).show("您还未安装腾讯地图,是否下载腾讯地图？", "", "取消", "下载", () -> {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://map.qq.com/mobile/")));
                            return null;
                        }, null);
                    }
                    break;
                }
            }
        });
    }

    /**
     * 将assets目录中的文件复制到应用的文件目录
     *
     * @param context  Context
     * @param filePath String  assets中的文件路径
     * @return 复制后的文件路径，关闭流失败时为null
     */
    public static String getCustomStyleFilePath(Context context, String filePath) {
        // Copies an asset into the app files directory under the same relative path and returns
        // that path. For example, filePath "style/map.data" gives filesDir + "/style/map.data".
        InputStream inputStream = null;
        String dstPath = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = context.getAssets().open(filePath);
            // The buffer is sized from available() and filled by a single read, so the whole asset
            // is taken as one block.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            dstPath = context.getFilesDir().getAbsolutePath();
            File file = new File(dstPath + "/" + filePath);
            // Any older copy is deleted first, so each call rewrites the file from the asset.
            if (file.exists()) {
                file.delete();
            }
            // Creates any folders in the relative path, such as style, before the file is made.
            file.getParentFile().mkdirs();
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(buffer);
        } catch (IOException e) {
            // A copy error is only logged and does not change the returned path.
            GlobalKt.log("MapUtils", "[getCustomStyleFilePath] copy failed :" + e.getMessage());
        } finally {
            try {
                if (null != inputStream) {
                    inputStream.close();
                }
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                GlobalKt.log("MapUtils", "[getCustomStyleFilePath] Close stream failed :" + e.getMessage());
                // Returning here from finally makes a close error the only case that yields null.
                return null;
            }
        }
        return dstPath + "/" + filePath;
    }

    /**
     * One-shot callback for getCurrentLocation; the fix passed in may be null.
     */
    public interface MyLocationListener {
        void result(AMapLocation aMapLocation);
    }
}
