// Stand-in for MPAndroidChart (not served): a ring of slices sized by their values, in the data set's colours, with a text in the hole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        if (mData != null) {
            PieDataSet set = mData.getDataSet();
            float total = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                total += set.getEntryForIndex(i).getValue();
            }
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            float start = -90;
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
                float sweep = 360f * set.getEntryForIndex(i).getValue() / total;
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(oval, start, sweep, true, mPaint);
                start += sweep;
            }
        }
        // Only the slices, a white hole and the centre text are drawn; by default the library also
        // draws slice labels, values, a legend and a description.
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, r * 0.6f, mPaint);
        mPaint.setColor(0xFF333333);
        drawCenteredText(canvas, centerText.toString(), cx, cy);
    }
}
