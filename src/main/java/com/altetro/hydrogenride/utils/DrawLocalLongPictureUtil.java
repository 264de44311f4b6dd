/*
 * Converts dp to pixels with the display density, adding 0.5 before truncating so the result
 * rounds to the nearest pixel.
 */
package com.altetro.hydrogenride.utils;

import android.content.Context;

/**
 * 长图绘制用的尺寸换算
 */
public class DrawLocalLongPictureUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
