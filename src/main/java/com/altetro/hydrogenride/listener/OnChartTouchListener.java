/*
 * Chart touch listener that handles nothing: onTouch returns false for every event, reporting it
 * as not consumed, and the constructor only hands the chart to ChartTouchListener.
 */
package com.altetro.hydrogenride.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.ChartTouchListener;

/**
 * @description Chart触摸事件
 */
public class OnChartTouchListener extends ChartTouchListener {

    public OnChartTouchListener(Chart chart) {
        super(chart);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
