/*
 * A calendar day stored as year, month and day, with a same-day check and a field-by-field
 * earlier-than test.
 */
package com.altetro.hydrogenride.widget.TimePick;

public class Dd1 {

    public int y;
    public int m;
    public int d;

    public boolean isukow = true;
    int index;

    public boolean isseclet(Dd1 day) {
        return this.m == day.m && this.y == day.y && this.d == day.d;
    }

    public boolean isBefore(Dd1 date) {
        if (y < date.y)
            return true;
        if (y > date.y)
            return false;
        if (m < date.m)
            return true;
        if (m > date.m)
            return false;
        // Year and month are already equal here; equal dates give false.
        return d < date.d;
    }
}
