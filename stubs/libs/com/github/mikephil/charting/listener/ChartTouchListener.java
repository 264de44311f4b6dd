// Stand-in for MPAndroidChart (not served): base of a chart's touch handler.
package com.github.mikephil.charting.listener;

import android.view.View;

import com.github.mikephil.charting.charts.Chart;

public abstract class ChartTouchListener implements View.OnTouchListener {
    protected Chart<?> mChart;

    public ChartTouchListener(Chart<?> chart) {
        mChart = chart;
    }
}
