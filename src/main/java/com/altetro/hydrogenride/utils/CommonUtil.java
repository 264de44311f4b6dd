package com.altetro.hydrogenride.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

import com.altetro.hydrogenride.activity.WebviewOtherActivity;
import com.altetro.hydrogenride.activity.web.AdvertisementDetailActivity;
import com.altetro.hydrogenride.common.GlobalKt;

/**
 * 通用工具
 */
public class CommonUtil {
    private static long lastClickTime;
    private static long lastClickTime2;

    /**
     * True when called again within 1 s of the last accepted click; only accepted clicks restart
     * the interval.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Same as isFastClick with its own clock, so a second guard inside a guarded flow is not
     * tripped by the first one.
     */
    public static boolean isFastClick2() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime2 < 1000) {
            return true;
        }
        lastClickTime2 = now;
        return false;
    }

    /**
     * 版本名（如 1.0.7），取不到时为 ""
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String GetVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * Compares part by part: "1.0.7" gives 1000007, "2.0" 2000000, "1.0.10" 1000010 (up to three parts
     * below 1000 each); anything that is not digits and dots gives 0.
     */
    public static int version2Int(String versionName) {
        try {
            String[] parts = versionName.split("\\.");
            int value = 0;
            for (int i = 0; i < 3; i++) value = value * 1000 + (i < parts.length ? Integer.parseInt(parts[i]) : 0);
            return value;
        } catch (Exception e) {
            return 0;
        }
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg, Context context) {
        showToast(context, msg);
    }

    /**
     * Keeps at most digits decimals in the field; a leading "." becomes "0.".
     */
    public static void dotReserved(EditText editText, int digits) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                    return;
                }
                int dot = text.indexOf('.');
                if (dot >= 0 && text.length() - dot - 1 > digits) {
                    s.delete(dot + digits + 1, text.length());
                }
            }
        });
    }

    /**
     * 广告点击：linkType 1 opens the advert detail page, 2 the H5 page, both on linkAddress with
     * the advert name as title. Other types or an empty address do nothing. A requestCode below 0
     * starts the page without waiting for a result.
     */
    public static void processADClick(Activity activity, String tag, Object businessId, Object linkType,
                                      int requestCode, Object linkAddress, Object name) {
        GlobalKt.log(tag, "广告点击 businessId=" + businessId + " linkType=" + linkType + " link=" + linkAddress);
        if (Judge.n(linkAddress)) {
            return;
        }
        String url = String.valueOf(linkAddress);
        String title = Judge.p(name) ? String.valueOf(name) : "";
        Intent intent;
        switch (String.valueOf(linkType)) {
            case "1":
                intent = new Intent(activity, AdvertisementDetailActivity.class);
                intent.putExtra("webUrl", url);
                intent.putExtra("webTitle", title);
                break;
            case "2":
                intent = new Intent(activity, WebviewOtherActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                break;
            default:
                return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
