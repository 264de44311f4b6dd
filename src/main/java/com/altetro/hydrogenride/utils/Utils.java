package com.altetro.hydrogenride.utils;

/**
 * 杂项格式化
 */
public class Utils {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * Text to int; decimals are cut ("12.7" gives 12), anything unreadable gives 0.
     */
    public static int string2int(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Minutes as hours and minutes: 80 gives "1小时20分钟", 20 gives "20分钟".
     */
    public static String m2Hm(int minutes) {
        int h = minutes / 60;
        int m = minutes % 60;
        return h > 0 ? h + "小时" + m + "分钟" : m + "分钟";
    }

    /**
     * Custom business days, given as day numbers 1 (Monday) to 7 (Sunday) in a list or in
     * comma-separated text, as "周一、周三、周五".
     */
    public static String getBusinessPeriod(Object value) {
        if (value == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String day : String.valueOf(value).replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            int i = string2int(day);
            if (i >= 1 && i <= 7) {
                if (sb.length() > 0) sb.append('、');
                sb.append(WEEK[i - 1]);
            }
        }
        return sb.toString();
    }
}
