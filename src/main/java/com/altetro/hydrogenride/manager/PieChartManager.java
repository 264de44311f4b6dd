/*
 * Turns parallel lists of slice names, values and colours into MPAndroidChart pie data and sets it
 * on the chart given to the constructor. One PieEntry is built per value, and the colour list is
 * applied to the whole data set.
 */
package com.altetro.hydrogenride.manager;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼状图：一组名称、数值和颜色，按同一下标组成扇区。
 */
public class PieChartManager {

    private final PieChart pieChart;

    public PieChartManager(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    /**
     * names, values and colors must be in the same order; slice i is values[i] labelled names[i].
     */
    public void setPieChart(List<String> names, List<Float> values, List<Integer> colors) {
        List<PieEntry> entries = new ArrayList<>();
        // The loop runs over values, so names needs at least values.size() items or get(i) throws.
        // Extra names are ignored.
        for (int i = 0; i < values.size(); i++) {
            entries.add(new PieEntry(values.get(i), names.get(i)));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        pieChart.setData(new PieData(dataSet));
    }
}
