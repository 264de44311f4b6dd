/*
 * Configures an MPAndroidChart radar chart. setYscale fixes the value range and the number of
 * labels on the web. showRadarChart names the spokes from xValues and draws one polygon per inner
 * list of yValues. Each inner list's values go to the spokes in order, so each one should line up
 * with xValues.
 */
package com.altetro.hydrogenride.manager;

import android.app.Activity;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图：每组数值画成一个多边形，轴名取 xValues（activity 不用）。
 */
public class RadarChartManager {

    private final RadarChart radarChart;

    public RadarChartManager(Activity activity, RadarChart radarChart) {
        this.radarChart = radarChart;
    }

    /**
     * The value range of the axes and the number of rings of the web.
     */
    public void setYscale(float max, int min, int labelCount) {
        YAxis yAxis = radarChart.getYAxis();
        yAxis.setAxisMaximum(max);
        yAxis.setAxisMinimum(min);
        // With force set to true, exactly labelCount labels are spread evenly from min to max. For
        // example, min 0, max 100 and count 6 give labels at 0, 20, 40, 60, 80 and 100.
        yAxis.setLabelCount(labelCount, true);
    }

    /**
     * xValues names the axes in order. Data set i is yValues[i], labelled labels[i] and drawn in
     * colors[i].
     */
    public void showRadarChart(List<String> xValues, List<ArrayList<Float>> yValues, List<String> labels, List<Integer> colors) {
        // IndexAxisValueFormatter labels spoke i with xValues[i], so the order of xValues must
        // match the order of values inside each yValues list.
        radarChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xValues));
        List<RadarDataSet> dataSets = new ArrayList<>();
        // The loop runs over yValues, so labels and colors each need at least yValues.size() items
        // or get(i) throws.
        for (int i = 0; i < yValues.size(); i++) {
            List<RadarEntry> entries = new ArrayList<>();
            for (Float value : yValues.get(i)) {
                entries.add(new RadarEntry(value));
            }
            RadarDataSet dataSet = new RadarDataSet(entries, labels.get(i));
            dataSet.setColor(colors.get(i));
            dataSets.add(dataSet);
        }
        radarChart.setData(new RadarData(dataSets));
    }
}
