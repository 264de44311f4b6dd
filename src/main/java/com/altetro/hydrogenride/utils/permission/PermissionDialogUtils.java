/*
 * Checks whether a group of Android runtime permissions, picked by an integer type, is granted,
 * and reports the outcome through a ResultListener. checkPermission maps the type to a permission
 * array and a default prompt. If all of them are granted it answers true at once; otherwise it
 * shows an explanatory InfoDialog or answers false. Accepting the dialog leads to openPermission,
 * which requests the same group through XXPermissions. For types 1 and 2 it then goes on to
 * openGPS to check that the location service is switched on. One shared instance holds the
 * caller's Activity weakly, so every method works against whichever Activity was last passed to
 * getInstance.
 */
package com.altetro.hydrogenride.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.LocationUtil;
import com.altetro.hydrogenride.widget.GpsPermissinDialog;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;
import com.altetro.hydrogenride.widget.dialog.PermissionDialog;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PermissionDialogUtils {

    private InfoDialog permissionTipDialog;
    private PermissionDialog permissionDialog;
    private String TAG = "PermissionDialogUtils";
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    static PermissionDialogUtils instance;
    /**
     * Held weakly so the long-lived shared instance does not keep a finished Activity alive; it
     * stays null until getInstance is first called.
     */
    WeakReference<Activity> mActivity;

    public static PermissionDialogUtils getInstance(Activity activity) {
        if (instance == null) {
            instance = new PermissionDialogUtils();
        }
        // Rebound on every call because the single instance outlives activities; later dialogs and
        // requests use this Activity.
        instance.mActivity = new WeakReference<>(activity);
        return instance;
    }

    /**
     * Type 1 group; XXPermissions.isGranted passes only when all four are granted.
     */
    private String[] BluePermission = {//蓝牙检测权限
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
    };


    private String[] permissionLocationArray = {//GPS定位
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    private String[] permissionCameraArray = {//相机权限
            Manifest.permission.CAMERA,
    };

    private String[] permissionCameraMediaArray = {//相机、媒体库权限
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    private String[] permissionMediaArray = {//媒体库权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };


    /**
     * * isShowDialog  是否显示自定义的权限提示弹窗
     * * msg 提示语
     * * type 权限类型 1 蓝牙，2 定位,3 相机，4 相机、读写权限 5 读写，
     * * listener  申请结果
     */
    public void checkPermission(boolean isShowDialog, String msg, int type, ResultListener listener) {
        // Returns without calling the listener, so the caller gets no result when no Activity is
        // bound or it is already destroyed.
        if (mActivity == null) return;
        if (mActivity.get().isDestroyed()) return;
        // Starts as the camera group so any type outside 1 to 5 behaves like type 3, as the
        // default branch's message also does.
        String[] permissionArray = permissionCameraArray;
        String msg1 = msg;
        switch (type) {
            case 1:
                permissionArray = BluePermission;
                if (TextUtils.isEmpty(msg1)) {
                    msg1 = mActivity.get().getResources().getString(R.string.app_name) + "访问定位、蓝牙权限，用于蓝牙控车功能";
                }
                break;
            // Type 2 sets no default prompt, so the dialog shows msg exactly as the caller passed
            // it.
            case 2:
                permissionArray = permissionLocationArray;
                break;
            case 3:
                permissionArray = permissionCameraArray;
                if (TextUtils.isEmpty(msg1)) {
                    msg1 = mActivity.get().getResources().getString(R.string.app_name) + "访问你的相机权限，用于拍照功能";
                }
                break;
            case 4:
                permissionArray = permissionCameraMediaArray;
                if (TextUtils.isEmpty(msg1)) {
                    msg1 = mActivity.get().getResources().getString(R.string.app_name) + "访问你的相机和文件存储权限，用于图片选择功能";
                }
                break;
            case 5:
                permissionArray = permissionMediaArray;
                if (TextUtils.isEmpty(msg1)) {
                    msg1 = mActivity.get().getResources().getString(R.string.app_name) + "访问你的媒体库权限，用于图片选择功能";
                }
                break;
            default:
                if (TextUtils.isEmpty(msg1)) {
                    msg1 = mActivity.get().getResources().getString(R.string.app_name) + "访问你的相机权限，用于拍照功能";
                }
                break;
        }

        // True only when every permission in the chosen array is already granted.
        if (XXPermissions.isGranted(mActivity.get(), permissionArray)) {
            listener.onResult( true);
        } else {
            if (isShowDialog) {  //是否显示自定义弹窗

                InfoDialog dialog = new InfoDialog(mActivity.get());
                // The first callback goes on to the system request; the second reports false
                // without requesting anything.
                dialog.show("权限申请", msg1, "取消", "允许", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //去授权
                        openPermission(mActivity.get(), isShowDialog, type, listener);
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        listener.onResult(false);
                        return null;
                    }
                });
            } else {
                listener.onResult(false);
            }
        }
    }

    //请求权限
    private void openPermission(Activity mActivity, boolean isShowDialog, int type, ResultListener listener) {
        // Same guard as checkPermission: no request and no listener call for a missing or
        // destroyed Activity.
        if (mActivity == null || (mActivity != null && mActivity.isDestroyed())) return;
        // Falls back to the camera group for unknown types, matching checkPermission so both steps
        // handle the same array.
        String[] permissionArray = permissionCameraArray;
        switch (type) {
            case 1:
                permissionArray = BluePermission;
                break;
            case 2:
                permissionArray = permissionLocationArray;
                break;
            case 3:
                permissionArray = permissionCameraArray;
                break;
            case 4:
                permissionArray = permissionCameraMediaArray;
                break;
            case 5:
                permissionArray = permissionMediaArray;
                break;
        }
        XXPermissions.with(mActivity)
                .permission(permissionArray)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // When only some permissions are granted, this callback reports nothing.
                        if (all) {
                            // Bluetooth and location results also depend on the GPS check, so they
                            // are true only when the location service is on.
                            if (type == 1 || type == 2) {
                                openGPS(mActivity, isShowDialog, listener);
                            } else {
                                listener.onResult(true);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        listener.onResult(false);
                        // After reporting false, opens the app's permission settings page through
                        // XXPermissions so the user can grant access there.
                        XXPermissions.startPermissionActivity(mActivity);
                    }
                });
    }


    private void openGPS(Activity activity, boolean isShowDialog, ResultListener listener) {
        // Reads the system location-service state through the application context rather than the
        // Activity.
        if (!LocationUtil.isGPSEnabled(AppContext.getInstance())) {
            // False is reported before any dialog appears, and the dialog's outcome is not
            // reported back to the listener.
            listener.onResult(false);
            if (!isShowDialog) return;
            GpsPermissinDialog dialog = new GpsPermissinDialog(activity);
            dialog.show(() -> {
                // Sends the user to the system location settings screen.
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return null;
            }, () -> {
                return null;
            });
        } else {
            listener.onResult( true);
        }
    }

}
