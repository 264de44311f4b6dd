package com.altetro.hydrogenride.widget.imageview;

import android.app.Activity;

import com.altetro.hydrogenride.widget.ninepicture.NinePictureDetailDialog;

import java.util.List;

/**
 * 大图查看
 */
public class ImageLoaderUtils {

    /**
     * Opens the full-screen viewer on the given picture, without deleting.
     */
    public static void showImg(Activity activity, List<String> list, int position) {
        new NinePictureDetailDialog(activity).show(list, position, false, null);
    }
}
