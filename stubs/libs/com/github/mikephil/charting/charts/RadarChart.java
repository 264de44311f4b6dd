// Stand-in for MPAndroidChart (not served): a web of rings and spokes with one filled polygon per data set, values scaled between the Y axis' minimum and maximum.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

import java.util.Arrays;

public class RadarChart extends Chart<RadarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        int n = 0;
        float max = yAxis.getAxisMaximum(), min = yAxis.getAxisMinimum(), top = min;
        for (RadarDataSet set : mData.getDataSets()) {
            n = Math.max(n, set.getEntryCount());
            for (int i = 0; i < set.getEntryCount(); i++) {
                top = Math.max(top, set.getEntryForIndex(i).getValue());
            }
        }
        // Without a set maximum, the largest value becomes the outer ring exactly; the library
        // works out its own maximum and adds space above it.
        if (Float.isNaN(max)) {
            max = top;
        }
        if (n == 0 || max <= min) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.7f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFCCCCCC);
        int rings = Math.max(1, yAxis.getLabelCount());
        for (int k = 1; k <= rings; k++) {
            float[] values = new float[n];
            Arrays.fill(values, min + (max - min) * k / rings);
            canvas.drawPath(polygon(values, n, min, max, cx, cy, r), mPaint);
        }
        for (int i = 0; i < n; i++) {
            canvas.drawLine(cx, cy, x(i, n, cx, r), y(i, n, cy, r), mPaint);
        }
        for (RadarDataSet set : mData.getDataSets()) {
            float[] values = new float[set.getEntryCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = set.getEntryForIndex(i).getValue();
            }
            Path path = polygon(values, n, min, max, cx, cy, r);
            // Each set is always filled, at about one third opacity, and no values are written at
            // its points; the library fills a radar data set only after setDrawFilled(true) and
            // draws the values by default.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(0) & 0x55FFFFFF);
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF333333);
        for (int i = 0; i < n; i++) {
            drawCenteredText(canvas, xAxis.getLabel(i), x(i, n, cx, r * 1.2f), y(i, n, cy, r * 1.2f));
        }
    }

    /** Spoke i of n starts at the top and goes clockwise. */
    private static float x(int i, int n, float cx, float r) {
        return cx + r * (float) Math.cos(Math.toRadians(-90 + 360.0 * i / n));
    }

    private static float y(int i, int n, float cy, float r) {
        return cy + r * (float) Math.sin(Math.toRadians(-90 + 360.0 * i / n));
    }

    private static Path polygon(float[] values, int n, float min, float max, float cx, float cy, float r) {
        Path path = new Path();
        for (int i = 0; i < values.length; i++) {
            float f = Math.max(0, Math.min(1, (values[i] - min) / (max - min)));
            float px = x(i, n, cx, r * f), py = y(i, n, cy, r * f);
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
        return path;
    }
}
