/*
 * Static helpers that build Glide requests from a remote URL, a local file path or a drawable
 * resource id and load the result into an ImageView. Each display method chains its options on
 * Glide.with(context): an optional CenterCrop or CenterInside followed by RoundedCorners, optional
 * placeholder and error drawables, and a memory and disk cache policy, ending with into(target).
 * GetThumbnailByOss only builds a URL string and loads nothing. The methods share no state, and
 * Glide handles threading, caching and the request lifecycle tied to the context.
 */
package com.altetro.hydrogenride.utils;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.imageview.GlideCircleTransform;

import java.io.File;

/**
 * glide显示图片工具类（失败不显示图片效果图）.
 */
public class GlideUtils {

    /**
     * Appends a query that asks for a resize to twice the requested width and height at quality
     * 50. Example: width 150 and height 100 give imgUrl followed by
     * "?x-oss-process=image/resize,m_mfit,w_300,h_200/quality,q_50". When the Judge.p check fails,
     * the initial empty suffix is returned instead of a URL.
     */
    public static String GetThumbnailByOss(String imgUrl, int width, int height){
        String suffix = "";
        if (Judge.p(imgUrl)){
            if (imgUrl.contains("")){
                suffix = "?x-oss-process=image/resize,m_mfit,w_"+width*2+",h_"+height*2+"/quality,q_50";
            }
            // suffix is reused to hold the whole result, so the returned string is the original
            // URL plus whatever query was built above.
            suffix = imgUrl + suffix;
        }
        return suffix;
    }

    /**
     * glide显示圆形头像边框
     *
     * @param context     上下文
     * @param target      要显示的控件
     * @param url         图片链接
     * @param memoryCache 是否启用内存缓存
     * @placeholder 占位图片（同时用作加载失败图片）
     */
    public static void showImageCircleBorder(Context context, ImageView target, String url, boolean memoryCache, int borderWidth, int borderColor, int placeholder, int error) {
        // When the Judge.n check passes, url is replaced before it reaches Glide. Because the
        // placeholder is passed as both placeholder and error image, a failed load leaves the
        // placeholder in view.
        if (Judge.n(url)) {
            url = "";
        }
        // Disk caching is off, so the image is fetched again whenever it is not in memory. Passing
        // memoryCache as false also skips the memory cache, which forces a fresh load on every
        // call.
        Glide.with(context).load(url).centerCrop().placeholder(placeholder).error(placeholder).skipMemoryCache(!memoryCache).transform(new GlideCircleTransform(context, borderWidth, borderColor)).diskCacheStrategy(DiskCacheStrategy.NONE).into(target);
    }

    /**
     * glide显示可以下载的图片
     *
     * @param context 上下文
     * @param url     图片链接
     * @param target  要显示的控件
     */
    public static void showImage(Context context, String url, ImageView target) {
        // Both caches are skipped, so each call downloads the image again, and changed content at
        // the same url is never served stale.
        Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(target);
    }

    /**
     * 开发者可以在子线程中获取到 Glide 加载到的图片
     */
    public static FutureTarget<File> getDownloadImgFile(Context mContext, String url) {
        // submit() starts the download without a view and returns at once. Calling get() on the
        // returned FutureTarget blocks until the file is ready, so it must be called off the main
        // thread.
        return Glide.with(mContext).asFile().load(url).submit();
    }


    /**
     * glide显示一张矩形圆角图片(使用缓存)
     *
     * @param context      上下文
     * @param detailImgUrl 图片链接
     * @param target       要显示的控件
     */
    public static void showImageCircle2Cache(Context context, String detailImgUrl, ImageView target) {
        // The 2 dp radius is converted to pixels with the screen density and truncated by the
        // cast: 2 dp at density 2.75 gives 5.5, then 5 px. CenterCrop runs first, so the corners
        // are cut on the cropped bitmap that fills the view. RESOURCE disk caching stores the
        // transformed result, so a repeat load with the same transformations skips both the
        // download and the transform.
        Glide.with(context).load(detailImgUrl)
                .transform(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics())))
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(target);
    }

    /**
     * glide显示一张图片(使用缓存)
     *
     * @param context      上下文
     * @param detailImgUrl 图片链接
     * @param target       要显示的控件
     */
    public static void showImageCache(Context context, String detailImgUrl, ImageView target) {
        // Uses the same caching as showImageCircle2Cache but applies no transformation: the memory
        // cache is on and the decoded resource is cached on disk.
        Glide.with(context).load(detailImgUrl).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(target);
    }

    /**
     * glide显示一张矩形圆角图片
     *
     * @param context      上下文
     * @param detailImgUrl 图片链接
     * @param target       要显示的控件
     */
    public static void showImageCircle2(Context context, String detailImgUrl, ImageView target) {
        Glide.with(context).load(detailImgUrl)
                .transform(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics())))
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(target);
    }

    /**
     * glide显示一张占位图矩形圆角图片
     *
     * @param context      上下文
     * @param detailImgUrl 图片链接
     * @param target       要显示的控件
     */
    public static void showImageCircle2Holder(Context context, String detailImgUrl, ImageView target, int loadHolder, int errorHolder) {
        // Same as showImageCircle2, but with a 4 dp radius, separate loading and error drawables,
        // and no caching at either level.
        Glide.with(context).load(detailImgUrl)
                .transform(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics())))
                .skipMemoryCache(true).placeholder(loadHolder).error(errorHolder).diskCacheStrategy(DiskCacheStrategy.NONE).into(target);
    }

    /**
     * glide显示一张占位图矩形圆角图片(使用缓存)
     *
     * @param context      上下文
     * @param detailImgUrl 图片链接
     * @param target       要显示的控件
     */
    public static void showImageCircle2CacheHolder(Context context, String detailImgUrl, ImageView target, int loadHolder, int errorHolder) {
        Glide.with(context).load(detailImgUrl)
                .transform(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics())))
                .skipMemoryCache(false).placeholder(loadHolder).error(errorHolder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(target);
    }

    /**
     * glide显示一张矩形圆角图片
     *
     * @param context 上下文
     * @param path    图片路径
     * @param target  要显示的控件
     */
    public static void showImageLocalCircle2(Context context, String path, ImageView target) {
        // new File(path) throws NullPointerException for a null path, so callers must pass a real
        // path. The file URI lets Glide read local storage through the same pipeline as remote
        // URLs.
        Glide.with(context).load(Uri.fromFile(new File(path)))
                .transform(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics())))
                .skipMemoryCache(true) //不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)  //不使用磁盘缓存
                .into(target);
    }

    /**
     * 加载本地视频或图片（不缓存）
     *
     * @param context 上下文
     * @param path    图片路径
     * @param target  显示目标
     */
    public static void showImageLocal(Context context, String path, ImageView target) {
        // Nothing is cached, so a file rewritten at the same path is decoded again rather than
        // shown from an old cache entry.
        Glide.with(context).load(Uri.fromFile(new File(path)))
                .skipMemoryCache(true) //不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(target);
    }

    /**
     * glide显示一张图片
     *
     * @param context 上下文
     * @param url     图片链接
     * @param target  要显示的控件
     */
    public static void showImageNoJupme(Context context, String url, ImageView target) {
        // Only Glide's default options apply here, including its default caching, whereas most of
        // the other methods turn caching off.
        Glide.with(context)
                .load(url)
                .into(target);
    }

    /**
     * glide显示一张图片(设置错误占位图)
     *
     * @param context   上下文
     * @param url       图片链接
     * @param target    要显示的控件
     */
    public static void showImagePlace(Context context, String url, int mRes, int error, ImageView target) {
        // mRes is shown while the image loads and error is shown if the load fails. Both caches
        // are off.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .placeholder(mRes)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(target);
    }

    /**
     * glide显示圆形头像
     *
     * @param context  上下文
     * @param target   要显示的控件
     * @param url      图片链接
     * @param errorRes 加载失败时显示的图片
     * @placeholder 占位图片
     */
    public static void showImageCircle(Context context, ImageView target, String url, int placeholder, int errorRes) {
        // RoundedCorners takes pixels, so the 120 px radius is not scaled by density. The result
        // looks fully round only when the cropped image is at most about 240 px across. The memory
        // cache is used but disk caching is off.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(120))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeholder)
                .error(errorRes)
                .into(target);
    }

    /**
     * 加载四个角圆角图片
     */
    public static void showImageCorners(Context context, ImageView target, String url, int dp, int mRes, int error) {
        // The radius comes from DrawLocalLongPictureUtil.dp2px(context, dp) rather than from
        // TypedValue.applyDimension as in the other corner methods. The memory cache is kept and
        // the disk cache is off.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(DrawLocalLongPictureUtil.dp2px(context, dp)))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(mRes)
                .error(error)
                .into(target);
    }


    /**
     * glide显示圆形头像（使用缓存）
     *
     * @param context  上下文
     * @param target   要显示的控件
     * @param url      图片链接
     * @param errorRes 加载失败时显示的图片
     * @placeholder 占位图片
     */
    public static void showImageCircleCache(Context context, ImageView target, String url, int placeholder, int errorRes) {
        // Leaves memory and disk caching at Glide's defaults instead of setting them, which is the
        // only difference from showImageCircle.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(120))
                .placeholder(placeholder)
                .error(errorRes)
                .into(target);
    }

    /**
     * glide显示圆形图片（使用头像显示）
     */
    public static void showImageCircle(Context context, int resId, ImageView headImg) {
        // Overload that takes a drawable resource id. It uses the same fixed 120 px radius and
        // turns both caches off.
        Glide.with(context)
                .load(resId)
                .transform(new CenterCrop(), new RoundedCorners(120))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(headImg);
    }

    /**
     * glide显示一张图片(使用磁盘缓存，加载中显示loading动图)
     *
     * @param context 上下文
     * @param url     图片链接
     * @param view    要显示的控件
     */
    public static void showImageCacheLoding(Context context, String url, ImageView view) {
        // options carries RESOURCE disk caching with the memory cache skipped, and apply() merges
        // it into the main request below.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true);
        // thumbnail() runs a second request for the loading GIF and shows it until the main image
        // is ready. That thumbnail request does not receive options.
        Glide.with(context)
                .load(url)
                .apply(options)
                .thumbnail(Glide.with(context).load(R.drawable.loading_gif))
                .into(view);
    }

    /**
     * glide显示头像图片（不使用圆角）
     */
    public static void showImageHead(Context context, int ressource, ImageView headImg) {
        Glide.with(context)
                .load(ressource)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(headImg);
    }

    /**
     * glide显示一张矩形圆角图片
     *
     * @param context      上下文
     * @param resId        图片资源id
     * @param target       要显示的控件
     * @param conner       圆角大小(dp)
     */
    public static void showImageLocalCorner(Context context, int resId, ImageView target, int conner) {
        // conner is taken in dp and converted with the display density, so 8 dp at density 3.0
        // gives 24 px.
        Glide.with(context).load(resId)
                .transform(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, conner, context.getResources().getDisplayMetrics())))
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(target);
    }

    /**
     * glide显示矩形圆角图片bigImg_corner
     *
     * @param context      上下文
     * @param url 图片链接
     * @param target       要显示的控件
     * @param conner       圆角角度
     * @param memoryCache  是否使用缓存
     * @placeholder 占位图片
     */
    public static void showImageCorner(Context context, ImageView target, String url, int conner, boolean memoryCache, int placeholder) {
        // When the Judge.n check passes, url is swapped before loading. Because error shares the
        // placeholder drawable, a failed load still shows the placeholder.
        if (Judge.n(url)) {
            url = "";
        }
        // memoryCache is inverted into skipMemoryCache, so passing true keeps memory caching. Disk
        // caching stays off either way.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, conner, context.getResources().getDisplayMetrics()))).skipMemoryCache(!memoryCache)
                .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(placeholder).error(placeholder).into(target);
    }

    /**
     * glide显示矩形圆角图片bigImg_inside
     *
     * @param context      上下文
     * @param url 图片链接
     * @param target       要显示的控件
     * @param conner       圆角角度
     * @param memoryCache  是否使用缓存
     * @placeholder 占位图片
     */
    public static void showImageInsideCorner(Context context, ImageView target, String url, int conner, boolean memoryCache, int placeholder) {
        if (Judge.n(url)) {
            url = "";
        }
        // CenterInside scales the image down until all of it fits in the view, without cropping.
        // The rounded corners therefore follow the scaled image's own edges, which may not reach
        // the view's edges.
        Glide.with(context).load(url).transform(new CenterInside(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, conner, context.getResources().getDisplayMetrics()))).skipMemoryCache(!memoryCache)
                .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(placeholder).error(placeholder).into(target);
    }
}
