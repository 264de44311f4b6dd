/*
 * One staff member with an id, name, photo URL and three counts; only the id and name have
 * setters.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class ServicePersonBean implements Serializable {
    private String staffId;
    private String staffName;
    private String photoUrl;
    /**
     * The three counts are ints that read 0 when unset; nothing here checks that they are
     * non-negative or adds them up.
     */
    private int waitConfirmedNum;
    private int confirmedNum;
    private int arrivedNum;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getWaitConfirmedNum() {
        return waitConfirmedNum;
    }

    public int getConfirmedNum() {
        return confirmedNum;
    }

    public int getArrivedNum() {
        return arrivedNum;
    }
}
