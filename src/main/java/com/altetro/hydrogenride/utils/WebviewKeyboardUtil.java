/*
 * Passes the Activity to SoftHideKeyBoardUtil, so pages with a web view get the same content
 * resize when the soft keyboard opens.
 */
package com.altetro.hydrogenride.utils;

import android.app.Activity;

/**
 * 网页输入时软键盘不遮挡（同 SoftHideKeyBoardUtil）
 */
public class WebviewKeyboardUtil {

    public static void assistActivity(Activity activity) {
        SoftHideKeyBoardUtil.assistActivity(activity);
    }
}
