/*
 * Static helpers that act on contact and location data. callPhone opens the dialer with a number
 * filled in, first asking for CALL_PHONE through a confirm prompt and XXPermissions when it is not
 * granted. goNav parses text coordinates, can convert them from WGS-84 to BD-09, and passes them
 * to MapUtils' navigation dialog. Both show a toast instead when Judge.p rejects their input.
 */
package com.altetro.hydrogenride.utils.store;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.utils.CoordinateTransformUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.map.MapUtils;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class StoreUtils {


    /**
     * 打开拨号界面
     */
    public static void callPhone(Context context, String phone) {
        // Judge.p decides whether the number is usable; otherwise only a toast is shown.
        if (Judge.p(phone)) {
            if (XXPermissions.isGranted(context, Permission.CALL_PHONE)) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                context.startActivity(intent);
            } else {
                String msg = context.getResources().getString(R.string.app_name) + "访问你的电话权限，用于拨打电话功能";
                InfoDialog dialog = new InfoDialog(context);
                dialog.show("权限申请", msg, "取消", "允许", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //去授权
                        XXPermissions.with(context)
                                // 申请单个权限
                                .permission(Permission.CALL_PHONE)
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Opens the same dialer intent as the already-granted path
                                        // once the request succeeds.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + phone));
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Denial only shows a toast; the dialer is not opened.
                                        ToastUtils.showToasts("请授予电话权限");
                                    }
                                });
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Cancel closes the prompt without requesting anything.
                        return null;
                    }
                });
            }
        } else {
            ToastUtils.showToasts("暂无电话");
        }
    }

    /**
     * 导航
     */
    public static void goNav(Context context, String latitude, String longitude, boolean isToBD09) {
        // Both coordinates must pass Judge.p; if either fails, no dialog opens.
        if (Judge.p(latitude) && Judge.p(longitude)) {
            if (isToBD09) {
                // Longitude is passed first; the result is read with index 1 as latitude and index
                // 0 as longitude for showNavDialog.
                double[] doubles = CoordinateTransformUtil.wgs84tobd09(Double.parseDouble(StringUtil.ifZero(longitude)),
                        Double.parseDouble(StringUtil.ifZero(latitude)));
                MapUtils.showNavDialog(context, doubles[1], doubles[0]);
            } else {
                // Without conversion the coordinates are passed unchanged, latitude first.
                MapUtils.showNavDialog(context, Double.parseDouble(StringUtil.ifZero(latitude)),
                        Double.parseDouble(StringUtil.ifZero(longitude)));
            }
        } else {
            ToastUtils.showToasts("暂时无法导航");
        }
    }
}
