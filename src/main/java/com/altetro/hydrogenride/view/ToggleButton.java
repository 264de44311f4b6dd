/*
 * Keeps one on/off flag and paints it. onDraw reads toggleOn. The click listener set in the
 * constructor and the two setters write it and call invalidate to repaint. Only the click path
 * reports to the listener.
 */
package com.altetro.hydrogenride.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：圆角底加圆形滑块，开时滑块在右、底为蓝色。
 * 点击切换并回调 OnToggleChanged；setToggleOn/setToggleOff 只改状态，不回调。
 * 不可用（setEnabled(false)）时点击无效。
 */
public class ToggleButton extends View {

    private boolean toggleOn;
    private OnToggleChanged listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag flips before the listener runs, so onToggle receives the new state.
        setOnClickListener(v -> {
            toggleOn = !toggleOn;
            invalidate();
            if (listener != null) {
                listener.onToggle(toggleOn);
            }
        });
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 50x30dp; resolveSize keeps this within an AT_MOST limit and uses an EXACTLY
        // size as given.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, so the track's ends are semicircles; a 50x30dp view at density 2
        // is 100x60px with r = 30.
        float h = getHeight(), r = h / 2;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(toggleOn ? Color.parseColor("#008CF5") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob is centered r from the chosen end, and its radius of r - 2 leaves a 2px rim of
        // track color.
        canvas.drawCircle(toggleOn ? getWidth() - r : r, r, r - 2, paint);
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
