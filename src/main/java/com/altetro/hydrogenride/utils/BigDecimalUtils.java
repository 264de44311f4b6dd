package com.altetro.hydrogenride.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算（BigDecimal，避免double误差）
 */
public class BigDecimalUtils {

    /**
     * Rounds half up to scale decimals, e.g. round("12.345", 2) = "12.35", round("7", 2) = "7.00".
     */
    public static String round(String value, int scale) {
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Sum of all values, rounded half up to scale decimals.
     */
    public static String addMore(int scale, String... values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String value : values) {
            sum = sum.add(new BigDecimal(value));
        }
        return sum.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Whole numbers without ".0" (3.0 gives "3"), others as they are (1.5 gives "1.5").
     */
    public static String doubleTrans(double d) {
        if (d == Math.rint(d)) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }
}
