/*
 * Static helpers over the Universal Image Loader singleton. Each display method builds a
 * DisplayImageOptions with memory and disk caching on and RGB_565 bitmaps, optionally adds
 * loading, empty-URI and failure drawables and a rounded-corner displayer, then passes url and
 * view to displayImage. initImageLoader configures that shared instance and must run before any
 * display call. clearCache empties both caches of the same instance.
 */
package com.altetro.hydrogenride.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 图片加载工具类
 */

public class ImageLoaderUtils {

    /**
     * RGB_565 stores two bytes per pixel instead of four and drops alpha. This halves memory use
     * for opaque images, but transparent areas are not kept.
     */
    public static void showImage(ImageView image, String url) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ImageLoader.getInstance().displayImage(url, image, options);
    }

    /**
     * failRes covers both a null or empty url and a failed load.
     */
    public static void showImage(ImageView image, String url, int loadingRes, int failRes) {

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingRes)
                .showImageForEmptyUri(failRes)
                .showImageOnFail(failRes)
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        ImageLoader.getInstance().displayImage(url, image, options);
    }

    /**
     * The radius of 120 is passed straight to MyRoundedBitmapDisplayer with no density conversion.
     */
    public static void showImageCircle(ImageView image, String url, int loadingRes, int failRes) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingRes)
                .showImageForEmptyUri(failRes)
                .showImageOnFail(failRes)
                .cacheInMemory(true).cacheOnDisk(true)
                .displayer(new MyRoundedBitmapDisplayer(120))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ImageLoader.getInstance().displayImage(url, image, options);
    }

    /**
     * dimencircle is treated as dp and converted with the system display metrics, so 20 dp at
     * density 3.0 gives 60 px.
     */
    public static void showImageCircle(ImageView image, String url, int dimencircle, int loadingRes, int failRes) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingRes)
                .showImageForEmptyUri(failRes)
                .showImageOnFail(failRes)
                .cacheInMemory(true).cacheOnDisk(true)
                .displayer(new MyRoundedBitmapDisplayer((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimencircle, Resources.getSystem().getDisplayMetrics())))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ImageLoader.getInstance().displayImage(url, image, options);
    }

    /**
     * RoundedBitmapDisplayer rounds the corners with a fixed 6 px radius that is not scaled by
     * density.
     */
    public static void showImageCorner2(ImageView image, String url) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(6))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ImageLoader.getInstance().displayImage(url, image, options);
    }

    public static void showImageCorner2(ImageView image, String url, int loadingRes, int failRes) {

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingRes)
                .showImageOnFail(failRes)
                .cacheInMemory(true).cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(6))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ImageLoader.getInstance().displayImage(url, image, options);
    }


    /**
     * LIFO order loads the most recently requested images first, so views that are still on screen
     * in a scrolling list are served before ones already scrolled away. The LRU memory cache is
     * capped at 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .build();
        // init takes effect only once. Calling it again without destroy() leaves the earlier
        // configuration in place.
        ImageLoader.getInstance().init(config);
    }

    /**
     * Clears the memory cache and deletes the disk cache of the shared loader, so afterwards every
     * image is downloaded again.
     */
    public static void clearCache() {
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
    }
}
