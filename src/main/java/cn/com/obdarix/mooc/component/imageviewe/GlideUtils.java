/*
 * Wraps Glide request chains that load images into ImageViews from URL strings, resource ids,
 * local file paths or byte arrays, with each static method fixing one mix of cache policy,
 * placeholder and error drawables and rounded-corner transform. Every call starts from
 * Glide.with(context), so each request is tied to that context's lifecycle. The save path runs
 * from getDownloadImg, which decodes a bitmap into a custom target, to saveImageToGallery, which
 * writes it as a JPEG under the public Downloads folder, asks the media scanner to index it and
 * shows a toast. The methods keep no shared state between calls.
 */
package cn.com.obdarix.mooc.component.imageviewe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 说明：Glide图片加载工具类
 * <p>
 * placeholder设置加载中的样式，error设置加载错误的样式
 */
public class GlideUtils {



    /**
     * Skips both the memory cache and the disk cache, so every call fetches and decodes the URL
     * again.
     */
    public static void showImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Same no-cache policy as the URL variant, but the source is an Android resource id.
     */
    public static void showImage(Context context, int resId, ImageView imageView) {
        Glide.with(context)
                .load(resId)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * The decoded Drawable goes to simpleTarget, whose callbacks decide what to display. Neither
     * cache is used.
     */
    public static void showImage(Context context, String urlPath, ImageView imageView, SimpleTarget<Drawable> simpleTarget) {
        Glide.with(context)
                .load(urlPath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(simpleTarget);
    }

    /**
     * Differs from the target variant above only in allowing the memory cache. A repeat load of
     * the same URL can come from memory, but nothing is written to disk.
     */
    public static void showImageCache(Context context, String urlPath, ImageView imageView, SimpleTarget<Drawable> simpleTarget) {
        Glide.with(context)
                .load(urlPath)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(simpleTarget);
    }

    /**
     * Returns at once with a FutureTarget while the file is fetched in the background. Calling
     * get() on the result blocks until the file is ready or the load fails.
     */
    public static FutureTarget<File> getDownloadImgFile(Context context, String urlPath) {
        return Glide.with(context).asFile().load(urlPath).submit();
    }

    /**
     * Same as the URL variant, with the image bytes as the source.
     */
    public static FutureTarget<File> getDownloadImgFile(Context context, byte[] bytes) {
        return Glide.with(context).asFile().load(bytes).submit();
    }

    /**
     * Decodes the image as a Bitmap and, once it is ready, hands it to saveImageToGallery. Nothing
     * is shown on screen.
     */
    public static void getDownloadImg(final Context context, String url) {
        // A digit-only string is treated as a resource id, so "2131230890" loads resource
        // 2131230890. "a1.png" loads as a string model, and so does "", because \d+ needs at least
        // one digit. A digit string beyond int range, such as "99999999999", makes parseInt throw
        // before the request starts.
        Glide.with(context).asBitmap()
                .load(url.matches("\\d+") ? Integer.parseInt(url) : url)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap bitmap,
                                                Transition<? super Bitmap> transition) {
                        // A failed load goes to onLoadFailed instead of here, so nothing is saved
                        // in that case.
                        if (bitmap != null) {
                            saveImageToGallery(context, bitmap);
                        }
                    }

                    // These lifecycle overrides only delegate to SimpleTarget and add no behavior
                    // of their own.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onStop() {
                        super.onStop();
                    }

                    @Override
                    public void onDestroy() {
                        super.onDestroy();
                    }

                });
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut from the cropped, view-sized
     * bitmap. The radius is 2dp times the screen density: 2 × 3.0 gives 6px, and 2 × 2.625 = 5.25
     * becomes 5 after the int cast. The memory cache plus RESOURCE disk caching of the transformed
     * result let later identical loads skip both the download and the transform.
     */
    public static void showImageCircle2Cache(Context context, String urlPath, ImageView imageView) {
        // 将dp转换为px
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        Glide.with(context).load(urlPath)
                // 变换大小，显示圆角矩形
                .transform(new CenterCrop(), new RoundedCorners(px))
                // 缓存到内存
                .skipMemoryCache(false)
                // 在硬盘缓存解码后的图片
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }


    /**
     * Same request as showImageCircle2Cache, plus a placeholder resource shown while loading and
     * an error resource shown on failure.
     */
    public static void showImageCircle2CachePlace(Context context, String urlPath, ImageView imageView, int placeread,
                                                  int error) {
        // 将dp转换为px
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        Glide.with(context).load(urlPath)
                // 变换大小，显示圆角矩形
                .transform(new CenterCrop(), new RoundedCorners(px))
                // 缓存到内存
                .skipMemoryCache(false)
                .placeholder(placeread).error(error)
                // 在硬盘缓存解码后的图片
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    /**
     * Plain load with no transform. The memory cache is on, and the disk cache keeps the decoded
     * result.
     */
    public static void showImageCache(Context context, String urlPath, ImageView imageView) {
        Glide.with(context).load(urlPath).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    /**
     * Same 2dp rounded crop with both caches off, so the download and the transform run again on
     * every call.
     */
    public static void showImageCircle2(Context context, String urlPath, ImageView imageView) {
        // 将dp转换为px
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        Glide.with(context).load(urlPath)
                // 变换大小，显示圆角矩形
                .transform(new CenterCrop(), new RoundedCorners(px)).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);

    }

    /**
     * showImageCircle2 plus placeholder and error drawables, still with no caching.
     */
    public static void showImageCircle2Holder(Context context, String urlPath, ImageView imageView, int placeread,
                                              int errorholder) {
        // 将dp转换为px
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        Glide.with(context).load(urlPath)
                // 变换大小，显示圆角矩形
                .transform(new CenterCrop(), new RoundedCorners(px)).skipMemoryCache(true).placeholder(placeread)
                .error(errorholder).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    /**
     * Sets the same options as showImageCircle2CachePlace, only chained in a different order, so
     * the two produce the same request.
     */
    public static void showImageCircle2CacheHolder(Context context, String urlPath, ImageView imageView, int placeread,
                                                   int errorholder) {
        // 将dp转换为px
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        Glide.with(context).load(urlPath)
                // 变换大小，显示圆角矩形
                .transform(new CenterCrop(), new RoundedCorners(px)).skipMemoryCache(false)
                .placeholder(placeread).error(errorholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * Wraps the path in a file Uri and applies the 2dp rounded crop with no caching.
     */
    public static void showImageLocalCircle2(Context context, String path, ImageView imageView) {
        // 将dp转换为px
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        Glide.with(context).load(Uri.fromFile(new File(path)))
                // 变换大小，显示圆角矩形
                .transform(new CenterCrop(), new RoundedCorners(px)).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);

    }

    /**
     * Local-file counterpart of showImageCircle2Holder.
     */
    public static void showImageLocalCircle2Place(Context context, String path, ImageView imageView, int placeread,
                                                  int errorholder) {
        // 将dp转换为px
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        Glide.with(context).load(Uri.fromFile(new File(path)))
                // 变换大小，显示圆角矩形
                .transform(new CenterCrop(), new RoundedCorners(px))
                .skipMemoryCache(true)
                .placeholder(placeread).error(errorholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);

    }

    /**
     * Local file with no transform and no caching.
     */
    public static void showImageLocal(Context context, String path, ImageView imageView) {
        Glide.with(context).load(Uri.fromFile(new File(path)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);

    }


    /**
     * Uses Glide's default caching: the memory cache is on and the disk strategy is automatic.
     */
    public static void showImageNoJupme(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * No-cache URL load with placeholder and error drawables. Unlike the other helpers, this one
     * takes imageView as its last argument.
     */
    public static void showImagePlace(Context context, String url, int placeread, int errorholder, ImageView imageView) {
        Glide.with(context).load(url).skipMemoryCache(true).placeholder(placeread).error(errorholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * The 120px radius is fixed and not scaled by density. The result is a full circle only when
     * the cropped image is at most 240px on each side; larger views get rounded corners with
     * straight edges. Memory caching is on, disk caching is off.
     */
    public static void showImageCircle(Context context, ImageView imageView, String url, int placeread, int errorholder) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(),
                        new RoundedCorners(120))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeread)
                .error(errorholder)
                .into(imageView);
    }

    /**
     * Same crop, but DiskCacheStrategy.ALL keeps both the original download and the transformed
     * result on disk.
     */
    public static void showImageCircleWithCache(Context context, ImageView imageView, String url, int placeread, int errorholder) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(),
                        new RoundedCorners(120))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeread)
                .error(errorholder).into(imageView);
    }

    /**
     * Same crop with Glide's default memory and disk cache settings.
     */
    public static void showImageCircleCache(Context context, ImageView imageView, String url, int placeread, int errorholder) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(),
                        new RoundedCorners(120))
                .placeholder(placeread)
                .error(errorholder)
                .into(imageView);
    }

    /**
     * Same behaviour as showImage with a resource id.
     */
    public static void showImageHead(Context context, int id, ImageView imageView) {
        Glide.with(context)
                .load(id)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 保存图片到下载目录，并通知系统扫描该文件
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "qkcx");
        // mkdir creates only this one folder and relies on the Downloads directory already
        // existing. If it fails, opening the stream below throws and the catch returns.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The millisecond timestamp gives each save its own name. Two saves in the same
        // millisecond would share a name, and the later write would replace the earlier file.
        String fileName = "qkcx_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // If writing fails, the exception is printed and the method returns before the scan
        // broadcast and the toast below.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. JPEG has no alpha channel, so any
            // transparency in the bitmap is not kept.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // 其次通知系统扫描该文件
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        // This broadcast asks the media scanner to index the new file so that gallery apps can
        // list it.
        context.sendBroadcast(intent);
        // Toast needs a thread with a Looper. Here it runs from onResourceReady, which Glide calls
        // on the main thread.
        Toast.makeText(context, context.getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
    }
}
