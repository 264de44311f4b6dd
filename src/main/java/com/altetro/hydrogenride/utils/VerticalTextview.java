/*
 * A TextView that swaps width and height when measured and rotates the canvas 90 degrees clockwise
 * when drawn, so the normal text layout reads from top to bottom.
 */
package com.altetro.hydrogenride.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 竖排文字：文字顺时针转 90 度，从上往下读
 */
public class VerticalTextview extends TextView {

    public VerticalTextview(Context context) {
        super(context);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring with the specs swapped lays the text out along the view's height; swapping the
        // result back means text that measures 200x40 ends up as a 40x200 view.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getPaint().setColor(getCurrentTextColor());
        getPaint().drawableState = getDrawableState();
        canvas.save();
        // Moving to the right edge first means that, after the rotation about the origin, the text
        // lands inside the view rather than to its left.
        canvas.translate(getWidth(), 0);
        canvas.rotate(90);
        // Padding is added after the rotation because getLayout().draw paints without the view's
        // padding.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
