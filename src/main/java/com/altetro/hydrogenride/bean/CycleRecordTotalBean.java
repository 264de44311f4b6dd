/*
 * Holds ride totals: the count, duration and average speed as strings and the total distance as a
 * double, each read and written only through its getter and setter.
 */
package com.altetro.hydrogenride.bean;

public class CycleRecordTotalBean {
    private String avgSpeed;
    private String drivingTime;
    /**
     * A count, yet stored as text; parse it before comparing or summing.
     */
    private String count;
    private double mile;

    public String getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public String getDrivingTime() {
        return drivingTime;
    }

    public void setDrivingTime(String drivingTime) {
        this.drivingTime = drivingTime;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public double getMile() {
        return mile;
    }

    public void setMile(double mile) {
        this.mile = mile;
    }
}
