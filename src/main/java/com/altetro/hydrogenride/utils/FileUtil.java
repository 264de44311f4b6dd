package com.altetro.hydrogenride.utils;

import android.content.Context;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * A file of that name in the app's private files directory (not created here).
     */
    public static File getSaveFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName);
    }

    public static File getSaveFile(Context context) {
        return getSaveFile(context, "pic.jpg");
    }

    public static boolean fileIsExists(String path) {
        try {
            return new File(path).exists();
        } catch (Exception e) {
            return false;
        }
    }
}
