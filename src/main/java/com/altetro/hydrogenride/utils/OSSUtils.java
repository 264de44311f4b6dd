/*
 * Lazily created singleton with no state; getInstance is synchronized, so concurrent first calls
 * still create only one instance.
 */
package com.altetro.hydrogenride.utils;

/**
 * OSS 上传工具（单例）
 */
public class OSSUtils {
    private static OSSUtils instance;

    private OSSUtils() {
    }

    public static synchronized OSSUtils getInstance() {
        if (instance == null) {
            instance = new OSSUtils();
        }
        return instance;
    }
}
