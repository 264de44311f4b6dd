/*
 * Holds a rental span as separate start and end date and time strings plus a day count, all
 * settable.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class RentalCalendarBean implements Serializable {
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    /**
     * The day count is stored as given. No method here works it out from the dates, so a caller
     * that changes the dates must set it too.
     */
    private int dayCount;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }
}
