/*
 * Measures a path on disk and formats the byte count. A directory is summed recursively through
 * getFileSizes, and a single file is read with getFileSize. The total then goes to one of two
 * FormetFileSize overloads: one returns a double in the unit picked by a SIZETYPE constant, the
 * other returns a string whose unit is picked by magnitude. Any exception while measuring is
 * logged, and the size becomes 0.
 */
package com.altetro.hydrogenride.utils.fileutils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtil {
    /**
     * 获取指定文件大小
     *
     * @param filePath
     * @param sizeType
     * @return 指定单位的文件大小
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        // blockSize is only assigned after the measuring call returns, so a failure part-way
        // through a directory gives 0, not a partial sum.
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize, sizeType);
    }

    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize);
    }

    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            // Opening the stream throws when the file cannot be opened for reading, so such a file
            // is reported as an error by the caller rather than by its length; the length itself
            // comes from File.length().
            try (FileInputStream fis = new FileInputStream(file)) {
                size = file.length();
            }
        } else {
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        // If listFiles returns null (not a directory, or unreadable), the loop throws, and the
        // public caller's catch turns the whole result into 0.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     *
     * @param fileS
     * @return
     */
    private static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero is returned directly because the "#.00" pattern would print ".00B" for it.
        if (fileS == 0) {
            return "0B";
        } else if (fileS < 1024) {
            // Thresholds are powers of 1024, so 1536 bytes gives "1.50KB" and 512 gives "512.00B";
            // this overload uses the default locale's decimal separator.
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 转换文件大小,指定转换的类型
     *
     * @param fileS
     * @param sizeType
     * @return
     */
    private static double FormetFileSize(long fileS, int sizeType) {
        // Locale.US keeps '.' as the separator so Double.valueOf can parse the formatted text;
        // e.g. 3,500,000 bytes in MB is 3.3378…, formatted "3.34", returned 3.34.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeLong = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            // An unknown sizeType leaves the result at 0.
            default:
                break;
        }
        return fileSizeLong;
    }

    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值
}
