/*
 * Glide transformation that turns a loaded bitmap into a circle with an optional ring. The border
 * width is converted to pixels once in the constructor, and that pixel width and the colour go
 * into the disk cache key next to ID, so results with different borders are cached apart.
 */
package com.altetro.hydrogenride.widget.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆形图片，可带边框（宽度单位 dp，0 为无边框）
 */
public class GlideCircleTransform extends BitmapTransformation {
    private static final String ID = "com.altetro.hydrogenride.widget.imageview.GlideCircleTransform";

    private final float borderWidth;
    private final int borderColor;

    public GlideCircleTransform(Context context, int borderWidth, int borderColor) {
        // Converts dp to px by screen density: 2 dp at density 3 gives a 6 px ring.
        this.borderWidth = borderWidth * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    /**
     * Crops the centre square of the source and draws it as a circle, with the border drawn
     * inside its edge.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        // The output is a square as wide as the source's shorter side, taken from Glide's bitmap
        // pool.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the shader so the centred square sits at the origin: a 400×300 source gives size
        // 300 and a shift of 50 px left.
        matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Canvas canvas = new Canvas(result);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // A stroke straddles its path, so pulling the radius in by half the width keeps the
            // whole ring inside the bitmap.
            canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderWidth + borderColor).getBytes(StandardCharsets.UTF_8));
    }
}
