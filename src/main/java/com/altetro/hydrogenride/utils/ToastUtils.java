/*
 * Shows a short toast through the application context, so no Activity is needed; it must be called
 * on a thread with a Looper.
 */
package com.altetro.hydrogenride.utils;

import android.widget.Toast;

import com.altetro.hydrogenride.common.GlobalKt;

/**
 * 全局 Toast（应用 Context）
 */
public class ToastUtils {

    public static void showToasts(String msg) {
        Toast.makeText(GlobalKt.getAppCtx(), msg, Toast.LENGTH_SHORT).show();
    }
}
