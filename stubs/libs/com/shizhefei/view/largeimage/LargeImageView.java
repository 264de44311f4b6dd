// Stand-in for LargeImageView (shizhefei, not served): shows an image fitted to the view's width, pinch-zoomable within the hook's min/max scale.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

public class LargeImageView extends View {
    public interface CriticalScaleValueHook {
        float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMinScale);

        float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMaxScale);
    }

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private CriticalScaleValueHook hook;
    private float scale = 1;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = clamp(scale * detector.getScaleFactor());
                invalidate();
                return true;
            }
        });
    }

    public void setImage(FileBitmapDecoderFactory factory) {
        // The whole image is decoded into one bitmap, sampled down when large. The real
        // LargeImageView decodes only the visible regions on demand, which keeps full detail for
        // very large images.
        bitmap = factory.decode();
        scale = clamp(1);
        invalidate();
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook criticalScaleValueHook) {
        hook = criticalScaleValueHook;
        scale = clamp(scale);
        invalidate();
    }

    private float clamp(float s) {
        if (hook == null || bitmap == null) return s;
        float min = hook.getMinScale(this, bitmap.getWidth(), bitmap.getHeight(), 1);
        float max = hook.getMaxScale(this, bitmap.getWidth(), bitmap.getHeight(), 4);
        return Math.max(min, Math.min(max, s));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches only drive pinch zoom, and the image cannot be dragged, unlike the real view,
        // which scrolls the zoomed image.
        scaleDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0) return;
        float s = scale * getWidth() / bitmap.getWidth();
        canvas.save();
        canvas.translate((getWidth() - bitmap.getWidth() * s) / 2, Math.max(0, (getHeight() - bitmap.getHeight() * s) / 2));
        canvas.scale(s, s);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }
}
