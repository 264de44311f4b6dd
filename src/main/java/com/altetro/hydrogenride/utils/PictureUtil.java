/*
 * Prepares pictures kept under the Pictures folder of the app's external files directory. compress
 * decodes a file at reduced size, turns it upright from its EXIF orientation and hands it to
 * writeJpeg, which lowers JPEG quality in steps toward MAX_BYTES. saveWatermarkImages takes the
 * same upright-then-writeJpeg path for each picture after drawing a time stamp on it. Target
 * directories should already exist, through createPicDir or createImgDir, because FileOutputStream
 * does not create them.
 */
package com.altetro.hydrogenride.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Environment;

import com.altetro.hydrogenride.common.GlobalKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

/**
 * 图片目录、旋转、压缩与水印
 */
public class PictureUtil {
    /** Compressed pictures are brought under this size. */
    private static final int MAX_BYTES = 2 * 1024 * 1024;
    /** Longest side of a picture after compress. */
    private static final int MAX_SIDE = 1920;

    /**
     * 图片目录（应用外部存储的 Pictures）
     */
    public static String getPicDirectory() {
        // getExternalFilesDir returns null when shared storage isn't available, and getPath then
        // throws NullPointerException.
        return GlobalKt.getAppCtx().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
    }

    /**
     * 工单图片目录
     */
    public static String getWorkorderImgDirectory() {
        return getPicDirectory() + "/workorder";
    }

    public static void createPicDir() {
        createImgDir(getPicDirectory());
    }

    public static void createImgDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            // mkdirs also creates missing parents, so the workorder folder can be made even before
            // Pictures exists.
            file.mkdirs();
        }
    }

    /**
     * 读取照片的旋转角度（EXIF）
     */
    public static int readPictureDegree(String path) {
        try {
            // A missing tag falls back to ORIENTATION_NORMAL and so to 0; flipped or transposed
            // orientations also give 0, because only pure rotations are mapped.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering smooths the rotated pixels; for degree 0, Android may return the source bitmap
        // itself.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes srcPath scaled down to at most MAX_SIDE, turns it upright and writes it to outFile
     * as a JPEG under MAX_BYTES.
     */
    public static void compress(String srcPath, File outFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the width and height, with no pixels, so the sample size is
        // chosen before any pixel memory is used.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // Doubles until the longest side divided by sample is at most 1920: for 4000x3000, 4000
        // and then 2000 are too big, and 1000 fits, so sample is 4 and the decode gives about
        // 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        // decodeFile returns null for a missing or non-image file; this becomes an IOException, so
        // the caller handles it like a failed write.
        if (bitmap == null) {
            throw new IOException("cannot decode " + srcPath);
        }
        // Orientation is read from the source file because the decoded bitmap carries no EXIF
        // data.
        int degree = readPictureDegree(srcPath);
        if (degree != 0) {
            bitmap = rotateBitmap(bitmap, degree);
        }
        writeJpeg(bitmap, outFile);
    }

    /**
     * Writes bitmap to file as a JPEG, lowering the quality until it is under MAX_BYTES.
     */
    public static void qualityCompress(Bitmap bitmap, File file) {
        try {
            writeJpeg(bitmap, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as qualityCompress, but passes a failed write on to the caller.
     */
    private static void writeJpeg(Bitmap bitmap, File file) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality runs 100, 90, down to 10 and then stops even if the result is still over
        // MAX_BYTES: for example, 2.6 MB at quality 100 and 1.8 MB at 90 writes the 90 version.
        while (baos.size() > MAX_BYTES && quality > 10) {
            // reset discards the previous attempt, so the stream holds only the newest encoding.
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The final bytes are written in one call, and try-with-resources closes the file even
        // when the write throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
        }
    }

    /**
     * Copies each picture, upright and compressed, into the picture directory with the current
     * time drawn in its lower right corner. Returns the new paths, or null when none was written.
     */
    public static ArrayList<String> saveWatermarkImages(Context context, ArrayList<String> paths) {
        ArrayList<String> result = new ArrayList<>();
        // A null list gives null, the same result as a list where no picture could be written.
        if (paths == null) {
            return null;
        }
        // One stamp is formatted for the whole batch, so every picture gets the same text.
        String mark = GlobalKt.getSdf3().format(new Date());
        for (String path : paths) {
            // Undecodable paths are skipped without notice; here the decode is full size, with no
            // sampling.
            Bitmap source = BitmapFactory.decodeFile(path);
            if (source == null) {
                continue;
            }
            int degree = readPictureDegree(path);
            if (degree != 0) {
                source = rotateBitmap(source, degree);
            }
            // Canvas needs a mutable bitmap, and decodeFile returns an immutable one by default,
            // hence the ARGB_8888 copy.
            Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // Text size scales with width, and with right alignment the text ends one text size
            // from the right and bottom edges: a 1000 px wide picture gets 40 px text ending 40 px
            // from the right, with its baseline 40 px above the bottom.
            paint.setTextSize(bitmap.getWidth() / 25f);
            paint.setTextAlign(Paint.Align.RIGHT);
            new Canvas(bitmap).drawText(mark, bitmap.getWidth() - paint.getTextSize(),
                    bitmap.getHeight() - paint.getTextSize(), paint);
            // The file name is the current time in milliseconds, written into the picture
            // directory.
            File out = new File(getPicDirectory(), System.currentTimeMillis() + ".jpg");
            try {
                writeJpeg(bitmap, out);
            } catch (IOException e) {
                e.printStackTrace();
                continue;
            }
            result.add(out.getPath());
        }
        // An empty result becomes null, so callers test for a single failure case.
        return result.isEmpty() ? null : result;
    }
}
