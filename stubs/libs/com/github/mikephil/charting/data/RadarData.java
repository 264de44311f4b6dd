// Stand-in for MPAndroidChart (not served): the data sets of a radar chart, one polygon each.
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarData extends ChartData<RadarDataSet> {
    public RadarData(List<RadarDataSet> dataSets) {
        super(dataSets);
    }
}
