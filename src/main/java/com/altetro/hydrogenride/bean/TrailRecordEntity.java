/*
 * Holds a trip summary: driving time and maximum speed as strings, and distance as a float in
 * mile.
 */
package com.altetro.hydrogenride.bean;

public class TrailRecordEntity {


    /**
     * drivingTime and maxSpeed are not parsed here, so their units and format are whatever the
     * source supplies.
     */
    private String drivingTime;
    private String maxSpeed;
    private float mile;

    public String getDrivingTime() {
        return drivingTime;
    }

    public void setDrivingTime(String drivingTime) {
        this.drivingTime = drivingTime;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public float getMile() {
        return mile;
    }

    public void setMile(int mile) {
        this.mile = mile;
    }
}
