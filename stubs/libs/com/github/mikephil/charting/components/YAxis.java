// Stand-in for MPAndroidChart (not served): a radar chart's value range and number of web rings.
package com.github.mikephil.charting.components;

public class YAxis {
    private float min = 0f;
    private float max = Float.NaN;
    private int labelCount = 5;

    public void setAxisMinimum(float min) {
        this.min = min;
    }

    public void setAxisMaximum(float max) {
        this.max = max;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public float getAxisMinimum() {
        return min;
    }

    /** NaN until set: the chart then uses its largest value. */
    public float getAxisMaximum() {
        return max;
    }

    public int getLabelCount() {
        return labelCount;
    }
}
