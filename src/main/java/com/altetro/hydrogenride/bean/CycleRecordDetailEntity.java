/*
 * Plain holder for one ride record's details (time, province, city and county names, distance,
 * average speed, a trail picture and a creation time), with no logic beyond getters and setters.
 */
package com.altetro.hydrogenride.bean;

public class CycleRecordDetailEntity {
    private String id;
    /**
     * Duration and speed are stored as strings, so callers must parse them before any arithmetic.
     */
    private String drivingTime;
    private String cityName;
    private String proName;
    ////区
    private String countyName;
    /**
     * The only numeric field; it reads 0.0 when never set, while the text fields stay null.
     */
    private double mile;
    private String avgSpeed;
    private String trailPicture;
    /**
     * Creation time is kept as an unparsed string.
     */
    private String createdAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getMile() {
        return mile;
    }

    public void setMile(double mile) {
        this.mile = mile;
    }

    public String getDrivingTime() {
        return drivingTime;
    }

    public void setDrivingTime(String drivingTime) {
        this.drivingTime = drivingTime;
    }

    public String getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public String getTrailPicture() {
        return trailPicture;
    }

    public void setTrailPicture(String trailPicture) {
        this.trailPicture = trailPicture;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
