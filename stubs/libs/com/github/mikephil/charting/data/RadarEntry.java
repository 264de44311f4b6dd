// Stand-in for MPAndroidChart (not served): one value of a radar data set, on the axis of its index.
package com.github.mikephil.charting.data;

public class RadarEntry {
    private final float value;

    public RadarEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
