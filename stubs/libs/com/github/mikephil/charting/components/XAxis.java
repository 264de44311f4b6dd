// Stand-in for MPAndroidChart (not served): a radar chart's axis labels (one per spoke).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis {
    private IndexAxisValueFormatter formatter;

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** The label of spoke index, "" without a formatter. */
    public String getLabel(int index) {
        return formatter != null ? formatter.getFormattedValue(index) : "";
    }
}
