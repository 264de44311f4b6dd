/*
 * Shows an InfoDialog after a permission was refused, with "取消" and "去设置" buttons; the confirm
 * action opens this app's page in the system settings so the user can grant the permission there.
 */
package com.altetro.hydrogenride.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.altetro.hydrogenride.widget.dialog.InfoDialog;

/**
 * 权限被拒绝后的提示
 */
public class PermissionUtils {

    /**
     * Tells the user the named permission was refused and offers this app's settings page.
     */
    public static void popPermissionDenied(Activity activity, String permissionName) {
        new InfoDialog(activity).show("权限被拒绝",
                "您拒绝了" + permissionName + "权限，相关功能将无法使用，可在设置中开启", "取消", "去设置", () -> {
                    // A "package" URI holding this app's package name makes
                    // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own details page rather
                    // than another app's.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    return null;
                }, null);
    }
}
